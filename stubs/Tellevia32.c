/* Stand-in for the Tellevia32 driver library and the DUAL and fiscal printers behind it, which
 * these machines lack. Returns 1 done, 0 refused or a file that can't be opened, -1 an invalid
 * parameter. Settings: Nome=Valor lines of Tellevia32.ini; the last line for a name counts. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI(classe, nome) JNIEXPORT jint JNICALL Java_tellevia_jni_##classe##JNI_Tellevia_1##nome
#define T 1024

static char *texto(JNIEnv *e, jstring s, char *b) {
  const char *u = (*e)->GetStringUTFChars(e, s, 0);
  snprintf(b, T, "%s", u);
  (*e)->ReleaseStringUTFChars(e, s, u);
  return b;
}

static char *config(const char *nome, char *b) {
  char l[T], *v = NULL;
  size_t n = strlen(nome);
  FILE *f = fopen("Tellevia32.ini", "r");
  if (!f) return NULL;
  while (fgets(l, T, f))
    if (!strncmp(l, nome, n) && l[n] == '=') {
      l[strcspn(l, "\r\n")] = 0;
      v = strcpy(b, l + n + 1);
    }
  fclose(f);
  return v;
}

/* DUAL: the paper is the file named by Porta, or standard output. */
static int gaveta;

static FILE *papel(void) {
  char p[T];
  return config("Porta", p) ? fopen(p, "a") : stdout;
}

static int imprime(const char *linha) {
  FILE *f = papel();
  if (!f) return 0;
  fprintf(f, "%s\n", linha);
  if (f == stdout) fflush(f); else fclose(f);
  return 1;
}

JNI(DUAL, DUAL_1VerificaStatus)(JNIEnv *e, jclass c) {
  FILE *f = papel();
  if (f && f != stdout) fclose(f);
  return f != NULL;
}

JNI(DUAL, DUAL_1VerificaDocumento)(JNIEnv *e, jclass c) {
  char p[T];
  FILE *f = config("Porta", p) ? fopen(p, "r") : NULL;
  int r = f && fgetc(f) != EOF;
  if (f) fclose(f);
  return r;
}

JNI(DUAL, DUAL_1StatusGaveta)(JNIEnv *e, jclass c) { return gaveta; }

JNI(DUAL, DUAL_1AcionaGaveta)(JNIEnv *e, jclass c) { return gaveta = 1; }

JNI(DUAL, DUAL_1Autenticar)(JNIEnv *e, jclass c, jstring p1, jstring p2, jstring p3) {
  char a[T], b[T], d[T], l[3 * T];
  if (!*texto(e, p1, a)) return -1;
  snprintf(l, sizeof l, "%s %s %s", a, texto(e, p2, b), texto(e, p3, d));
  return imprime(l);
}

JNI(DUAL, DUAL_1ImprimirArquivo)(JNIEnv *e, jclass c, jstring arquivo) {
  char a[T], l[T];
  int r = 1;
  FILE *f = fopen(texto(e, arquivo, a), "r");
  if (!f) return -1;
  while (r == 1 && fgets(l, T, f)) {
    l[strcspn(l, "\r\n")] = 0;
    r = imprime(l);
  }
  fclose(f);
  return r;
}

JNI(DUAL, DUAL_1ImprimirTexto)(JNIEnv *e, jclass c, jstring s, jint tamanho) {
  char a[T];
  int i, n = 0;
  if (!*texto(e, s, a)) return -1;
  for (i = 0; tamanho > 0 && a[i]; i++)
    if ((a[i] & 0xC0) != 0x80 && n++ == tamanho) { a[i] = 0; break; }
  return imprime(a);
}

JNI(DUAL, DUAL_1ImprimirTextoFormatado)(JNIEnv *e, jclass c, jstring s, jint o1, jint o2, jint o3, jint o4, jint o5, jint o6) {
  char a[T];
  return *texto(e, s, a) ? imprime(a) : -1;
}

JNI(DUAL, DUAL_1ImprimirCodigoBarras)(JNIEnv *e, jclass c, jstring codigo) {
  char a[T];
  return *texto(e, codigo, a) ? imprime(a) : -1;
}

JNI(DUAL, DUAL_1EnviarBMP)(JNIEnv *e, jclass c, jstring arquivo) {
  char a[T], m[2] = "";
  FILE *f = fopen(texto(e, arquivo, a), "rb");
  if (f) { fread(m, 1, 2, f); fclose(f); }
  return m[0] == 'B' && m[1] == 'M' ? 1 : -1;
}

static int grava(const char *nome, const char *valor) {
  FILE *f;
  if (!*nome) return -1;
  if (!(f = fopen("Tellevia32.ini", "a"))) return 0;
  fprintf(f, "%s=%s\n", nome, valor);
  fclose(f);
  return 1;
}

