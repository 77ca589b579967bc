/*
 * Holds a summary of table statistics: a row-count object, a numeric row-count limit and a flag
 * showing whether that limit was exceeded. It is a Serializable value class with setters, a full
 * constructor and a nested Builder. toString renders values through
 * GraphQLRequestSerializer.getEntry, and it includes rowCount only when it is not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

public class TableSummaryStatsType implements Serializable {
    private static final long serialVersionUID = 1L;

    private RowCountResponseType rowCount;
    /**
     * A primitive double, so an object made by the empty constructor or by the builder without
     * this setter holds 0.0 rather than null.
     */
    private double rowCountLimit;
    /**
     * A primitive boolean that defaults to false. The getter is named getRowCountLimitExceeded
     * rather than isRowCountLimitExceeded.
     */
    private boolean rowCountLimitExceeded;

    public TableSummaryStatsType() {
    }

    /**
     * Stores the values as given; nothing checks that the flag agrees with the limit and the
     * count.
     */
    public TableSummaryStatsType(RowCountResponseType rowCount, double rowCountLimit, boolean rowCountLimitExceeded) {
        this.rowCount = rowCount;
        this.rowCountLimit = rowCountLimit;
        this.rowCountLimitExceeded = rowCountLimitExceeded;
    }

    public RowCountResponseType getRowCount() {
        return rowCount;
    }

    public void setRowCount(RowCountResponseType rowCount) {
        this.rowCount = rowCount;
    }

    public double getRowCountLimit() {
        return rowCountLimit;
    }

    public void setRowCountLimit(double rowCountLimit) {
        this.rowCountLimit = rowCountLimit;
    }

    public boolean getRowCountLimitExceeded() {
        return rowCountLimitExceeded;
    }

    public void setRowCountLimitExceeded(boolean rowCountLimitExceeded) {
        this.rowCountLimitExceeded = rowCountLimitExceeded;
    }

    @Override
    public String toString() {
        // Because the two primitives are always added, even an empty object prints both of them,
        // as in "{ rowCountLimit: ..., rowCountLimitExceeded: ... }".
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (rowCount != null) joiner.add("rowCount: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(rowCount));
        // No null check is needed here, since a double cannot be null.
        joiner.add("rowCountLimit: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(rowCountLimit));
        joiner.add("rowCountLimitExceeded: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(rowCountLimitExceeded));
        return joiner.toString();
    }

    public static TableSummaryStatsType.Builder builder() {
        return new TableSummaryStatsType.Builder();
    }

    public static class Builder {

        private RowCountResponseType rowCount;
        /**
         * Matches the outer field defaults: 0.0 and false unless the setters are called.
         */
        private double rowCountLimit;
        private boolean rowCountLimitExceeded;

        public Builder setRowCount(RowCountResponseType rowCount) {
            this.rowCount = rowCount;
            return this;
        }

        public Builder setRowCountLimit(double rowCountLimit) {
            this.rowCountLimit = rowCountLimit;
            return this;
        }

        public Builder setRowCountLimitExceeded(boolean rowCountLimitExceeded) {
            this.rowCountLimitExceeded = rowCountLimitExceeded;
            return this;
        }
        
        public TableSummaryStatsType build() {
            // Always passes all three values, including the defaults, to the full constructor.
            return new TableSummaryStatsType(rowCount, rowCountLimit, rowCountLimitExceeded);
        }
    }
}
