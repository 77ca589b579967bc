package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Declares no fields, so every instance is alike and toString always returns "{  }".
 */
public class NumericFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public NumericFilterInput() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static NumericFilterInput.Builder builder() {
        return new NumericFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public NumericFilterInput build() {
            return new NumericFilterInput();
        }

    }
}