JNI(DUAL, Registry_1AlteraRegistryDual)(JNIEnv *e, jclass c, jstring nome, jstring valor) {
  char a[T], b[T];
  return grava(texto(e, nome, a), texto(e, valor, b));
}

#define REGISTRY(X) JNI(DUAL, Registry_1DUAL_1##X)(JNIEnv *e, jclass c, jstring valor) { \
  char b[T]; return grava(#X, texto(e, valor, b)); }
REGISTRY(Enter) REGISTRY(Tabulacao) REGISTRY(ModoEscrita) REGISTRY(Espera)
REGISTRY(Porta) REGISTRY(Velocidade) REGISTRY(Termica)

/* Fiscal: COO, open coupon, last result and the tape (MFD), in memory. */
static int coo, aberto, ultimo = 1;
static char *fita;
static size_t usado;

static void linha(int n, const char *s) {
  char l[T + 8];
  snprintf(l, sizeof l, "%06d %s\n", n, s);
  fputs(l, stdout);
  fflush(stdout);
  fita = realloc(fita, usado + strlen(l) + 1);
  strcpy(fita + usado, l);
  usado += strlen(l);
}

static int numero(char *s, double *v) {
  char *fim = strchr(s, ',');
  if (fim) *fim = '.';
  *v = strtod(s, &fim);
  return *s && !*fim;
}

JNI(FISCAL, FI_1VendeItem)(JNIEnv *e, jclass c, jstring codigo, jstring descricao, jstring aliquota, jstring tipoQuantidade, jstring quantidade, jshort casas, jstring valor, jstring tipoDesconto, jstring desconto) {
  char a[T], b[T], d[T], q[T], v[T], t[T], x[T], l[T];
  double nq, nv, nx, total;
  if (!*texto(e, codigo, a) || !*texto(e, descricao, b) || !numero(texto(e, quantidade, q), &nq) || nq <= 0
      || !numero(texto(e, valor, v), &nv) || !numero(texto(e, desconto, x), &nx))
    return ultimo = -1;
  if (!aberto) { aberto = 1; coo++; }
  total = nq * nv;
  total -= strcmp(texto(e, tipoDesconto, t), "%") ? nx : total * nx / 100;
  snprintf(l, T, "%s %s %s %.*f %.2f %.2f", a, b, texto(e, aliquota, d), casas, nq, nv, total);
  linha(coo, l);
  return ultimo = 1;
}

JNI(FISCAL, FI_1CancelaCupom)(JNIEnv *e, jclass c) {
  if (!aberto) return ultimo = 0;
  linha(coo, "CUPOM CANCELADO");
  aberto = 0;
  return ultimo = 1;
}

JNI(FISCAL, FI_1LeituraX)(JNIEnv *e, jclass c) {
  if (aberto) return ultimo = 0;
  linha(++coo, "LEITURA X");
  return ultimo = 1;
}

JNI(FISCAL, FI_1RetornoImpressora)(JNIEnv *e, jclass c, jintArray ack, jintArray st1, jintArray st2) {
  jint v[] = {6, ultimo == 0, ultimo == -1};
  (*e)->SetIntArrayRegion(e, ack, 0, 1, v);
  (*e)->SetIntArrayRegion(e, st1, 0, 1, v + 1);
  (*e)->SetIntArrayRegion(e, st2, 0, 1, v + 2);
  return 1;
}

static void copia(JNIEnv *e, jbyteArray destino, const char *s) {
  jsize n = (*e)->GetArrayLength(e, destino);
  (*e)->SetByteArrayRegion(e, destino, 0, strlen(s) < n ? strlen(s) : n, (const jbyte *) s);
}

JNI(FISCAL, FI_1RetornaErroExtendido)(JNIEnv *e, jclass c, jbyteArray erro) {
  copia(e, erro, ultimo == 1 ? "000" : ultimo ? "001" : "002");
  return 1;
}

JNI(FISCAL, FI_1NumeroSerie)(JNIEnv *e, jclass c, jbyteArray serie) {
  char b[T];
  if (!config("NumeroSerie", b)) return 0;
  copia(e, serie, b);
  return 1;
}

static int inteiro(char *s, long *v) {
  char *fim;
  *v = strtol(s, &fim, 10);
  return *s && !*fim;
}

JNI(FISCAL, FIMFD_1DownloadDaMFD)(JNIEnv *e, jclass c, jstring inicial, jstring final) {
  char a[T], b[T], *p;
  long de, ate, n;
  FILE *m;
  if (!inteiro(texto(e, inicial, a), &de) || !inteiro(texto(e, final, b), &ate) || de < 1 || de > ate) return -1;
  if (!(m = fopen("MFD.TXT", "w"))) return 0;
  for (p = fita; p && *p; p = strchr(p, '\n') + 1)
    if ((n = atol(p)) >= de && n <= ate) fwrite(p, 1, strchr(p, '\n') - p + 1, m);
  fclose(m);
  return 1;
}
