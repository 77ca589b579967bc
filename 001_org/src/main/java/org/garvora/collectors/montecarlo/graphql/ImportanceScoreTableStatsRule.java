/*
 * Declares a type with no fields, so all instances carry the same empty state. Its builder and
 * toString follow the same pattern as the other model types in this package.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ImportanceScoreTableStatsRule implements Serializable {

    private static final long serialVersionUID = 1L;


    public ImportanceScoreTableStatsRule() {
    }

    @Override
    public String toString() {
        // With nothing to add, the joiner always returns its prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static ImportanceScoreTableStatsRule.Builder builder() {
        return new ImportanceScoreTableStatsRule.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        /**
         * Returns a new empty instance on each call, since the builder has no state to carry.
         */
        public ImportanceScoreTableStatsRule build() {
            return new ImportanceScoreTableStatsRule();
        }

    }
}
