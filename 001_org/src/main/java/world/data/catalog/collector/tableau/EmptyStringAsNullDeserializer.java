/*
 * A Jackson deserializer for String values that treats an empty string as no value.
 */
package world.data.catalog.collector.tableau;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a JSON string, giving null for "".
 */
public class EmptyStringAsNullDeserializer extends JsonDeserializer<String> {
    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // getValueAsString gives null when the current token has no string form, such as the start
        // of an object, so such values also come out null.
        final String value = parser.getValueAsString();
        return value == null || value.isEmpty() ? null : value;
    }
}
