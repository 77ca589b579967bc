/*
 * Has no fields, so the Builder takes no settings and toString always returns the joiner's empty
 * form, "{  }".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CollectionBlockInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public CollectionBlockInput() {
    }

    @Override
    public String toString() {
        // Nothing is ever added, so the result is only the prefix followed by the suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static CollectionBlockInput.Builder builder() {
        return new CollectionBlockInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public CollectionBlockInput build() {
            return new CollectionBlockInput();
        }

    }
}
