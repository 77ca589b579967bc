/*
 * Holds one field-metric description as plain mutable data: table identifiers in single and list
 * form, field names in single and list form, a metric type, a custom metric string, a value list,
 * a value SQL string and a list of filter outputs. An instance comes from the no-argument
 * constructor plus setters, from the nine-argument constructor, or from the nested Builder, whose
 * build() hands its values to that constructor in field order. toString writes only the non-null
 * fields, each through GraphQLRequestSerializer.getEntry, in declaration order. No method depends
 * on another having been called first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FieldMetricOutput implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds; changing it
     * makes streams written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String tableMcon;
    private List<String> tableMcons;
    private String fieldName;
    private List<String> fieldNames;
    private @NotNull FieldMetricType metricType;
    private String customFieldMetric;
    private List<String> valueList;
    private String valueSql;
    private List<FieldMetricFilterOutput> filters;

    public FieldMetricOutput() {
    }

    /**
     * Stores each argument by reference without copying lists, so later changes to a passed list
     * show through the getters. The argument order must match the one Builder.build() uses.
     */
    public FieldMetricOutput(String tableMcon, List<String> tableMcons, String fieldName, List<String> fieldNames, FieldMetricType metricType, String customFieldMetric, List<String> valueList, String valueSql, List<FieldMetricFilterOutput> filters) {
        this.tableMcon = tableMcon;
        this.tableMcons = tableMcons;
        this.fieldName = fieldName;
        this.fieldNames = fieldNames;
        this.metricType = metricType;
        this.customFieldMetric = customFieldMetric;
        this.valueList = valueList;
        this.valueSql = valueSql;
        this.filters = filters;
    }

    public String getTableMcon() {
        return tableMcon;
    }

    public void setTableMcon(String tableMcon) {
        this.tableMcon = tableMcon;
    }

    public List<String> getTableMcons() {
        return tableMcons;
    }

    public void setTableMcons(List<String> tableMcons) {
        this.tableMcons = tableMcons;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public FieldMetricType getMetricType() {
        return metricType;
    }

    public void setMetricType(FieldMetricType metricType) {
        this.metricType = metricType;
    }

    public String getCustomFieldMetric() {
        return customFieldMetric;
    }

    public void setCustomFieldMetric(String customFieldMetric) {
        this.customFieldMetric = customFieldMetric;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    public String getValueSql() {
        return valueSql;
    }

    public void setValueSql(String valueSql) {
        this.valueSql = valueSql;
    }

    public List<FieldMetricFilterOutput> getFilters() {
        return filters;
    }

    public void setFilters(List<FieldMetricFilterOutput> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // If every field is null the joiner yields "{  }", its prefix plus suffix. With only
        // fieldName and metricType set, it yields "{ fieldName: ..., metricType: ... }", with
        // entries in declaration order and ", " between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.tableMcon != null) {
            joiner.add("tableMcon: " + GraphQLRequestSerializer.getEntry(this.tableMcon));
        }
        if (this.tableMcons != null) {
            joiner.add("tableMcons: " + GraphQLRequestSerializer.getEntry(this.tableMcons));
        }
        if (this.fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(this.fieldName));
        }
        if (this.fieldNames != null) {
            joiner.add("fieldNames: " + GraphQLRequestSerializer.getEntry(this.fieldNames));
        }
        if (this.metricType != null) {
            joiner.add("metricType: " + GraphQLRequestSerializer.getEntry(this.metricType));
        }
        if (this.customFieldMetric != null) {
            joiner.add("customFieldMetric: " + GraphQLRequestSerializer.getEntry(this.customFieldMetric));
        }
        if (this.valueList != null) {
            joiner.add("valueList: " + GraphQLRequestSerializer.getEntry(this.valueList));
        }
        if (this.valueSql != null) {
            joiner.add("valueSql: " + GraphQLRequestSerializer.getEntry(this.valueSql));
        }
        if (this.filters != null) {
            joiner.add("filters: " + GraphQLRequestSerializer.getEntry(this.filters));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reusable builder whose setters return this for chaining; values never set stay null, and
     * each build() makes a new instance that shares the builder's current list references.
     */
    public static class Builder {

        private String tableMcon;
        private List<String> tableMcons;
        private String fieldName;
        private List<String> fieldNames;
        private FieldMetricType metricType;
        private String customFieldMetric;
        private List<String> valueList;
        private String valueSql;
        private List<FieldMetricFilterOutput> filters;

        public Builder setTableMcon(String tableMcon) {
            this.tableMcon = tableMcon;
            return this;
        }

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setFieldNames(List<String> fieldNames) {
            this.fieldNames = fieldNames;
            return this;
        }

        public Builder setMetricType(FieldMetricType metricType) {
            this.metricType = metricType;
            return this;
        }

        public Builder setCustomFieldMetric(String customFieldMetric) {
            this.customFieldMetric = customFieldMetric;
            return this;
        }

        public Builder setValueList(List<String> valueList) {
            this.valueList = valueList;
            return this;
        }

        public Builder setValueSql(String valueSql) {
            this.valueSql = valueSql;
            return this;
        }

        public Builder setFilters(List<FieldMetricFilterOutput> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Must track the constructor's parameter order exactly, because several parameters share
         * the type String or List<String> and a swap between them would still compile.
         */
        public FieldMetricOutput build() {
            return new FieldMetricOutput(tableMcon, tableMcons, fieldName, fieldNames, metricType, customFieldMetric, valueList, valueSql, filters);
        }

    }
}
