/*
 * Serializable type with no fields: toString yields the empty-brace form and the Builder only
 * calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ObjectPropertyInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public ObjectPropertyInput() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so StringJoiner returns prefix plus suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ObjectPropertyInput.Builder builder() {
        return new ObjectPropertyInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public ObjectPropertyInput build() {
            return new ObjectPropertyInput();
        }

    }
}
