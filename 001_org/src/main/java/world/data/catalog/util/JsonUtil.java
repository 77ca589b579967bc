package world.data.catalog.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;

/**
 * A class for generic JSON-manipulation utility methods.
 */
@Slf4j
public final class JsonUtil {

    /**
     * The Jackson object mapper configured for general use in the data.world Catalog framework.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule());

    /**
     * Converts a JSON node of a JSON array to a list of parameterized objects.
     *
     * @param body         The body as a JSON node of a JSON array
     * @param elementClass The class to use for the deserialized objects.
     * @param <T>          The type of parameterized objects in the returned list.
     * @return The list of parameterized objects.
     * @throws JsonProcessingException If an error occurs while reading the JSON.
     */
    public static <T> List<T> convertArrayBodyToList(final JsonNode body, final Class<T> elementClass)
            throws JsonProcessingException {
        // The node is serialized back to text and then read again as a typed list. An array is
        // required; a non-array body raises JsonProcessingException.
        return OBJECT_MAPPER.readValue(body.toString(), getCollectionType(elementClass));
    }

    /**
     * Converts a String of a JSON array to a list of parameterized objects.
     *
     * @param body         The body as a String of a JSON array
     * @param elementClass The class to use for the deserialized objects.
     * @param <T>          The type of parameterized objects in the returned list.
     * @return The list of parameterized objects.
     * @throws JsonProcessingException If an error occurs while reading the JSON.
     */
    public static <T> List<T> convertArrayBodyToList(final String body, final Class<T> elementClass)
            throws JsonProcessingException {
        return OBJECT_MAPPER.readValue(body, getCollectionType(elementClass));
    }


    /**
     * Throws NullPointerException if the resource cannot be found, because getResourceAsStream
     * returns null. The stream is not closed here.
     */
    public static final JsonNode getJsonNodeFromJsonFile(final Class<?> referenceClass, final String fileName)
            throws IOException {
        return OBJECT_MAPPER.readTree(IOUtils.toString(referenceClass.getResourceAsStream(fileName),
                StandardCharsets.UTF_8.name()));
    }

    /**
     * Parses using the shared mapper, which includes java.time support.
     */
    public static final <T> T parseJsonObject(final String input, final Class<T> objectType)
            throws JsonProcessingException {
        return OBJECT_MAPPER.readValue(input, objectType);
    }

    /**
     * If the provided string is a valid representation of JSON, the JSON is formatted
     * to be displayed on multiple lines by adding newlines and two spaces of indentation per level and returned.
     * Otherwise, the input string is returned unmodified.
     *
     * @param input A string to be formatted for written output.
     * @return The formatted string, or the input string if it cannot be parsed as JSON.
     */
    public static final String formatAsJsonIfJson(final String input) {
        return formatAsJsonIfJson(input, 2);
    }

    /**
     * If the provided string is a valid representation of JSON, the JSON is formatted
     * to be displayed on multiple lines by adding newlines and {@code indent} spaces of indentation per level and
     * returned. Otherwise, the input string is returned unmodified.
     *
     * @param input A string to be formatted for written output.
     * @param indent The number of spaces of indentation to use for each level of the JSON structure.
     * @return The formatted string, or the input string if it cannot be parsed as JSON.
     */
    public static final String formatAsJsonIfJson(final String input, final int indent) {
        // The input is returned unchanged whenever parsing or printing fails, including on null
        // input.
        String ret = input;

        try {
            final JsonNode jsonNode = OBJECT_MAPPER.readTree(input);
            // Lines are separated by LF on every platform, so the output is the same across
            // operating systems.
            final DefaultIndenter indenter = new DefaultIndenter(" ".repeat(indent), DefaultIndenter.SYS_LF);

            // A separate mapper is built on each call, so the custom printer never changes the
            // shared OBJECT_MAPPER.
            ret = new ObjectMapper()
                    .setDefaultPrettyPrinter(new DefaultPrettyPrinter()
                            .withObjectIndenter(indenter)
                            .withArrayIndenter(indenter))
                    .enable(SerializationFeature.INDENT_OUTPUT)
                    .writeValueAsString(jsonNode);
        } catch (Exception e) {
            // The catch block intentionally does nothing.
            // The input text is just returned as is.
        }

        return ret;
    }

    /**
     * Builds the List<elementClass> type, because erasure would otherwise make Jackson produce
     * lists of maps.
     */
    private static <T> CollectionType getCollectionType(Class<T> elementClass) {
        return OBJECT_MAPPER.getTypeFactory()
                .constructCollectionType(List.class, elementClass);
    }

}
