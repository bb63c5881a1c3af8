/*
 * Loads the native library, then prints the result code of five DUAL calls in a fixed order:
 * status, text, barcode, drawer trigger and drawer status.
 */
package teste;

import tellevia.jni.DUAL;

public class ImpressoraDual {
  static {
    // Runs before main, so the native methods are linked before their first call.
    System.loadLibrary("Tellevia32");
  }

  public static void main(String[] args) {
    System.out.println("Status = " + DUAL.Tellevia_DUAL_VerificaStatus());
    System.out.println("Texto = " + DUAL.Tellevia_DUAL_ImprimirTexto("Impressora DUAL", 0));
    System.out.println("Codigo de barras = " + DUAL.Tellevia_DUAL_ImprimirCodigoBarras("7891234567895"));
    System.out.println("Aciona gaveta = " + DUAL.Tellevia_DUAL_AcionaGaveta());
    System.out.println("Status gaveta = " + DUAL.Tellevia_DUAL_StatusGaveta());
  }
}
