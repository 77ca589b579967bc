/*
 * Holds a list of TableImportanceStatsResponse entries in a serializable value object. It has
 * accessors, a Builder, and a toString that renders the list through getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class SaveTableImportanceStats implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constructor, setter, getter and Builder all store or return this list reference
     * unchanged. Every holder therefore sees the same list and any later changes made to it.
     */
    private List<TableImportanceStatsResponse> stats;

    public SaveTableImportanceStats() {
    }

    public SaveTableImportanceStats(List<TableImportanceStatsResponse> stats) {
        this.stats = stats;
    }

    public List<TableImportanceStatsResponse> getStats() {
        return stats;
    }

    public void setStats(List<TableImportanceStatsResponse> stats) {
        this.stats = stats;
    }

    @Override
    public String toString() {
        // An empty list is non-null, so it is still rendered as a stats entry. Only a null list
        // gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (stats != null) {
            joiner.add("stats: " + GraphQLRequestSerializer.getEntry(stats));
        }
        return joiner.toString();
    }

    public static SaveTableImportanceStats.Builder builder() {
        return new SaveTableImportanceStats.Builder();
    }

    public static class Builder {

        private List<TableImportanceStatsResponse> stats;

        public Builder() {
        }

        public Builder setStats(List<TableImportanceStatsResponse> stats) {
            this.stats = stats;
            return this;
        }

        /**
         * The builder's list reference is handed over directly, so the builder and the result
         * share it.
         */
        public SaveTableImportanceStats build() {
            return new SaveTableImportanceStats(stats);
        }

    }
}
