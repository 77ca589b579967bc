/*
 * Has no fields, so every instance is empty, whether made by the constructor or the Builder.
 * toString always returns only the joiner's prefix and suffix, "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class BulkUpdateIncidentsValues implements Serializable {

    private static final long serialVersionUID = 1L;


    public BulkUpdateIncidentsValues() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static BulkUpdateIncidentsValues.Builder builder() {
        return new BulkUpdateIncidentsValues.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a fresh instance each time; nothing distinguishes one from another.
         */
        public BulkUpdateIncidentsValues build() {
            return new BulkUpdateIncidentsValues();
        }

    }
}
