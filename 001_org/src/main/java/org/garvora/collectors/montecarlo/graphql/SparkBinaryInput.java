/*
 * Fieldless Serializable value type; the constructor and the Builder both return an instance with
 * no state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SparkBinaryInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public SparkBinaryInput() {
    }

    @Override
    public String toString() {
        // The joiner never receives entries, so the result is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SparkBinaryInput.Builder builder() {
        return new SparkBinaryInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SparkBinaryInput build() {
            return new SparkBinaryInput();
        }

    }
}
