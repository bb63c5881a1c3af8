package tellevia.jni;

/**
 * Static facade over FISCALJNI; each method passes its arguments through unchanged and returns
 * the native int result as is, with no checking or translation in Java.
 */
public class FISCAL {
  public static int Tellevia_FI_VendeItem(String codigo, String descricao, String aliquota, String tipoQuantidade, String quantidade, short casasDecimais, String valorUnitario, String tipoDesconto, String desconto) {
    return FISCALJNI.Tellevia_FI_VendeItem(codigo, descricao, aliquota, tipoQuantidade, quantidade, casasDecimais, valorUnitario, tipoDesconto, desconto);
  }

  public static int Tellevia_FI_CancelaCupom() {
    return FISCALJNI.Tellevia_FI_CancelaCupom();
  }

  public static int Tellevia_FI_LeituraX() {
    return FISCALJNI.Tellevia_FI_LeituraX();
  }

  /**
   * Callers pass one-element arrays and read index 0 after the call, as the test does.
   */
  public static int Tellevia_FI_RetornoImpressora(int[] ack, int[] st1, int[] st2) {
    return FISCALJNI.Tellevia_FI_RetornoImpressora(ack, st1, st2);
  }

  /**
   * The test passes a 3-byte buffer and turns all of it into text.
   */
  public static int Tellevia_FI_RetornaErroExtendido(byte[] erro) {
    return FISCALJNI.Tellevia_FI_RetornaErroExtendido(erro);
  }

  public static int Tellevia_FI_NumeroSerie(byte[] numeroSerie) {
    return FISCALJNI.Tellevia_FI_NumeroSerie(numeroSerie);
  }

  /**
   * The test reads the result from MFD.TXT in the working directory; it expects 1 on success and
   * -1 when the start is above the end.
   */
  public static int Tellevia_FIMFD_DownloadDaMFD(String cooInicial, String cooFinal) {
    return FISCALJNI.Tellevia_FIMFD_DownloadDaMFD(cooInicial, cooFinal);
  }
}
