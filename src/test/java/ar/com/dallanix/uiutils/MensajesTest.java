/*
 * Tests the Mensajes helpers against a mock FacesContext. It covers messages added globally or to
 * one client id, exceptions turned into ERROR messages, lists rendered as HTML, byte and currency
 * formatting, and normalising dates to dd/MM/yyyy. Each test reads the messages back with leer and
 * expects them in the order they were added.
 */
package ar.com.dallanix.uiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ar.com.dallanix.exceptions.BusinessException;
import ar.com.dallanix.exceptions.NavigatorException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.faces.application.FacesMessage;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

public class MensajesTest extends AbstractJsfTestCase {

	// Each message as "SEVERITY summary", the severity without its ordinal.
	private List<String> leer(String clientId) {
		List<String> mensajes = new ArrayList<>();
		for (Iterator<?> it = facesContext.getMessages(clientId); it.hasNext();) {
			FacesMessage message = (FacesMessage) it.next();
			mensajes.add(message.getSeverity().toString().split(" ")[0] + " " + message.getSummary());
		}
		return mensajes;
	}

	@Test
	public void mensajesGlobales() {
		Mensajes.displayFacesMessage(FacesMessage.SEVERITY_WARN, "aviso");
		Mensajes.displayFacesMessage("info");
		// An exception built from a list yields one ERROR message per entry, in list order.
		Mensajes.displayFacesMessage(new BusinessException(Arrays.asList("uno", "dos")));
		Mensajes.displayFacesMessage(new NavigatorException("tres"));
		assertEquals(Arrays.asList("WARN aviso", "INFO info", "ERROR uno", "ERROR dos", "ERROR tres"), leer(null));
	}

	@Test
	public void mensajesDeUnComponente() {
		Mensajes.displayClientFacesMessage("form:cuit", FacesMessage.SEVERITY_WARN, "aviso");
		Mensajes.displayClientFacesMessage("form:cuit", "info");
		// The cause's message follows the exception's own message as a separate ERROR on the same
		// component.
		Mensajes.displayClientFacesMessage("form:cuit", new BusinessException("uno", new Exception("dos")));
		assertEquals(Arrays.asList("WARN aviso", "INFO info", "ERROR uno", "ERROR dos"), leer("form:cuit"));
		// Messages sent to a component must not also appear among the global ones.
		assertEquals(0, leer(null).size());
	}

	@Test
	public void mensajeMultiple() {
		Mensajes.displayFacesMessageMultiple(FacesMessage.SEVERITY_INFO, Arrays.asList("a", "b"), "Titulo");
		// A null list leaves the title alone, and the call without a title below yields only the
		// list markup.
		Mensajes.displayFacesMessageMultiple(FacesMessage.SEVERITY_WARN, null, "Solo titulo");
		Mensajes.displayFacesMessageMultiple(FacesMessage.SEVERITY_ERROR, Arrays.asList("c"));
		assertEquals(Arrays.asList("INFO Titulo<ul><li>a</li><li>b</li></ul>", "WARN Solo titulo", "ERROR <ul><li>c</li></ul>"),
				leer(null));
	}

	@Test
	public void formatos() {
		assertEquals("999 B", Mensajes.humanReadableByteCount(999));
		// 1536 is 1.5 times 1024, so the default is binary units, while the true flag switches to
		// 1000-based kB, giving 1.536 and then 1.5 at one decimal; String.format keeps the
		// expected decimal separator in the default locale.
		assertEquals(String.format("%.1f KiB", 1.5), Mensajes.humanReadableByteCount(1536));
		assertEquals(String.format("%.1f kB", 1.5), Mensajes.humanReadableByteCount(1536, true));
		// The formatter can put a non-breaking space after the symbol, so it is turned into a
		// plain space before comparing.
		assertEquals("$ 1.234,50", Mensajes.doubleToCurrency(1234.5).replace('\u00a0', ' '));
	}

	@Test
	public void fechas() {
		// An ISO date, a trimmed dd/MM/yyyy, and an ISO date-time all give the same result, and
		// the padded year 0023 is expected to come back as 2023.
		assertEquals("07/05/2023", Mensajes.formatAdeccoEbsDate("2023-05-07"));
		assertEquals("07/05/2023", Mensajes.formatAdeccoEbsDate(" 07/05/2023 "));
		assertEquals("07/05/2023", Mensajes.formatAdeccoEbsDate("2023-05-07T10:30:00"));
		assertEquals("07/05/2023", Mensajes.formatAdeccoEbsDate("07/05/0023"));
		// Unpadded parts, a three-digit day and a non-digit in the year all yield null rather than
		// a date.
		assertNull(Mensajes.formatAdeccoEbsDate("2023-5-7"));
		assertNull(Mensajes.formatAdeccoEbsDate("007/05/023"));
		assertNull(Mensajes.formatAdeccoEbsDate("07/05/20x3"));
	}
}
