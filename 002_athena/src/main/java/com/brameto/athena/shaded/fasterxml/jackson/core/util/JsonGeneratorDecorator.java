package com.brameto.athena.shaded.fasterxml.jackson.core.util;

import com.brameto.athena.shaded.fasterxml.jackson.core.JsonFactory;
import com.brameto.athena.shaded.fasterxml.jackson.core.JsonGenerator;

/**
 * Decorator used to modify properties of a JsonGenerator constructed by {@link JsonFactory}.
 */
public interface JsonGeneratorDecorator {

    /**
     * Method used by {@link JsonFactory} to decorate an {@link JsonGenerator} created.
     *
     * @param factory the factory that created the generator
     * @param jsonGenerator a custom JsonGenerator
     * @return the same JsonGenerator or an entirely different decorated JsonGenerator
     */
    JsonGenerator decorate(JsonFactory factory, JsonGenerator jsonGenerator);
}
