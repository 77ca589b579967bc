/*
 * Carries the settings for one field metric request as a serializable input object, built through
 * the no-arg constructor and setters, the nine-argument constructor, or the nested Builder, whose
 * build() forwards its values to that constructor in order. Both single and list forms exist for
 * the table MCON and the field name, and nothing here requires either or forbids setting both.
 * Only metricType is marked @NotNull, yet no code in this class checks it. toString emits a
 * GraphQL-style object literal through GraphQLRequestSerializer.getEntry containing only the
 * non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * The metric settings
 */
public  class FieldMetricInput implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * MCON for the table
     */
    private String tableMcon;
    /**
     * MCONs for the tables
     */
    private List<String> tableMcons;
    /**
     * Field name
     */
    private String fieldName;
    /**
     * Field names
     */
    private List<String> fieldNames;
    /**
     * Field metric type to monitor
     */
    @NotNull
    private FieldMetricType metricType;
    /**
     * Custom field metric
     */
    private String customFieldMetric;
    /**
     * Values to monitor for this metric
     */
    private List<String> valueList;
    /**
     * Value SQL for this metric
     */
    private String valueSql;
    /**
     * Filters to add to the monitor
     */
    private List<FieldMetricFilterInput> filters;


    /**
     * Leaves all nine fields null, so toString on a fresh instance yields "{  }": the joiner's
     * prefix and suffix with nothing between.
     */
    public FieldMetricInput() {
    }

    /**
     * Positional arguments with repeated types: tableMcon, fieldName, customFieldMetric and
     * valueSql are all String, and tableMcons, fieldNames and valueList are all List<String>, so a
     * swapped pair compiles and lands in the wrong fields; lists are stored by reference without
     * copying.
     */
    public FieldMetricInput(
        String tableMcon,
        List<String> tableMcons,
        String fieldName,
        List<String> fieldNames,
        FieldMetricType metricType,
        String customFieldMetric,
        List<String> valueList,
        String valueSql,
        List<FieldMetricFilterInput> filters) {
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

    /**
     * MCON for the table
     */
    public String getTableMcon() {
        return tableMcon;
    }
    public void setTableMcon(String tableMcon) {
        this.tableMcon = tableMcon;
    }

    /**
     * MCONs for the tables
     */
    public List<String> getTableMcons() {
        // Returns the stored list itself; callers that modify it also modify this input.
        return tableMcons;
    }
    public void setTableMcons(List<String> tableMcons) {
        this.tableMcons = tableMcons;
    }

    /**
     * Field name
     */
    public String getFieldName() {
        return fieldName;
    }
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Field names
     */
    public List<String> getFieldNames() {
        return fieldNames;
    }
    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    /**
     * Field metric type to monitor
     */
    public FieldMetricType getMetricType() {
        // May return null despite the @NotNull mark when the type was never set, since neither
        // constructors nor setters reject null.
        return metricType;
    }
    public void setMetricType(FieldMetricType metricType) {
        this.metricType = metricType;
    }

    /**
     * Custom field metric
     */
    public String getCustomFieldMetric() {
        return customFieldMetric;
    }
    public void setCustomFieldMetric(String customFieldMetric) {
        this.customFieldMetric = customFieldMetric;
    }

    /**
     * Values to monitor for this metric
     */
    public List<String> getValueList() {
        return valueList;
    }
    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    /**
     * Value SQL for this metric
     */
    public String getValueSql() {
        return valueSql;
    }
    public void setValueSql(String valueSql) {
        this.valueSql = valueSql;
    }

    /**
     * Filters to add to the monitor
     */
    public List<FieldMetricFilterInput> getFilters() {
        return filters;
    }
    public void setFilters(List<FieldMetricFilterInput> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // Every field here is an object, so each is checked for null; with only tableMcon and
        // metricType set it prints "{ tableMcon: …, metricType: … }", following declaration order
        // regardless of which setter ran first.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.tableMcon != null) {
            joiner.add("tableMcon: " + GraphQLRequestSerializer.getEntry(tableMcon));
        }
        if (this.tableMcons != null) {
            joiner.add("tableMcons: " + GraphQLRequestSerializer.getEntry(tableMcons));
        }
        if (this.fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (this.fieldNames != null) {
            joiner.add("fieldNames: " + GraphQLRequestSerializer.getEntry(fieldNames));
        }
        // metricType is left out when null like any other field, so a missing required type shows
        // up as an absent entry rather than a null one.
        if (this.metricType != null) {
            joiner.add("metricType: " + GraphQLRequestSerializer.getEntry(metricType));
        }
        if (this.customFieldMetric != null) {
            joiner.add("customFieldMetric: " + GraphQLRequestSerializer.getEntry(customFieldMetric));
        }
        if (this.valueList != null) {
            joiner.add("valueList: " + GraphQLRequestSerializer.getEntry(valueList));
        }
        if (this.valueSql != null) {
            joiner.add("valueSql: " + GraphQLRequestSerializer.getEntry(valueSql));
        }
        if (this.filters != null) {
            joiner.add("filters: " + GraphQLRequestSerializer.getEntry(filters));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder per call; no state is shared between builders.
     */
    public static FieldMetricInput.Builder builder() {
        return new Builder();
    }

    /**
     * The metric settings
     */
    public static class Builder {
        /**
         * All Builder fields start null and are passed through unvalidated, so an unset field
         * becomes null in the built input.
         */
        private String tableMcon;
        private List<String> tableMcons;
        private String fieldName;
        private List<String> fieldNames;
        private FieldMetricType metricType;
        private String customFieldMetric;
        private List<String> valueList;
        private String valueSql;
        private List<FieldMetricFilterInput> filters;

        /**
         * Each setter stores its argument and returns this for chaining; a repeated call
         * overwrites the earlier value.
         */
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

        /**
         * Stores the filter list by reference; build() hands that same list to every input it
         * creates.
         */
        public Builder setFilters(List<FieldMetricFilterInput> filters) {
            this.filters = filters;
            return this;
        }

        /**
         * Builds a new input on each call; argument order must match the constructor exactly
         * because neighbouring parameters share types.
         */
        public FieldMetricInput build() {
            return new FieldMetricInput(
                tableMcon,
                tableMcons,
                fieldName,
                fieldNames,
                metricType,
                customFieldMetric,
                valueList,
                valueSql,
                filters
            );
        }
    }
}
