/*
 * Exposes build metadata that is read once, when the class loads, from a build.properties resource
 * on the classpath. Each getter then looks up one key.
 */
package world.data.catalog.config;

import java.io.IOException;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DWCCConfig {

	private final static Properties BUILD_PROPERTIES = loadResource("world/data/catalog/build.properties");

	/**
	 * Never throws: a missing resource or a read failure logs a warning and returns empty
	 * Properties, so the getters fall back to their defaults.
	 */
	private static Properties loadResource(String resourceName) {
		Properties props = new Properties();
		try (final var inputStream =
				     DWCCConfig.class.getClassLoader().getResourceAsStream(resourceName)) {
			if (inputStream == null) {
				log.warn("No build.properties file found on classpath. Version information will be incorrect.");
			} else {
				props.load(inputStream);
			}
		} catch (IOException e) {
			log.warn("No build.properties file found on classpath. Version information will be incorrect.");
		}
		return props;
	}

	public static String getVersion() {
		return BUILD_PROPERTIES.getProperty("version", "UNKNOWN");
	}

	public static String getBuild() {
		return BUILD_PROPERTIES.getProperty("build", "UNKNOWN");
	}

	/**
	 * Unlike version and build, these two have no default and return null when the key is absent.
	 */
	public static String getMavenGroupId() {
		return BUILD_PROPERTIES.getProperty("groupId");
	}

	public static String getMavenArtifactId() {
		return BUILD_PROPERTIES.getProperty("artifactId");
	}

}
