/*
 * Declares the native entry points that DUAL forwards to, and is package-private so only
 * tellevia.jni code can call it directly. None of the methods has a Java body: the JVM binds each
 * one to an exported native symbol built from package, class and method name, so renaming any of
 * them breaks the link.
 */
package tellevia.jni;

class DUALJNI {
  /**
   * JNI escapes each underscore in a method name as _1, so unless the library registers methods
   * explicitly this one is looked up as Java_tellevia_jni_DUALJNI_Tellevia_1DUAL_1VerificaStatus.
   */
  public static final native int Tellevia_DUAL_VerificaStatus();

  public static final native int Tellevia_DUAL_VerificaDocumento();

  public static final native int Tellevia_DUAL_StatusGaveta();

  public static final native int Tellevia_DUAL_Autenticar(String parametro1, String parametro2, String parametro3);

  public static final native int Tellevia_DUAL_ImprimirArquivo(String arquivo);

  public static final native int Tellevia_DUAL_ImprimirTexto(String texto, int tamanho);

  public static final native int Tellevia_DUAL_ImprimirTextoFormatado(String texto, int opcao1, int opcao2, int opcao3, int opcao4, int opcao5, int opcao6);

  public static final native int Tellevia_DUAL_ImprimirCodigoBarras(String codigo);

  public static final native int Tellevia_DUAL_AcionaGaveta();

  public static final native int Tellevia_DUAL_EnviarBMP(String arquivo);

  public static final native int Tellevia_Registry_AlteraRegistryDual(String cValue, String cValor);

  public static final native int Tellevia_Registry_DUAL_Enter(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_Tabulacao(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_ModoEscrita(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_Espera(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_Porta(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_Velocidade(String cValueKey);

  public static final native int Tellevia_Registry_DUAL_Termica(String cValueKey);
}
