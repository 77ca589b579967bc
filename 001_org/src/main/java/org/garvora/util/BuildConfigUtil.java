/*
 * Loads a classpath properties resource into a Properties object. When the resource is absent or
 * unreadable it logs a warning and falls back to an empty one, so callers never get null.
 */
package org.garvora.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.garvora.KosConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuildConfigUtil {

    private final static Logger log = LoggerFactory.getLogger(BuildConfigUtil.class);

    public static Properties loadResource(String resourceName) {
        Properties props = new Properties();
        // The lookup goes through a class loader, so the name resolves from the classpath root.
        try (InputStream inputStream = KosConfig.class.getClassLoader().getResourceAsStream(resourceName)){
            if (inputStream == null)
                throw new IOException("Resource not found: " + resourceName);
            props.load(inputStream);
        } catch (IOException e) {
            log.warn("No build.properties file found on classpath. Version information will be incorrect.");
        }
        return props;
    }

}
