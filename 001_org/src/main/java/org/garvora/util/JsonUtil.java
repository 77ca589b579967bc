/*
 * Wraps one shared Jackson ObjectMapper, with Java time types registered, to turn JSON text,
 * resource files and objects into trees, typed objects or lists. Lists are read through a
 * collection type built for the element class. A separate pretty-printing path reformats text that
 * parses as JSON and returns anything else untouched. A nested deserializer turns zoned date-time
 * text into ZonedDateTime values.
 */
package org.garvora.util;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JsonUtil {

    private final static Logger log = LoggerFactory.getLogger(JsonUtil.class);

    /**
     * Every method here uses this mapper, which is configured once at class load so all reads and
     * conversions see the Java time module.
     */
    private final static ObjectMapper OBJECT_MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    public static <T> List<T> convertArrayBodyToList(JsonNode body, Class<T> elementClass) throws JsonProcessingException {
        // The tree is written back to text and read again so that the element type from
        // getCollectionType drives the binding.
        return OBJECT_MAPPER.readValue(body.toString(), getCollectionType(elementClass));
    }

    public static <T> List<T> convertArrayBodyToList(String body, Class<T> elementClass) throws JsonProcessingException {
        return OBJECT_MAPPER.readValue(body, getCollectionType(elementClass));
    }

    public static JsonNode getJsonNodeFromJsonFile(Class<?> referenceClass, String fileName) throws IOException {
        // As with Class.getResourceAsStream, the file name resolves relative to the reference
        // class's package unless it starts with a slash, and the content is read as UTF-8.
        return OBJECT_MAPPER.readTree(IOUtils.toString(referenceClass.getResourceAsStream(fileName), StandardCharsets.UTF_8.name()));
    }

    public static JsonNode getJsonNodeFromObject(Object obj) throws IOException {
        return OBJECT_MAPPER.valueToTree(obj);
    }

    public static <T> T parseJsonObject(String input, Class<T> objectType) throws JsonProcessingException {
        return OBJECT_MAPPER.readValue(input, objectType);
    }

    public static String formatAsJsonIfJson(String input) {
        return formatAsJsonIfJson(input, 2);
    }

    public static String formatAsJsonIfJson(String input, int indent) {
        // Starts as the input, so any parse or write failure returns the text exactly as given.
        String ret = input;
        try {
            JsonNode jsonNode = OBJECT_MAPPER.readTree(input);
            // Objects and arrays share this indenter, which puts indent spaces per level and ends
            // lines with a line feed. For example, indent 2 prints {"a":1} as three lines: {, then
            // two spaces and "a" : 1, then }.
            DefaultIndenter indenter = new DefaultIndenter(" ".repeat(indent), DefaultIndenter.SYS_LF);
            // A fresh mapper is built on each call so the custom printer never changes the shared
            // mapper.
            ret = new ObjectMapper().setDefaultPrettyPrinter(new DefaultPrettyPrinter()
                    .withObjectIndenter(indenter)
                    .withArrayIndenter(indenter))
                    .enable(SerializationFeature.INDENT_OUTPUT)
                    .writeValueAsString(jsonNode);
        } catch (Exception e) {
            //not json, too bad
        }
        return ret;
    }

    private static <T> CollectionType getCollectionType(Class<T> elementClass) {
        return OBJECT_MAPPER.getTypeFactory().constructCollectionType(List.class, elementClass);
    }


    /**
     * Convert a datetime literal to a ZonedDateTime
     */
    public static final class ZonedDateTimeJacksonDeserializer extends JsonDeserializer<ZonedDateTime> {

        @Override
        public ZonedDateTime deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JacksonException {
            // Null is returned when the parser or its text is missing. Text that
            // ZonedDateTime.parse rejects, such as a value without a zone offset, also gives null
            // after a warning.
            ZonedDateTime ret = null;
            if (jsonParser != null && jsonParser.getText() != null) {
                try {
                    ret = ZonedDateTime.parse(jsonParser.getText());
                } catch (DateTimeParseException e) {
                    log.warn("Unable to parse json datetime value: " + jsonParser.getText());
                }
            }
            return ret;
        }
    }


}
