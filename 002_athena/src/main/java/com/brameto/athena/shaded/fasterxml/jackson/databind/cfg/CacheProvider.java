package com.brameto.athena.shaded.fasterxml.jackson.databind.cfg;

import com.brameto.athena.shaded.fasterxml.jackson.databind.DeserializationConfig;
import com.brameto.athena.shaded.fasterxml.jackson.databind.JavaType;
import com.brameto.athena.shaded.fasterxml.jackson.databind.JsonDeserializer;
import com.brameto.athena.shaded.fasterxml.jackson.databind.JsonSerializer;
import com.brameto.athena.shaded.fasterxml.jackson.databind.SerializationConfig;
import com.brameto.athena.shaded.fasterxml.jackson.databind.util.LookupCache;
import com.brameto.athena.shaded.fasterxml.jackson.databind.util.TypeKey;

import java.io.Serializable;

/**
 * Simple provider used for constructing cache Map instances used
 * by Jackson internal functional units, such as deserializers, serializers,
 * type resolution.
 */
public interface CacheProvider
    extends Serializable
{
    /**
     * Method called to construct LookupCache to use for caching resolved
     * types of the type factory.
     */
    LookupCache<Object, JavaType> forTypeFactory();

    /**
     * Method called to construct in-memory cache to use for caching what are deemed
     * to be "root" deserializers; these are deserializers called directly by
     * {@link ObjectReader} (and in some cases by {@link ObjectMapper})
     */
    LookupCache<JavaType, JsonDeserializer<Object>> forDeserializerCache(DeserializationConfig config);

    /**
     * Method called to construct in-memory cache to use for caching what are deemed
     * to be "root" serializers; these are serializers called directly by
     * {@link ObjectWriter} (and in some cases by {@link ObjectMapper})
     */
    LookupCache<TypeKey, JsonSerializer<Object>> forSerializerCache(SerializationConfig config);
}
