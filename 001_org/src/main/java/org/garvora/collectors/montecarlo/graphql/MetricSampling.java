/*
 * Holds a sample of tabular data for a metric: column names, rows of string cells, the query text,
 * and an error flag. It is a plain serializable holder filled by setters, the four-argument
 * constructor or the Builder; nothing here checks that each row has as many cells as there are
 * columns.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MetricSampling implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> columns;
    private List<List<String>> rows;
    private String query;
    /**
     * Boxed Boolean, so it has three states: null means the flag was never set, and toString then
     * leaves it out rather than printing false.
     */
    private Boolean hasError;

    public MetricSampling() {
    }

    public MetricSampling(List<String> columns, List<List<String>> rows, String query, Boolean hasError) {
        this.columns = columns;
        // Both lists are stored by reference; edits to the caller's lists after construction are
        // visible through the getters.
        this.rows = rows;
        this.query = query;
        this.hasError = hasError;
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

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public String toString() {
        // Fields are added in declaration order and null ones skipped; for example, columns set
        // and hasError false with the rest null gives { columns: ..., hasError: ... }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (columns != null) {
            joiner.add("columns: " + GraphQLRequestSerializer.getEntry(columns));
        }
        if (rows != null) {
            joiner.add("rows: " + GraphQLRequestSerializer.getEntry(rows));
        }
        if (query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (hasError != null) {
            joiner.add("hasError: " + GraphQLRequestSerializer.getEntry(hasError));
        }
        return joiner.toString();
    }

    public static MetricSampling.Builder builder() {
        return new MetricSampling.Builder();
    }

    public static class Builder {

        private List<String> columns;
        private List<List<String>> rows;
        private String query;
        private Boolean hasError;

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

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setHasError(Boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        public MetricSampling build() {
            return new MetricSampling(columns, rows, query, hasError);
        }

    }
}
