/*
 * JUnit tests that call the native library through static imports of DUAL and FISCAL. They check
 * return codes, captured console output and files the library writes in the working directory.
 * Settings such as the DUAL port stay in effect between tests, because no test resets them.
 */
package teste;

import static org.junit.Assert.*;
import static tellevia.jni.DUAL.*;
import static tellevia.jni.FISCAL.*;

import java.io.*;
import java.nio.file.*;
import org.junit.Test;

public class TelleviaTest {
  static {
    System.loadLibrary("Tellevia32");
  }

  /**
   * Swaps System.out for an in-memory buffer, so whatever programa prints comes back as a string,
   * then puts the earlier stream back.
   */
  static String saida(Runnable programa) {
    PrintStream antes = System.out;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setOut(new PrintStream(b));
    programa.run();
    System.setOut(antes);
    return b.toString();
  }

  static String ler(String arquivo) throws IOException {
    return new String(Files.readAllBytes(Paths.get(arquivo)));
  }

  /**
   * Packs the return code, both status bytes and the 3-byte extended error into one string. For
   * example, "-1 01001" means return -1, st1 0, st2 1 and error "001".
   */
  static String estado(int retorno) {
    int[] st1 = {0}, st2 = {0};
    byte[] erro = new byte[3];
    Tellevia_FI_RetornoImpressora(new int[1], st1, st2);
    Tellevia_FI_RetornaErroExtendido(erro);
    return retorno + " " + st1[0] + st2[0] + new String(erro);
  }

  @Test public void cupom() {
    // (?s) lets .* match across newlines, so the three result lines only need to appear in this
    // order, followed by the ACK line.
    assertTrue(saida(() -> Cupom.main(null)).matches("(?s).*Item = 1\n.*Cupom = 1\n.*X = 1\nACK  = 6.*"));
  }

  @Test public void numeroCupom() {
    Tellevia_Registry_AlteraRegistryDual("NumeroSerie", "TL01");
    // The serial buffer is printed raw, so the output begins with TL01 followed by a NUL byte.
    assertTrue(saida(() -> NumeroCupom.main(null)).startsWith("TL01\0"));
  }

  @Test public void erros() {
    assertEquals("-1 01001", estado(Tellevia_FI_VendeItem("1", "", "T", "I", "1", (short) 0, "1", "$", "0")));
    Tellevia_FI_VendeItem("1", "Pao", "T", "I", "1", (short) 0, "1", "$", "0");
    assertEquals("0 10002", estado(Tellevia_FI_LeituraX()));
    Tellevia_FI_CancelaCupom();
  }

  @Test public void mfd() throws IOException {
    Tellevia_FI_VendeItem("789", "Cafe", "T", "I", "3", (short) 1, "2,50", "%", "10");
    Tellevia_FI_CancelaCupom();
    Tellevia_FIMFD_DownloadDaMFD("1", "999999");
    // Takes the six-digit COO in front of " 789 " from the full download, so it can be used as
    // both bounds below.
    String coo = ler("MFD.TXT").replaceAll("(?s).*(\\d{6}) 789 .*", "$1");
    assertEquals(1, Tellevia_FIMFD_DownloadDaMFD(coo, coo));
    // 3.0 × 2.50 = 7.50, and the 10% discount gives 6.75.
    assertEquals(coo + " 789 Cafe T 3.0 2.50 6.75\n" + coo + " CUPOM CANCELADO\n", ler("MFD.TXT"));
    assertEquals(-1, Tellevia_FIMFD_DownloadDaMFD("5", "4"));
  }

  @Test public void impressao() throws IOException {
    Tellevia_Registry_DUAL_Porta("papel.txt");
    assertEquals(5, Tellevia_DUAL_ImprimirTexto("abcd", 3) + Tellevia_DUAL_ImprimirTextoFormatado("F", 1, 0, 0, 0, 0, 0)
        + Tellevia_DUAL_ImprimirCodigoBarras("789") + Tellevia_DUAL_Autenticar("A", "B", "C") + Tellevia_DUAL_ImprimirArquivo("Tellevia32.ini"));
    assertEquals(-1, Tellevia_DUAL_ImprimirTexto("", 0));
    // Printing the ini file copies its text, which ends with the port setting made above.
    assertTrue(ler("papel.txt").matches("(?s).*abc\nF\n789\nA B C\n.*Porta=papel.txt\n"));
  }

  @Test public void status() throws IOException {
    Files.deleteIfExists(Paths.get("doc.txt"));
    Tellevia_Registry_DUAL_Porta("doc.txt");
    String s = "" + Tellevia_DUAL_VerificaStatus() + Tellevia_DUAL_VerificaDocumento() + Tellevia_DUAL_ImprimirTexto("x", 0);
    s += "" + Tellevia_DUAL_VerificaDocumento() + Tellevia_DUAL_StatusGaveta() + Tellevia_DUAL_AcionaGaveta() + Tellevia_DUAL_StatusGaveta();
    Tellevia_Registry_DUAL_Porta("sem/doc.txt");
    // Expected string, traced: status 1, no document 0, print 1, document 1, drawer 0, trigger 1,
    // drawer 1, then 0 and 0 once the port's directory does not exist.
    assertEquals("101101100", s + Tellevia_DUAL_VerificaStatus() + Tellevia_DUAL_ImprimirTexto("x", 0));
  }

  @Test public void bitmap() throws IOException {
    Files.write(Paths.get("logo.bmp"), "BM".getBytes());
    // A file starting with "BM" is accepted (1), while the shared library file is rejected (-1).
    assertEquals("1-1", "" + Tellevia_DUAL_EnviarBMP("logo.bmp") + Tellevia_DUAL_EnviarBMP("libTellevia32.so"));
  }

  @Test public void registry() throws IOException {
    assertEquals(2, Tellevia_Registry_DUAL_Termica("1") + Tellevia_Registry_AlteraRegistryDual("Nome", "V"));
    assertTrue(ler("Tellevia32.ini").endsWith("Termica=1\nNome=V\n"));
    assertEquals(-1, Tellevia_Registry_AlteraRegistryDual("", "x"));
  }
}
