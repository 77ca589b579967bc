/*
 * Holds the two rule values used to filter table stats, an importance-score rule and an
 * is-important rule, as a Serializable value object. It can be filled through the full
 * constructor, the setters or the nested Builder. toString prints only the rules that are not
 * null, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

public class TableStatsRules implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields may be null; null means the rule is left out of toString.
     */
    private ImportanceScoreTableStatsRule importanceScore;
    private IsImportantTableStatsRule isImportant;

    public TableStatsRules() {
    }

    /**
     * Stores the given references as they are, with no null check.
     */
    public TableStatsRules(ImportanceScoreTableStatsRule importanceScore, IsImportantTableStatsRule isImportant) {
        this.importanceScore = importanceScore;
        this.isImportant = isImportant;
    }

    public ImportanceScoreTableStatsRule getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(ImportanceScoreTableStatsRule importanceScore) {
        this.importanceScore = importanceScore;
    }

    public IsImportantTableStatsRule getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(IsImportantTableStatsRule isImportant) {
        this.isImportant = isImportant;
    }

    @Override
    public String toString() {
        // With both fields null, nothing is added and the result is just the prefix and suffix, "{
        // }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        // The "importanceScore: " label matches the field name, and getEntry formats the value for
        // a GraphQL request.
        if (importanceScore != null) joiner.add("importanceScore: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(importanceScore));
        if (isImportant != null) joiner.add("isImportant: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(isImportant));
        return joiner.toString();
    }

    public static TableStatsRules.Builder builder() {
        return new TableStatsRules.Builder();
    }

    /**
     * Collects values through chained setters. Any setter left uncalled leaves its field null in
     * the built object.
     */
    public static class Builder {

        private ImportanceScoreTableStatsRule importanceScore;
        private IsImportantTableStatsRule isImportant;

        public Builder setImportanceScore(ImportanceScoreTableStatsRule importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setIsImportant(IsImportantTableStatsRule isImportant) {
            this.isImportant = isImportant;
            return this;
        }
        
        /**
         * Each call makes a new TableStatsRules from the current builder values, so one builder
         * can produce several objects.
         */
        public TableStatsRules build() {
            return new TableStatsRules(importanceScore, isImportant);
        }
    }
}
