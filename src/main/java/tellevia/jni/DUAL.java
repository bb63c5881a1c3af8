/*
 * Exposes the DUAL native functions to code outside the package, since the DUALJNI class holding
 * the native declarations is package-private. Every method is a one-line static forwarder: it
 * passes its arguments unchanged to the DUALJNI method of the same name and returns that int
 * unchanged, so no checking, conversion or state lives here. The native library must already be
 * loaded before any method is called, as the teste classes do in a static initializer, or the JVM
 * throws UnsatisfiedLinkError.
 */
package tellevia.jni;

public class DUAL {
  public static int Tellevia_DUAL_VerificaStatus() {
    return DUALJNI.Tellevia_DUAL_VerificaStatus();
  }

  public static int Tellevia_DUAL_VerificaDocumento() {
    return DUALJNI.Tellevia_DUAL_VerificaDocumento();
  }

  public static int Tellevia_DUAL_StatusGaveta() {
    return DUALJNI.Tellevia_DUAL_StatusGaveta();
  }

  public static int Tellevia_DUAL_Autenticar(String parametro1, String parametro2, String parametro3) {
    return DUALJNI.Tellevia_DUAL_Autenticar(parametro1, parametro2, parametro3);
  }

  public static int Tellevia_DUAL_ImprimirArquivo(String arquivo) {
    return DUALJNI.Tellevia_DUAL_ImprimirArquivo(arquivo);
  }

  public static int Tellevia_DUAL_ImprimirTexto(String texto, int tamanho) {
    return DUALJNI.Tellevia_DUAL_ImprimirTexto(texto, tamanho);
  }

  /**
   * The six int options are forwarded by position, so their order here must match the DUALJNI
   * declaration; swapping two of them still compiles.
   */
  public static int Tellevia_DUAL_ImprimirTextoFormatado(String texto, int opcao1, int opcao2, int opcao3, int opcao4, int opcao5, int opcao6) {
    return DUALJNI.Tellevia_DUAL_ImprimirTextoFormatado(texto, opcao1, opcao2, opcao3, opcao4, opcao5, opcao6);
  }

  public static int Tellevia_DUAL_ImprimirCodigoBarras(String codigo) {
    return DUALJNI.Tellevia_DUAL_ImprimirCodigoBarras(codigo);
  }

  public static int Tellevia_DUAL_AcionaGaveta() {
    return DUALJNI.Tellevia_DUAL_AcionaGaveta();
  }

  public static int Tellevia_DUAL_EnviarBMP(String arquivo) {
    return DUALJNI.Tellevia_DUAL_EnviarBMP(arquivo);
  }

  /**
   * Like the DUAL_ methods above, these Registry methods pass their strings straight through; no
   * null or empty check is done here.
   */
  public static int Tellevia_Registry_AlteraRegistryDual(String cValue, String cValor) {
    return DUALJNI.Tellevia_Registry_AlteraRegistryDual(cValue, cValor);
  }

  public static int Tellevia_Registry_DUAL_Enter(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Enter(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_Tabulacao(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Tabulacao(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_ModoEscrita(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_ModoEscrita(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_Espera(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Espera(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_Porta(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Porta(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_Velocidade(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Velocidade(cValueKey);
  }

  public static int Tellevia_Registry_DUAL_Termica(String cValueKey) {
    return DUALJNI.Tellevia_Registry_DUAL_Termica(cValueKey);
  }
}
