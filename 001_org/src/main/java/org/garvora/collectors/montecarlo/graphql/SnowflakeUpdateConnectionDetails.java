/*
 * Fieldless Serializable value type; the constructor and the Builder both produce an instance with
 * no state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SnowflakeUpdateConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public SnowflakeUpdateConnectionDetails() {
    }

    @Override
    public String toString() {
        // Nothing is ever added to the joiner, so every instance renders as the same "{  }" text.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static SnowflakeUpdateConnectionDetails.Builder builder() {
        return new SnowflakeUpdateConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public SnowflakeUpdateConnectionDetails build() {
            return new SnowflakeUpdateConnectionDetails();
        }

    }
}
