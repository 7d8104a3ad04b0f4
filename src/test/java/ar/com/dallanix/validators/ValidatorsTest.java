/*
 * Tests CuitValidator, whose default accepts 11 digits with or without 2-8-1 hyphens while a
 * Formato argument requires one form, and CbuValidator on 22-digit strings. Both validators are
 * expected to reject null.
 */
package ar.com.dallanix.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ar.com.dallanix.validators.CuitValidator.Formato;

import org.junit.Test;

public class ValidatorsTest {

	@Test
	public void cuitEnAmbosFormatos() {
		assertTrue(CuitValidator.validate("20123456786"));
		assertTrue(CuitValidator.validate("20-12345678-6"));
		// Remainder 1 maps to check digit 9, remainder 0 to 0.
		assertTrue(CuitValidator.validate("20123456769"));
		assertTrue(CuitValidator.validate("20123456700"));
	}

	@Test
	public void cuitIncorrecto() {
		// Only the last digit differs from the valid case above, so a wrong check digit alone must
		// fail.
		assertFalse(CuitValidator.validate("20123456787"));
		assertFalse(CuitValidator.validate("20-12345678-6", Formato.SIN_GUIONES));
		assertFalse(CuitValidator.validate("20123456786", Formato.CON_GUIONES));
		// The right digits with hyphens in the wrong places must fail, so the grouping is checked
		// and not just the count of digits.
		assertFalse(CuitValidator.validate("201-2345678-6"));
		assertFalse(CuitValidator.validate("2012345678A"));
		assertFalse(CuitValidator.validate(null));
	}

	@Test
	public void cbu() {
		assertTrue(CbuValidator.validate("2850590940090418135201"));
		// Changing the eighth digit, which is the first block's check digit, fails, as does
		// changing the last digit, which is the second block's; the length and letter cases below
		// fail as well.
		assertFalse(CbuValidator.validate("2850590840090418135201"));
		assertFalse(CbuValidator.validate("2850590940090418135202"));
		assertFalse(CbuValidator.validate("285059094009041813520"));
		assertFalse(CbuValidator.validate("28505909400904181352A1"));
		assertFalse(CbuValidator.validate(null));
	}
}
