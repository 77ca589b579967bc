/*
 * Holds a field name, a single String named values, and a CustomRuleComparisonOperator. It is
 * populated in one of three ways: setters, the three-argument constructor, or builder(), whose
 * build() passes fieldName, values and operator in that order. toString lists only the non-null
 * fields through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IndexedFieldFilterOutputType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    /**
     * A single String, not a list; this class does not split or parse it.
     */
    private String values;
    /**
     * Operator is the only field flagged NotNull, which a Bean Validation run would enforce; the
     * constructors and builder still accept null.
     */
    @NotNull
    private CustomRuleComparisonOperator operator;

    public IndexedFieldFilterOutputType() {
    }

    /**
     * Takes three arguments in field order; fieldName and values are both String, so passing them
     * the wrong way round compiles without error.
     */
    public IndexedFieldFilterOutputType(String fieldName, String values, CustomRuleComparisonOperator operator) {
        this.fieldName = fieldName;
        this.values = values;
        this.operator = operator;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public CustomRuleComparisonOperator getOperator() {
        return operator;
    }

    public void setOperator(CustomRuleComparisonOperator operator) {
        this.operator = operator;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(fieldName));
        }
        if (values != null) {
            joiner.add("values: " + GraphQLRequestSerializer.getEntry(values));
        }
        // The enum goes through getEntry like the other fields; a filter with only an operator set
        // prints one entry.
        if (operator != null) {
            joiner.add("operator: " + GraphQLRequestSerializer.getEntry(operator));
        }
        return joiner.toString();
    }

    public static IndexedFieldFilterOutputType.Builder builder() {
        return new IndexedFieldFilterOutputType.Builder();
    }

    public static class Builder {

        private String fieldName;
        private String values;
        private CustomRuleComparisonOperator operator;

        public Builder() {
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setValues(String values) {
            this.values = values;
            return this;
        }

        public Builder setOperator(CustomRuleComparisonOperator operator) {
            this.operator = operator;
            return this;
        }

        public IndexedFieldFilterOutputType build() {
            return new IndexedFieldFilterOutputType(fieldName, values, operator);
        }

    }
}
