/*
 * Stores a filter made of a fieldName string, a CustomRuleComparisonOperator and a value string,
 * and renders the non-null ones as brace-wrapped text. It is filled through setters, the
 * three-argument constructor or the nested Builder, whose build passes its three values to that
 * constructor; its fields match FieldMetricFilterOutput one for one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FieldQueryFilterOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    @NotNull
    private CustomRuleComparisonOperator operator;
    /**
     * Held as a string regardless of the operator, so comparing numbers or dates is left to
     * whatever consumes this object.
     */
    private String value;

    public FieldQueryFilterOutput() {
    }

    public FieldQueryFilterOutput(String fieldName, CustomRuleComparisonOperator operator, String value) {
        this.fieldName = fieldName;
        this.operator = operator;
        this.value = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public CustomRuleComparisonOperator getOperator() {
        return operator;
    }

    public void setOperator(CustomRuleComparisonOperator operator) {
        this.operator = operator;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Entries follow declaration order and skip nulls, so a filter with only an operator
        // renders as "{ operator: " plus getEntry of the operator, then " }". getEntry decides how
        // the operator value looks.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (operator != null) {
            joiner.add("operator: " + GraphQLRequestSerializer.getEntry(operator));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        return joiner.toString();
    }

    public static FieldQueryFilterOutput.Builder builder() {
        return new FieldQueryFilterOutput.Builder();
    }

    public static class Builder {

        private String fieldName;
        private CustomRuleComparisonOperator operator;
        private String value;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setOperator(CustomRuleComparisonOperator operator) {
            this.operator = operator;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public FieldQueryFilterOutput build() {
            return new FieldQueryFilterOutput(fieldName, operator, value);
        }

    }
}
