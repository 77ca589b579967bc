/*
 * Declares a type with no fields; the constructor, builder() and Builder.build() all yield an
 * instance holding no data, which can still be serialized.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class InputObjectProperty implements Serializable {

    private static final long serialVersionUID = 1L;


    public InputObjectProperty() {
    }

    @Override
    public String toString() {
        // With no entries the joiner returns only its prefix and suffix, "{  }", for every
        // instance.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static InputObjectProperty.Builder builder() {
        return new InputObjectProperty.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public InputObjectProperty build() {
            return new InputObjectProperty();
        }

    }
}
