/*
 * Has no fields, so every instance is interchangeable: toString always returns "{  }", the bare
 * prefix and suffix of its StringJoiner, and the Builder just creates a new empty object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreatedByFilters implements Serializable {

    private static final long serialVersionUID = 1L;


    public CreatedByFilters() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static CreatedByFilters.Builder builder() {
        return new CreatedByFilters.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public CreatedByFilters build() {
            return new CreatedByFilters();
        }

    }
}
