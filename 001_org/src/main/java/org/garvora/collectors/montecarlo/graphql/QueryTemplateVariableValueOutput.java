/*
 * Holds a name and two forms of its value, value and valueJson, as a serializable value object
 * filled by setters, the three-argument constructor or the nested Builder. The two value fields
 * are stored independently: nothing here keeps them consistent with each other or parses either
 * one.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class QueryTemplateVariableValueOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
    private String valueJson;

    public QueryTemplateVariableValueOutput() {
    }

    public QueryTemplateVariableValueOutput(String name, String value, String valueJson) {
        this.name = name;
        this.value = value;
        this.valueJson = valueJson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueJson() {
        return valueJson;
    }

    public void setValueJson(String valueJson) {
        this.valueJson = valueJson;
    }

    @Override
    public String toString() {
        // Fields appear in the order name, value, valueJson, each only when non-null. With only
        // valueJson set, the output is "{ valueJson: " plus its getEntry form and " }", with no
        // leading comma.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (valueJson != null) {
            joiner.add("valueJson: " + GraphQLRequestSerializer.getEntry(valueJson));
        }
        return joiner.toString();
    }

    public static QueryTemplateVariableValueOutput.Builder builder() {
        return new QueryTemplateVariableValueOutput.Builder();
    }

    public static class Builder {

        private String name;
        private String value;
        private String valueJson;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setValueJson(String valueJson) {
            this.valueJson = valueJson;
            return this;
        }

        /**
         * The three String arguments must stay in constructor order, since swapping value and
         * valueJson would compile without any error.
         */
        public QueryTemplateVariableValueOutput build() {
            return new QueryTemplateVariableValueOutput(name, value, valueJson);
        }

    }
}
