/*
 * Holds the parameters of one field query as a plain serializable value object. Callers can fill
 * it through the all-arguments constructor, through the setters, or through the nested Builder,
 * whose build call passes its seven values straight to that constructor. No step checks or copies
 * anything on the way in. toString renders only the fields that are non-null, formatting each one
 * with GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FieldQueryParametersOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<String> tableMcons;

    @NotNull
    private List<String> fieldNames;

    /**
     * Type of this field query.
     */
    @NotNull
    private FieldQueryType queryType;

    private String customFieldMetric;

    private List<String> valueList;

    private String valueSql;

    private List<FieldQueryFilterOutput> filters;

    public FieldQueryParametersOutput() {
    }

    /**
     * Stores each argument exactly as given, without null checks or copies. A list passed in stays
     * shared with the caller, so later changes to it show up in this object. The parameter order
     * must match the call in Builder.build.
     */
    public FieldQueryParametersOutput(List<String> tableMcons, List<String> fieldNames, FieldQueryType queryType, String customFieldMetric, List<String> valueList, String valueSql, List<FieldQueryFilterOutput> filters) {
        this.tableMcons = tableMcons;
        this.fieldNames = fieldNames;
        this.queryType = queryType;
        this.customFieldMetric = customFieldMetric;
        this.valueList = valueList;
        this.valueSql = valueSql;
        this.filters = filters;
    }

    public List<String> getTableMcons() {
        return this.tableMcons;
    }

    public void setTableMcons(List<String> tableMcons) {
        this.tableMcons = tableMcons;
    }

    public List<String> getFieldNames() {
        return this.fieldNames;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public FieldQueryType getQueryType() {
        return this.queryType;
    }

    public void setQueryType(FieldQueryType queryType) {
        this.queryType = queryType;
    }

    public String getCustomFieldMetric() {
        return this.customFieldMetric;
    }

    public void setCustomFieldMetric(String customFieldMetric) {
        this.customFieldMetric = customFieldMetric;
    }

    public List<String> getValueList() {
        return this.valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    public String getValueSql() {
        return this.valueSql;
    }

    public void setValueSql(String valueSql) {
        this.valueSql = valueSql;
    }

    public List<FieldQueryFilterOutput> getFilters() {
        return this.filters;
    }

    public void setFilters(List<FieldQueryFilterOutput> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // With no field set, the joiner still emits its prefix and suffix, so the result is "{
        // }". With only queryType set, the result is "{ queryType: ... }", where the entry text
        // comes from getEntry.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        // A null field is skipped entirely rather than printed as null. The fields that are
        // present always appear in this fixed order, joined by ", ".
        if (this.tableMcons != null){
            sj.add(("tableMcons: " + GraphQLRequestSerializer.getEntry(this.tableMcons)));
        }
        if (this.fieldNames != null){
            sj.add(("fieldNames: " + GraphQLRequestSerializer.getEntry(this.fieldNames)));
        }
        if (this.queryType != null){
            sj.add(("queryType: " + GraphQLRequestSerializer.getEntry(this.queryType)));
        }
        if (this.customFieldMetric != null){
            sj.add(("customFieldMetric: " + GraphQLRequestSerializer.getEntry(this.customFieldMetric)));
        }
        if (this.valueList != null){
            sj.add(("valueList: " + GraphQLRequestSerializer.getEntry(this.valueList)));
        }
        if (this.valueSql != null){
            sj.add(("valueSql: " + GraphQLRequestSerializer.getEntry(this.valueSql)));
        }
        if (this.filters != null){
            sj.add(("filters: " + GraphQLRequestSerializer.getEntry(this.filters)));
        }
        return sj.toString();
    }

    /**
     * Returns a new Builder whose fields all start as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the same seven values as the outer class through chained setters that each return
     * this. Nothing is validated, so any field left unset ends up null in the built object.
     */
    public static class Builder {

        private List<String> tableMcons;
        private List<String> fieldNames;
        private FieldQueryType queryType;
        private String customFieldMetric;
        private List<String> valueList;
        private String valueSql;
        private List<FieldQueryFilterOutput> filters;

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

        public Builder setFilters(List<FieldQueryFilterOutput> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state. Calling it twice gives
         * two objects that share the same list references.
         */
        public FieldQueryParametersOutput build() {
            return new FieldQueryParametersOutput(tableMcons, fieldNames, queryType, customFieldMetric, valueList, valueSql, filters);
        }

    }

}
