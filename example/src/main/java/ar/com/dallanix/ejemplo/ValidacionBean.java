/*
 * Keeps a CUIT and a CBU entered on a form for the session and switches between two panels through
 * the inherited navigation state. The constructor ties each panel id to a state, and mostrar
 * reapplies the current state, starting at FORMULARIO. validar checks both fields and moves to
 * CONFIRMADO only when both pass, while volver returns to the form. Every state change goes
 * through cambiar, which shows a BusinessException as a faces message instead of letting it
 * escape.
 */
package ar.com.dallanix.ejemplo;

import ar.com.dallanix.exceptions.BusinessException;
import ar.com.dallanix.navegacion.NavigatorBean;
import ar.com.dallanix.uiutils.Mensajes;
import ar.com.dallanix.validators.CbuValidator;
import ar.com.dallanix.validators.CuitValidator;

import java.util.Arrays;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

/**
 * The example page's bean: the panel "formulario" shows in state FORMULARIO, "confirmado" in CONFIRMADO.
 */
@ManagedBean
@SessionScoped
public class ValidacionBean extends NavigatorBean<ValidacionBean.Estado> {

	public enum Estado {
		FORMULARIO, CONFIRMADO
	}

	private String cuit;
	private String cbu;

	public ValidacionBean() {
		// A failed subscription becomes a displayed message, so the session bean is still created
		// and the page can report the problem.
		try {
			suscribir("formulario", Estado.FORMULARIO);
			suscribir("confirmado", Estado.CONFIRMADO);
		} catch (BusinessException e) {
			Mensajes.displayFacesMessage(e);
		}
	}

	/**
	 * Runs before each render, so that a newly built view also shows only the current state's panel.
	 */
	public void mostrar() {
		cambiar(getEstado() == null ? Estado.FORMULARIO : getEstado());
	}

	public void validar() {
		boolean valido = CuitValidator.validate(cuit);
		if (!valido)
			Mensajes.displayClientFacesMessage("form:cuit", FacesMessage.SEVERITY_ERROR, "El CUIT ingresado no es válido.");
		// The CBU is checked even after the CUIT fails, so both field errors appear in one round
		// trip; valido collects the result of both checks.
		if (!CbuValidator.validate(cbu)) {
			Mensajes.displayClientFacesMessage("form:cbu", FacesMessage.SEVERITY_ERROR, "El CBU ingresado no es válido.");
			valido = false;
		}
		// For example, a valid CUIT with an invalid CBU sets valido to false, so the state stays
		// FORMULARIO and only the field message shows.
		if (valido) {
			cambiar(Estado.CONFIRMADO);
			// The entered values become list items under the title in a single global info
			// message.
			Mensajes.displayFacesMessageMultiple(FacesMessage.SEVERITY_INFO, Arrays.asList("CUIT: " + cuit, "CBU: " + cbu),
					"Datos aceptados:");
		}
	}

	public void volver() {
		cambiar(Estado.FORMULARIO);
	}

	/**
	 * Both callers and mostrar rely on this to report errors instead of throwing them from a JSF
	 * action.
	 */
	private void cambiar(Estado estado) {
		try {
			setEstado(estado);
		} catch (BusinessException e) {
			Mensajes.displayFacesMessage(e);
		}
	}

	/**
	 * The global messages; EL would pass "" rather than null to getMessageList.
	 */
	public List<FacesMessage> getMensajes() {
		return FacesContext.getCurrentInstance().getMessageList(null);
	}

	public String getCuit() {
		return cuit;
	}

	public void setCuit(String cuit) {
		this.cuit = cuit;
	}

	public String getCbu() {
		return cbu;
	}

	public void setCbu(String cbu) {
		this.cbu = cbu;
	}
}
