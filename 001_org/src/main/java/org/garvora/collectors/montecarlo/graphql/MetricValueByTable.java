/*
 * Ties one metric value to the table it was measured on, identified by a full table id and a
 * resource id, all held as strings. The value stays a string, so any numeric parsing is left to
 * callers. Objects are built through setters, the three-argument constructor or the Builder, and
 * toString lists only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class MetricValueByTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String fullTableId;
    @NotNull
    private String resourceId;

    public MetricValueByTable() {
    }

    public MetricValueByTable(String value, String fullTableId, String resourceId) {
        // Arguments are taken in the order value, fullTableId, resourceId; all three are Strings,
        // so swapping two still compiles.
        this.value = value;
        this.fullTableId = fullTableId;
        this.resourceId = resourceId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(resourceId));
        }
        return joiner.toString();
    }

    public static MetricValueByTable.Builder builder() {
        return new MetricValueByTable.Builder();
    }

    public static class Builder {

        private String value;
        private String fullTableId;
        /**
         * Builder fields that are never set stay null and are passed through as such by build.
         */
        private String resourceId;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public MetricValueByTable build() {
            return new MetricValueByTable(value, fullTableId, resourceId);
        }

    }
}
