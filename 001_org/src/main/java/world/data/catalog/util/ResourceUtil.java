package world.data.catalog.util;

import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * A class for generic utility methods involving the Resources facility.
 */
public class ResourceUtil {

    /**
     * Retrieves a named resource relative to the specified class as a String. A UTF-8 charset encoding is assumed.
     *
     * @param clazz         The class to which the resource is relative.
     * @param resourceName  The name of the resource being retrieved, relative to the provided class.
     * @return The contents of the resource as a String.
     */
    public static String getResourceAsString(final Class<?> clazz, final String resourceName) {
        try {
            // Throws IllegalArgumentException if the resource is missing; a read failure is
            // rethrown as unchecked.
            return Resources.toString(Resources.getResource(clazz, resourceName), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final String getStringFromFile(final Class<?> referenceClass, final String fileName)
            throws IOException {
        // Throws NullPointerException if the resource is missing. The stream is not closed here.
        return IOUtils.toString(referenceClass.getResourceAsStream(fileName),
                StandardCharsets.UTF_8.name());
    }

}
