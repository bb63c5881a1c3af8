/*
 * Declares the fiscal printer's native entry points, which link only after the Tellevia32 library
 * has been loaded, as the test and sample program do in static blocks, since nothing here loads
 * it.
 */
package tellevia.jni;

/**
 * Package-private holder of the fiscal printer's native declarations; callers go through FISCAL.
 */
class FISCALJNI {
  public static final native int Tellevia_FI_VendeItem(String codigo, String descricao, String aliquota, String tipoQuantidade, String quantidade, short casasDecimais, String valorUnitario, String tipoDesconto, String desconto);

  public static final native int Tellevia_FI_CancelaCupom();

  public static final native int Tellevia_FI_LeituraX();

  /**
   * The arrays act as out-parameters: the test passes one-element arrays and reads index 0 after
   * the call.
   */
  public static final native int Tellevia_FI_RetornoImpressora(int[] ack, int[] st1, int[] st2);

  public static final native int Tellevia_FI_RetornaErroExtendido(byte[] erro);

  public static final native int Tellevia_FI_NumeroSerie(byte[] numeroSerie);

  public static final native int Tellevia_FIMFD_DownloadDaMFD(String cooInicial, String cooFinal);
}
