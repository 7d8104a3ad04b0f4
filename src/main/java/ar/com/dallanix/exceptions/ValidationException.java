/*
 * Checked exception carrying one validation message; it does not extend BusinessException.
 */
package ar.com.dallanix.exceptions;

public class ValidationException extends Exception {

	private static final long serialVersionUID = -4367637276033378074L;

	public ValidationException(String mensaje) {
		super(mensaje);
	}

}
