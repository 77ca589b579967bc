/*
 * Declares no fields, so every instance carries no data: toString always returns "{  }" from the
 * empty joiner, and the builder's build only creates a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class LookerConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    public LookerConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static LookerConnectionDetails.Builder builder() {
        return new LookerConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call returns a distinct object, and all instances are identical in content.
         */
        public LookerConnectionDetails build() {
            return new LookerConnectionDetails();
        }

    }
}
