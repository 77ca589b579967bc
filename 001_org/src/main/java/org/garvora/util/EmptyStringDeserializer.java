/*
 * Jackson deserializer for String fields that turns an empty text value into null and passes any
 * other text through. For example, "" becomes null and "abc" stays "abc".
 */
package org.garvora.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class EmptyStringDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {

        JsonNode node = jsonParser.readValueAsTree();
        return StringUtils.isEmpty(node.asText()) ? null : node.asText();
    }
}
