/*
 * Models a filter input that has no fields: the builder and the no-argument constructor both give
 * an empty instance, and toString always renders the same empty braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class StringFilterInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public StringFilterInput() {
    }

    @Override
    public String toString() {
        // When nothing is added, StringJoiner returns just its prefix and suffix, so the result is
        // always "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static StringFilterInput.Builder builder() {
        return new StringFilterInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public StringFilterInput build() {
            return new StringFilterInput();
        }

    }
}
