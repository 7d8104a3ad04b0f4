/*
 * Checks a 22-digit CBU against its two weighted check digits. It returns false instead of
 * throwing and prints the reason to standard output.
 */
package ar.com.dallanix.validators;

public class CbuValidator {
	
	private static final int indiceBanco = 0;
	private static final int indiceDF1 = 3;
	private static final int indiceSucursal = 4;
	private static final int indiceDF2 = 7;
	private static final int indiceCuenta = 8;
	private static final int indiceDF3 = 21;
		
	private CbuValidator() {}
	
	public static boolean validate(String cbu) {
		try {
			if (!cbu.matches("\\d+"))
				throw new Exception("El CBU debe constar de sólo números.");
			if (cbu.length() != 22)
				throw new Exception("El CBU tiene un tamaño incorrecto ( " + cbu.length() + " dígitos). Debe constar de 22 dígitos.");
			int suma = 0;
			// First block: digits 0 to 6 are weighted 7,1,3,9,7,1,3, and the check digit is what
			// brings the sum to a multiple of ten, e.g. a sum of 43 needs 7 and a sum of 40 needs
			// 0.
			suma = Character.digit(cbu.charAt(0), 10) * 7 + Character.digit(cbu.charAt(1), 10) * 1 + Character.digit(cbu.charAt(2), 10) * 3 +
					Character.digit(cbu.charAt(3), 10) * 9 + Character.digit(cbu.charAt(4), 10) * 7 + Character.digit(cbu.charAt(5), 10) * 1 +
					Character.digit(cbu.charAt(6), 10) * 3;
			if ((10 - suma % 10) % 10 != Character.digit(cbu.charAt(7), 10))
				throw new Exception("Dígito verificador de sucursal incorrecto.");
			// The second block repeats the weights 3,9,7,1 over digits 8 to 20 and checks the last
			// digit the same way.
			suma = Character.digit(cbu.charAt(8), 10) * 3 + Character.digit(cbu.charAt(9), 10) * 9 + Character.digit(cbu.charAt(10), 10) * 7 +
					Character.digit(cbu.charAt(11), 10) * 1 + Character.digit(cbu.charAt(12), 10) * 3 + Character.digit(cbu.charAt(13), 10) * 9 +
					Character.digit(cbu.charAt(14), 10) * 7 + Character.digit(cbu.charAt(15), 10) * 1 + Character.digit(cbu.charAt(16), 10) * 3 +
					Character.digit(cbu.charAt(17), 10) * 9 + Character.digit(cbu.charAt(18), 10) * 7 + Character.digit(cbu.charAt(19), 10) * 1 + 
					Character.digit(cbu.charAt(20), 10) * 3;
			if ((10 - suma % 10) % 10 != Character.digit(cbu.charAt(21), 10))
				throw new Exception("Dígito verificador de cuenta incorrecto.");
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return false;
		}
		return true;
	}

}
