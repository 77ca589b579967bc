/*
 * Carries a table's importance result, a Boolean flag and a Double score, both boxed so either can
 * be absent. Values arrive through setters, the two-argument constructor or the Builder. toString
 * prints only the non-null values through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableImportanceStatsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This boxed Boolean has three states: true, false, or null when unset. toString skips the
     * null state.
     */
    private Boolean isImportant;

    private Double importanceScore;

    public TableImportanceStatsResponse() {
    }

    public TableImportanceStatsResponse(Boolean isImportant, Double importanceScore) {
        this.isImportant = isImportant;
        this.importanceScore = importanceScore;
    }

    public Boolean getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(Boolean isImportant) {
        this.isImportant = isImportant;
    }

    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    @Override
    public String toString() {
        // If both fields are null, the result is the joiner's empty form "{  }"; otherwise
        // isImportant prints before importanceScore.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (isImportant != null) {
            sj.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant));
        }
        if (importanceScore != null) {
            sj.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Boolean isImportant;
        private Double importanceScore;

        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        /**
         * Each call makes a fresh object from the Builder's current values, so one Builder can be
         * reused after a setter changes a value.
         */
        public TableImportanceStatsResponse build() {
            return new TableImportanceStatsResponse(isImportant, importanceScore);
        }
    }
}
