/*
 * Shows or hides JSF components according to a state value. suscribir records which states each
 * component id should appear in, and setEstado stores the current state and at once sets the
 * rendered flag of every subscribed component. A current FacesContext with a view root is needed
 * whenever the state is set.
 */
package ar.com.dallanix.navegacion;

import ar.com.dallanix.exceptions.NavigatorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.context.FacesContext;

public class NavigatorBean<E> {

	//	<id-elemento, <estados>>
	private HashMap<String, List<E>> suscripciones;
	private E estado;

	public void suscribir(String idElemento, E estado) throws NavigatorException {
		if (!getSuscripciones().keySet().contains(idElemento))
			getSuscripciones().put(idElemento, new ArrayList<>());
		if (getSuscripciones().get(idElemento).contains(estado))
			throw new NavigatorException("Ya existe la subscripcion para el elemento / estado");
		getSuscripciones().get(idElemento).add(estado);
	}

	private HashMap<String, List<E>> getSuscripciones() {
		if (suscripciones == null)
			suscripciones = new HashMap<String, List<E>>();
		return suscripciones;
	}
	
	/**
	 * Example: with panelA subscribed to X and Y and panelB to Y, state X renders panelA and hides
	 * panelB.
	 */
	private void render() {
		for (String id : getSuscripciones().keySet())
			FacesContext.getCurrentInstance().getViewRoot().findComponent(id).setRendered(getSuscripciones().get(id).contains(getEstado()));
	}

	public E getEstado() {
		return estado;
	}

	public void setEstado(E estado) throws NavigatorException {
		this.estado = estado;
		render();
	}

}
