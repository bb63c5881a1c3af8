/*
 * Loads the native library once when the class initializes, then makes a fixed series of FISCAL
 * calls with literal arguments and prints their int returns and the data left in the arrays.
 */
package teste;

import tellevia.jni.FISCAL;

public class Cupom {
	static {
		System.loadLibrary("Tellevia32");
	}

	// Método Main
	public static void main(String arg[]) {
		// Declaracao de variaveis

		int retorno = 0;
		int ack[] = new int[1];
		int st1[] = new int[1];
		int st2[] = new int[1];
		byte[] array_numero_serie = new byte[15];

		ack[0] = 0;
		st1[0] = 0;
		st2[0] = 0;
		byte ErroE[] = new byte[3];

		// Utilizacao das funcoes da DLL

		retorno = FISCAL.Tellevia_FI_VendeItem("12345678910", "Impressora", "II", "I", "2", (short) 3, "1,00", "$", "0");
		System.out.println("Retorno Vende Item = " + retorno);

		retorno = FISCAL.Tellevia_FI_CancelaCupom();
		System.out.println("Retorno Cancela Cupom = " + retorno);

		retorno = FISCAL.Tellevia_FI_LeituraX();
		System.out.println("Retorno Leitura X = " + retorno);

		// The one-element int arrays and the byte arrays all start at zero and are read after
		// these calls, so they act as slots for values the calls hand back.
		retorno = FISCAL.Tellevia_FI_RetornoImpressora(ack, st1, st2);
		retorno = FISCAL.Tellevia_FI_RetornaErroExtendido(ErroE);
		// retorno is overwritten by each call, so the Retorno printed below reports only this
		// serial-number call.
		retorno = FISCAL.Tellevia_FI_NumeroSerie(array_numero_serie);
		System.out.println("ACK  = " + ack[0] + ", ST1 = " + st1[0] + ", ST2 = " + st2[0] + ", Erro Extendido = " + new String(ErroE));
		System.out.println("Retorno = " + retorno + ",  N\u00famero de S\u00e9rie" + new String(array_numero_serie));

		retorno = FISCAL.Tellevia_FIMFD_DownloadDaMFD("1450", "1455");
		System.out.println("Retorno Download da MFD = " + retorno);

	}

}
