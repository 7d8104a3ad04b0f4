/*
 * Reads values from a properties file on the classpath, loaded through the context class loader
 * the first time a value is looked up.
 */
package ar.com.dallanix.helpers;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesHelper {
	
	private String propertyFile;
	private Properties propRti = null;

	public PropertiesHelper(String propertyFile) {
		this.propertyFile = propertyFile;
	}

	private void loadPropertyFile() {
		if (propRti == null) {
			try (InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertyFile)) {
				propRti = new Properties();
				propRti.load(is);
			} catch (Exception e) {
				// Cleared so that a later call tries to load the file again; until then,
				// getProperty falls back to the default value.
				propRti = null;
			}
		}
	}
	
	public String getProperty(String property, String defaultValue) {
		loadPropertyFile();
		try {
			return propRti.getProperty(property, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
