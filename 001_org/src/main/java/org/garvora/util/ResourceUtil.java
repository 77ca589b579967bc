package org.garvora.util;

import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

public class ResourceUtil {
    /**
     * Retrieve a resource already located on the java classpath and return the contents as a string
     *
     * @param clazz         Any java class - used as a reference to "anchor" the relative resource path
     * @param resourceName The relative path of the resource
     * @return A string containing the resource data
     */
    public static String getResourceAsString(Class<?> clazz, String resourceName) {
        // A resource that is not found throws IllegalArgumentException from getResource.
        try {
            return Resources.toString(Resources.getResource(clazz, resourceName), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing file gives a null stream and fails inside IOUtils.
     */
    public static String getStringFromFile(Class<?> referenceClass, String fileName) throws IOException {
        return IOUtils.toString(referenceClass.getResourceAsStream(fileName), StandardCharsets.UTF_8.name());
    }

}
