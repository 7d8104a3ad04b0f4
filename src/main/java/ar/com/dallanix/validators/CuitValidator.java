/*
 * Validates an 11-digit CUIT, with or without hyphens, by its modulo-11 check digit. Every
 * failure, including a null input, prints its reason and returns false.
 */
package ar.com.dallanix.validators;

public class CuitValidator {
	
	public enum Formato {
		SIN_GUIONES, CON_GUIONES, INDISTINTO
	}
		
	private CuitValidator() {}
	
	public static boolean validate(String cuit) {
		return validate(cuit, Formato.INDISTINTO);
	}
	
	public static boolean validate(String cuit, Formato formato) {
		try {
			// INDISTINTO picks the hyphenated rules whenever the text contains a '-'.
			if (formato == Formato.INDISTINTO)
				formato = (cuit.indexOf('-') == -1)? Formato.SIN_GUIONES : Formato.CON_GUIONES;
			if (formato == Formato.CON_GUIONES) {
				// Formato NN-NNNNNNNN-N
				String[] elementos = cuit.split("-");
				// split drops trailing empty parts, so "20-12345678-" gives only two parts and
				// fails here.
				if (elementos.length != 3)
					throw new Exception("Formato de CUIT incorrecto.");
				if (elementos[0].length() != 2)
					throw new Exception("Formato de CUIT incorrecto. La parte del Tipo debe constar de 2 dígitos.");
				if (elementos[1].length() != 8)
					throw new Exception("Formato de CUIT incorrecto. La parte del Número de Identificación debe constar de 8 dígitos.");
				if (elementos[2].length() != 1)
					throw new Exception("Formato de CUIT incorrecto. La parte del Dígito Verificador debe constar de 1 dígitos.");
				// Parts of 2, 8 and 1 characters guarantee 11 characters once the hyphens are
				// removed, so the digit check below covers both formats.
				cuit = cuit.replace("-", "");
			} else {
				// Formato NNNNNNNNNNN
				if (cuit.length() != 11)
					throw new Exception("El CUIT tiene un tamaño incorrecto ( " + cuit.length() + " dígitos). Debe constar de 11 dígitos.");
			}
			if (!cuit.matches("\\d*"))
				throw new Exception("El CUIT debe constar de sólo números.");

			// The first ten digits are weighted 5,4,3,2,7,6,5,4,3,2.
			int suma = Character.digit(cuit.charAt(0),10) * 5 + Character.digit(cuit.charAt(1),10) * 4 + Character.digit(cuit.charAt(2),10) * 3 +
					Character.digit(cuit.charAt(3),10) * 2 + Character.digit(cuit.charAt(4),10) * 7 + Character.digit(cuit.charAt(5),10) * 6 +
					Character.digit(cuit.charAt(6),10) * 5 + Character.digit(cuit.charAt(7),10) * 4 + Character.digit(cuit.charAt(8),10) * 3 +
					Character.digit(cuit.charAt(9),10) * 2;
			int resto = suma % 11;
			// Example: a sum of 99 leaves remainder 0, and the resulting 11 maps to 0; a sum of
			// 100 leaves remainder 1, and the resulting 10 maps to 9.
			int digitoVerificador = 11 - resto;
			if (digitoVerificador == 11) digitoVerificador = 0;
			if (digitoVerificador == 10) digitoVerificador = 9;
			if (Character.digit(cuit.charAt(10),10) != digitoVerificador)
				throw new Exception("Dígito verificador incorrecto.");
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return false;
		}
		return true;
	}
	
}
