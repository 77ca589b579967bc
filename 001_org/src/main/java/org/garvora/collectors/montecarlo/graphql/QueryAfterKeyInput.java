/*
 * Provides an empty serializable object with no fields, created directly or through a Builder
 * whose build() just calls the no-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryAfterKeyInput implements Serializable {

    private static final long serialVersionUID = 1L;


    public QueryAfterKeyInput() {
    }

    @Override
    public String toString() {
        // With nothing added, the joiner returns only its prefix and suffix, so every instance
        // prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static QueryAfterKeyInput.Builder builder() {
        return new QueryAfterKeyInput.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public QueryAfterKeyInput build() {
            return new QueryAfterKeyInput();
        }

    }
}
