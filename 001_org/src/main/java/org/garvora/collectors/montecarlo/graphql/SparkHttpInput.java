/*
 * Fieldless Serializable value type whose constructor and Builder both produce an empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SparkHttpInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public SparkHttpInput() {
    }

    @Override
    public String toString() {
        // No fields exist to add, so every call returns the bare "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SparkHttpInput.Builder builder() {
        return new SparkHttpInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SparkHttpInput build() {
            return new SparkHttpInput();
        }

    }
}
