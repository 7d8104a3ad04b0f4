/*
 * Business exception thrown by the navigation bean, holding a single message.
 */
package ar.com.dallanix.exceptions;

public class NavigatorException extends BusinessException {

	private static final long serialVersionUID = -5745724627819889558L;

	public NavigatorException(String mensaje) {
		super(mensaje);
	}

}
