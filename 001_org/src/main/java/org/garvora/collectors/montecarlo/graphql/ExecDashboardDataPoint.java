/*
 * Models one dashboard data point: a value, the start of its period and a dimension, all strings,
 * plus a single nested point in children that lets points form a chain. Instances come from the
 * constructors, setters or the nested Builder. toString prints the set fields in brace form and
 * hands the child to getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class ExecDashboardDataPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String periodStart;
    private String dimension;
    /**
     * Typed as one ExecDashboardDataPoint rather than a collection, so each point holds at most
     * one child; a null child ends the chain.
     */
    private ExecDashboardDataPoint children;

    public ExecDashboardDataPoint() {
    }

    /**
     * All four arguments are stored as passed; the child is shared, so later changes to it also
     * change what this point refers to.
     */
    public ExecDashboardDataPoint(String value, String periodStart, String dimension, ExecDashboardDataPoint children) {
        this.value = value;
        this.periodStart = periodStart;
        this.dimension = dimension;
        this.children = children;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public ExecDashboardDataPoint getChildren() {
        return children;
    }

    public void setChildren(ExecDashboardDataPoint children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // No field is required, so an empty point prints "{  }"; a point with value and children
        // set prints { value: <entry>, children: <entry> } in field order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
        }
        if (periodStart != null) {
            joiner.add("periodStart: " + GraphQLRequestSerializer.getEntry(periodStart));
        }
        if (dimension != null) {
            joiner.add("dimension: " + GraphQLRequestSerializer.getEntry(dimension));
        }
        if (children != null) {
            joiner.add("children: " + GraphQLRequestSerializer.getEntry(children));
        }
        return joiner.toString();
    }

    public static ExecDashboardDataPoint.Builder builder() {
        return new ExecDashboardDataPoint.Builder();
    }

    public static class Builder {

        private String value;
        private String periodStart;
        private String dimension;
        private ExecDashboardDataPoint children;

        public Builder() {
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setPeriodStart(String periodStart) {
            this.periodStart = periodStart;
            return this;
        }

        public Builder setDimension(String dimension) {
            this.dimension = dimension;
            return this;
        }

        public Builder setChildren(ExecDashboardDataPoint children) {
            this.children = children;
            return this;
        }

        /**
         * Each call returns a new point, and points built from one builder share the same child
         * instance.
         */
        public ExecDashboardDataPoint build() {
            return new ExecDashboardDataPoint(value, periodStart, dimension, children);
        }

    }
}
