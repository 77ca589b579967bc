/*
 * Carries no fields, so every instance is interchangeable. toString always returns "{  }", which
 * is the joiner's prefix and suffix with nothing between them, and Builder.build just makes a new
 * empty object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class FieldMetricFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public FieldMetricFilterInput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static FieldMetricFilterInput.Builder builder() {
        return new FieldMetricFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public FieldMetricFilterInput build() {
            return new FieldMetricFilterInput();
        }

    }
}
