/*
 * A serializable value with no fields; its Builder only calls the no-argument constructor, so
 * every instance carries the same empty state.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class IsImportantTableStatsRule implements Serializable {

    private static final long serialVersionUID = 1L;


    public IsImportantTableStatsRule() {
    }

    @Override
    public String toString() {
        // No entries are ever added, so the result is always just the joiner's prefix and suffix,
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static IsImportantTableStatsRule.Builder builder() {
        return new IsImportantTableStatsRule.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public IsImportantTableStatsRule build() {
            return new IsImportantTableStatsRule();
        }

    }
}
