/*
 * Carries a sampled result of a custom SQL query: column names, rows of string cells, and whether
 * sampling was disabled. The constructors, setters and Builder store the given lists by reference,
 * and toString renders the non-null fields as a GraphQL literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class CustomSQLOutputSample implements Serializable {

    private static final long serialVersionUID = 1L;

    public CustomSQLOutputSample() {}

    /**
     * Keeps the caller's list objects, so later changes to those lists show through getColumns and
     * getRows.
     */
    public CustomSQLOutputSample(List<String> columns, List<List<String>> rows, Boolean samplingDisabled) {
        this.columns = columns;
        this.rows = rows;
        this.samplingDisabled = samplingDisabled;
    }

    private List<String> columns;
    /**
     * Each inner list is one row of cell values; nothing here checks that a row has as many cells
     * as columns has names.
     */
    private List<List<String>> rows;
    private Boolean samplingDisabled;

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

    public Boolean getSamplingDisabled() {
        return samplingDisabled;
    }

    public void setSamplingDisabled(Boolean samplingDisabled) {
        this.samplingDisabled = samplingDisabled;
    }

    @Override
    public String toString() {
        // Omits null fields only; an empty but non-null rows list is still printed.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (columns != null) {
            joiner.add("columns: " + GraphQLRequestSerializer.getEntry(columns));
        }
        if (rows != null) {
            joiner.add("rows: " + GraphQLRequestSerializer.getEntry(rows));
        }
        if (samplingDisabled != null) {
            joiner.add("samplingDisabled: " + GraphQLRequestSerializer.getEntry(samplingDisabled));
        }
        return joiner.toString();
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {
        private List<String> columns;
        private List<List<String>> rows;
        private Boolean samplingDisabled;

        public Builder setColumns(List<String> columns) {
            this.columns = columns;
            return this;
        }

        public Builder setRows(List<List<String>> rows) {
            this.rows = rows;
            return this;
        }

        public Builder setSamplingDisabled(Boolean samplingDisabled) {
            this.samplingDisabled = samplingDisabled;
            return this;
        }

        /**
         * Passes the builder's current values, so calling build twice yields two objects that
         * share the same list instances.
         */
        public CustomSQLOutputSample build() {
            return new CustomSQLOutputSample(columns, rows, samplingDisabled);
        }
    }
}
