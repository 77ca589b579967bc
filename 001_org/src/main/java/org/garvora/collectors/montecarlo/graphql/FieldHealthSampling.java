/*
 * Holds a sample of table data: column names, rows, a flag for whether sampling is disabled, and
 * two query strings, one for normal and one for anomalous records. Values arrive through the
 * constructor, the setters or the nested Builder. toString renders the non-null ones as a
 * brace-wrapped name: value list via GraphQLRequestSerializer.getEntry. The class is Serializable,
 * so the list fields must hold serializable list implementations for serialization to succeed.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class FieldHealthSampling implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> columns;
    /**
     * Each inner list is one row of string cells; nothing here checks that a row's length matches
     * the number of columns.
     */
    private List<List<String>> rows;
    /**
     * A boxed Boolean, so it can be true, false or null; null is left out of toString, while false
     * is printed.
     */
    private Boolean samplingDisabled;
    private String normalRecordsQuery;
    private String anomalousRecordsQuery;

    public FieldHealthSampling() {
    }

    /**
     * Stores the given list references as they are, so later changes to the caller's lists show up
     * in this object.
     */
    public FieldHealthSampling(List<String> columns, List<List<String>> rows, Boolean samplingDisabled, String normalRecordsQuery, String anomalousRecordsQuery) {
        this.columns = columns;
        this.rows = rows;
        this.samplingDisabled = samplingDisabled;
        this.normalRecordsQuery = normalRecordsQuery;
        this.anomalousRecordsQuery = anomalousRecordsQuery;
    }

    public List<String> getColumns() {
        return this.columns;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    public List<List<String>> getRows() {
        return this.rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }

    public Boolean getSamplingDisabled() {
        return this.samplingDisabled;
    }

    public void setSamplingDisabled(Boolean samplingDisabled) {
        this.samplingDisabled = samplingDisabled;
    }

    public String getNormalRecordsQuery() {
        return this.normalRecordsQuery;
    }

    public void setNormalRecordsQuery(String normalRecordsQuery) {
        this.normalRecordsQuery = normalRecordsQuery;
    }

    public String getAnomalousRecordsQuery() {
        return this.anomalousRecordsQuery;
    }

    public void setAnomalousRecordsQuery(String anomalousRecordsQuery) {
        this.anomalousRecordsQuery = anomalousRecordsQuery;
    }

    @Override
    public String toString() {
        // With no field set, the result is just the prefix and suffix, "{  }". Each set field adds
        // one name: value part, in declaration order.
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
        if (normalRecordsQuery != null) {
            joiner.add("normalRecordsQuery: " + GraphQLRequestSerializer.getEntry(normalRecordsQuery));
        }
        if (anomalousRecordsQuery != null) {
            joiner.add("anomalousRecordsQuery: " + GraphQLRequestSerializer.getEntry(anomalousRecordsQuery));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<String> columns;
        private List<List<String>> rows;
        private Boolean samplingDisabled;
        private String normalRecordsQuery;
        private String anomalousRecordsQuery;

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
        public Builder setNormalRecordsQuery(String normalRecordsQuery) {
            this.normalRecordsQuery = normalRecordsQuery;
            return this;
        }
        public Builder setAnomalousRecordsQuery(String anomalousRecordsQuery) {
            this.anomalousRecordsQuery = anomalousRecordsQuery;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. The lists are shared,
         * not copied, between the builder and every object it builds.
         */
        public FieldHealthSampling build() {
            return new FieldHealthSampling(columns, rows, samplingDisabled, normalRecordsQuery, anomalousRecordsQuery);
        }
    }
}
