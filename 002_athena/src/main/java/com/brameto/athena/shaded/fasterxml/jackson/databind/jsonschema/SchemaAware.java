package com.brameto.athena.shaded.fasterxml.jackson.databind.jsonschema;

import com.brameto.athena.shaded.fasterxml.jackson.databind.JsonMappingException;
import com.brameto.athena.shaded.fasterxml.jackson.databind.JsonNode;
import com.brameto.athena.shaded.fasterxml.jackson.databind.SerializerProvider;

import java.lang.reflect.Type;

/**
 * Interface that can be implemented by serialization classes (serializers
 * themselves, or objects serializers delegate serialization to via <code>@JsonValue</code>).
 *<p>
 * Purpose of the interface is to allow SerializerProviders
 * or serializers themselves to manage aspects of JSON Schema
 * generation, regarding things like type information,
 * unwrapping
 *
 * @deprecated Schema generation should be separated from serializer handling
 */
@Deprecated
public interface SchemaAware
{
    /**
     * Method called to get the JSON Schema of the serialized value.
     *
     * @param provider Serializer provider: used for accessing configuration
     *    as well as locating other serializers if needed
     * @param typeHint Information about expected type of the serialization
     *    target, if known
     */
    public JsonNode getSchema(SerializerProvider provider, Type typeHint) throws JsonMappingException;

    /**
     * Method called to get the JSON Schema of the serialized value,
     * indicating whether a "null" value is allowed.
     *
     * @param provider Serializer provider: used for accessing configuration
     *    as well as locating other serializers if needed
     * @param typeHint Information about expected type of the serialization
     *    target, if known
     * @param isOptional Whether resulting value should allow "null" value or not;
     *    if true may use JSON union (or equivalent) to allow both and
     *    real type; if false can only use matching type
     */
    public JsonNode getSchema(SerializerProvider provider, Type typeHint,
            boolean isOptional)
        throws JsonMappingException;
}
