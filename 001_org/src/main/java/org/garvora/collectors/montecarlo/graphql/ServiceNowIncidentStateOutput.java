/*
 * Pairs a state value with its label, both strings; the nested Builder collects them and build()
 * passes them to the two-argument constructor, while the setters change them later on the instance
 * itself.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ServiceNowIncidentStateOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    /**
     * This marks label as required only for a Bean Validation pass; the constructor and setLabel
     * accept null without complaint.
     */
    @NotNull
    private String label;

    public ServiceNowIncidentStateOutput() {
    }

    public ServiceNowIncidentStateOutput(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is printed only when non-null, value before label; if both are null the text
        // is "{  }".
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (label != null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        return joiner.toString();
    }

    public static ServiceNowIncidentStateOutput.Builder builder() {
        return new ServiceNowIncidentStateOutput.Builder();
    }

    public static class Builder {

        private String value;
        private String label;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * A fresh object is made on every call, so one builder can produce several states.
         */
        public ServiceNowIncidentStateOutput build() {
            return new ServiceNowIncidentStateOutput(value, label);
        }

    }
}
