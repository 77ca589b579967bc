/*
 * Holds a small table of outlier values as strings: a list of column names and a list of rows. The
 * object is filled through setters, the two-argument constructor or the Builder, and toString
 * prints only the lists that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class NumericAnomalyOutliers implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> columns;
    /**
     * Each inner list is one row of string cells. Nothing here checks that a row's length matches
     * the number of columns, so a reader pairing cells with names by index must handle rows that
     * are shorter or longer.
     */
    private List<List<String>> rows;

    public NumericAnomalyOutliers() {
    }

    /**
     * Both list references are stored directly without copying, so changes the caller makes to
     * either list show through the getters.
     */
    public NumericAnomalyOutliers(List<String> columns, List<List<String>> rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public List<String> getColumns() {
        return columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    public List<List<String>> getRows() {
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Entries appear in the order columns, then rows. An object with only columns set renders
        // as a single "columns: ..." entry inside the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (columns != null) {
            joiner.add("columns: " + GraphQLRequestSerializer.getEntry(columns));
        }
        if (rows != null) {
            joiner.add("rows: " + GraphQLRequestSerializer.getEntry(rows));
        }
        return joiner.toString();
    }

    public static NumericAnomalyOutliers.Builder builder() {
        return new NumericAnomalyOutliers.Builder();
    }

    /**
     * build() hands the builder's current list references to the constructor, so the built object
     * shares those lists.
     */
    public static class Builder {

        private List<String> columns;
        private List<List<String>> rows;

        public Builder() {
        }

        public Builder setColumns(List<String> columns) {
            this.columns = columns;
            return this;
        }

        public Builder setRows(List<List<String>> rows) {
            this.rows = rows;
            return this;
        }

        public NumericAnomalyOutliers build() {
            return new NumericAnomalyOutliers(columns, rows);
        }

    }
}
