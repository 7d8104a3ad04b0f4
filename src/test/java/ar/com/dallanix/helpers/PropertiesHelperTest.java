/*
 * Checks that PropertiesHelper reads a key from a classpath properties file and falls back to the
 * given default for an absent key or file.
 */
package ar.com.dallanix.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PropertiesHelperTest {

	@Test
	public void leeDelClasspath() {
		PropertiesHelper helper = new PropertiesHelper("prueba.properties");
		assertEquals("valor", helper.getProperty("clave", "defecto"));
		assertEquals("defecto", helper.getProperty("otra", "defecto"));
		assertEquals("defecto", new PropertiesHelper("no-existe.properties").getProperty("clave", "defecto"));
	}
}
