/*
 * Loads the native library, passes a 15-byte buffer to FISCAL.Tellevia_FI_NumeroSerie and prints
 * it, ignoring the returned int.
 */
package teste;

import tellevia.jni.FISCAL;

public class NumeroCupom {
  static {
    System.loadLibrary("Tellevia32");
  }

  public static void main(String[] args) {
    byte[] nrSerie = new byte[15];
    FISCAL.Tellevia_FI_NumeroSerie(nrSerie);
    System.out.println(new String(nrSerie));
  }
}
