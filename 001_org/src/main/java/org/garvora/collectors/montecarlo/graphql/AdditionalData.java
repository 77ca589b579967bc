/*
 * A type with no fields; every instance, however it is made, holds no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AdditionalData implements Serializable {

    private static final long serialVersionUID = 1L;


    public AdditionalData() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the output is always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static AdditionalData.Builder builder() {
        return new AdditionalData.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Each call creates a new, empty instance, since the builder keeps no values.
         */
        public AdditionalData build() {
            return new AdditionalData();
        }

    }
}
