/*
 * Tests NavigatorBean against panels placed in a mock JSF view, by subscribing component ids to
 * states and checking which panels render after each state change.
 */
package ar.com.dallanix.navegacion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.dallanix.exceptions.NavigatorException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGroup;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

public class NavigatorBeanTest extends AbstractJsfTestCase {

	/**
	 * Adds the panel to the view root, so that the id later subscribed to the bean names a
	 * component of the current view.
	 */
	private UIComponent panel(String id) {
		UIComponent panel = new HtmlPanelGroup();
		panel.setId(id);
		facesContext.getViewRoot().getChildren().add(panel);
		return panel;
	}

	@Test
	public void muestraSoloLosDelEstado() throws NavigatorException {
		UIComponent uno = panel("uno");
		UIComponent dos = panel("dos");
		NavigatorBean<Integer> bean = new NavigatorBean<>();
		bean.suscribir("uno", 1);
		bean.suscribir("dos", 2);
		// After this call only the panel subscribed to state 1 is expected to render, and
		// switching to 2 must hide it again.
		bean.setEstado(1);
		assertTrue(uno.isRendered());
		assertFalse(dos.isRendered());
		bean.setEstado(2);
		assertFalse(uno.isRendered());
		assertTrue(dos.isRendered());
	}

	@Test
	public void suscripcionRepetida() throws NavigatorException {
		UIComponent uno = panel("uno");
		NavigatorBean<Integer> bean = new NavigatorBean<>();
		bean.suscribir("uno", 1);
		// Subscribing an id a second time must throw NavigatorException, and the first
		// subscription must stay in effect, as the render check below shows.
		try {
			bean.suscribir("uno", 1);
			fail();
		} catch (NavigatorException e) {
		}
		bean.setEstado(1);
		assertTrue(uno.isRendered());
	}
}
