/*
 * Carries the parameters for a field query as a serializable input object: lists of table
 * identifiers and field names, a query type, and an optional custom metric string, value list,
 * value SQL string and filters. It can be filled through setters after the no-argument
 * constructor, through the seven-argument constructor, or through the nested Builder, which passes
 * its values to that constructor in field order. toString writes only the non-null fields, each
 * formatted by GraphQLRequestSerializer.getEntry, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class  FieldQueryParametersInput implements Serializable {

    private static final long serialVersionUID = 1L;
    private @NotNull List<String> tableMcons;
    private @NotNull List<String> fieldNames;
    private @NotNull FieldQueryType queryType;
    private String customFieldMetric;
    private List<String> valueList;
    private String valueSql;
    private List<FieldQueryFilterInput> filters;

    public FieldQueryParametersInput() {
    }

    /**
     * Assigns references directly without copying lists, so the caller and this object share the
     * same list instances.
     */
    public FieldQueryParametersInput(List<String> tableMcons, List<String> fieldNames, FieldQueryType queryType, String customFieldMetric, List<String> valueList, String valueSql, List<FieldQueryFilterInput> filters) {
        this.tableMcons = tableMcons;
        this.fieldNames = fieldNames;
        this.queryType = queryType;
        this.customFieldMetric = customFieldMetric;
        this.valueList = valueList;
        this.valueSql = valueSql;
        this.filters = filters;
    }

    public List<String> getTableMcons() {
        return tableMcons;
    }

    public void setTableMcons(List<String> tableMcons) {
        this.tableMcons = tableMcons;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public FieldQueryType getQueryType() {
        return queryType;
    }

    public void setQueryType(FieldQueryType queryType) {
        this.queryType = queryType;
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

    public List<FieldQueryFilterInput> getFilters() {
        return filters;
    }

    public void setFilters(List<FieldQueryFilterInput> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // With every field null this returns "{  }". With tableMcons ["t1"], fieldNames ["f1"] and
        // a query type set, it returns those three entries inside "{ " and " }", separated by ",
        // ". The optional fields appear only once they are non-null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.tableMcons != null) {
            joiner.add("tableMcons: " + GraphQLRequestSerializer.getEntry(this.tableMcons));
        }
        if (this.fieldNames != null) {
            joiner.add("fieldNames: " + GraphQLRequestSerializer.getEntry(this.fieldNames));
        }
        if (this.queryType != null) {
            joiner.add("queryType: " + GraphQLRequestSerializer.getEntry(this.queryType));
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
     * Reusable builder whose setters return this for chaining; unset values stay null, and each
     * build() creates a new instance that shares the builder's current list references.
     */
    public static class Builder {

        private List<String> tableMcons;
        private List<String> fieldNames;
        private FieldQueryType queryType;
        private String customFieldMetric;
        private List<String> valueList;
        private String valueSql;
        private List<FieldQueryFilterInput> filters;

        public Builder setTableMcons(List<String> tableMcons) {
            this.tableMcons = tableMcons;
            return this;
        }

        public Builder setFieldNames(List<String> fieldNames) {
            this.fieldNames = fieldNames;
            return this;
        }

        public Builder setQueryType(FieldQueryType queryType) {
            this.queryType = queryType;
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

        public Builder setFilters(List<FieldQueryFilterInput> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Must match the constructor's parameter order. tableMcons and fieldNames are both
         * List<String>, and customFieldMetric and valueSql are both String, so swapping either
         * pair would still compile.
         */
        public FieldQueryParametersInput build() {
            return new FieldQueryParametersInput(tableMcons, fieldNames, queryType, customFieldMetric, valueList, valueSql, filters);
        }

    }
}
