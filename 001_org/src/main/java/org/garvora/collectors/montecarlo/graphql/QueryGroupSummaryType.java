/*
 * Holds one query group summary as a serializable value object. It records the field and value the
 * queries were grouped by, a query snippet, the user email and a count, then runtime statistics
 * and optional metric statistics, and finally warehouseUuid, a destination, destinationMcon and a
 * list of displayable field values. It can be filled through the all-arguments constructor, the
 * setters or the nested Builder, whose build passes its fields to that constructor in order.
 * toString prints the fields in declaration order as name: value pairs formatted by
 * GraphQLRequestSerializer.getEntry; it always includes primitives and skips null references.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryGroupSummaryType implements Serializable {

    private static final long serialVersionUID = 1L;

    
    @NotNull
    private String queryGroupField;

    
    @NotNull
    private String queryGroupValue;

    
    @NotNull
    private String querySnippet;

    private String userEmail;

    /**
     * Primitive int, 0 when unset; unlike the boxed fields below it cannot express absence, and
     * toString always prints it.
     */
    private int queryCount;

    /**
     * The runtime statistics are primitive doubles, so an unset value reads as 0.0 and is always
     * printed; a missing runtime cannot be told apart from a zero runtime.
     */
    private double avgRuntime;

    private double maxRuntime;

    private double sumRuntime;

    /**
     * The metric statistics are boxed Double, so null marks a metric that was not supplied.
     * toString omits them when null, and assigning a null from getAvgMetric to a double throws a
     * NullPointerException on unboxing.
     */
    private Double avgMetric;

    private Double maxMetric;

    private Double sumMetric;

    
    @NotNull
    private String warehouseUuid;

    private String destination;

    private String destinationMcon;

    /**
     * The constructor, the setter and the getter all pass this list reference through as is, so
     * changes a caller makes to the list after handing it over show up in this object.
     */
    private List<DisplayableFieldValueType> displayableFieldValues;

    public QueryGroupSummaryType() {
    }

    /**
     * Parameters are positional, and several neighbours share a type: the three runtime doubles,
     * the three metric Doubles and the string fields. Swapping two of them still compiles but
     * stores values in the wrong fields, and Builder.build relies on this exact order.
     */
    public QueryGroupSummaryType(String queryGroupField, String queryGroupValue, String querySnippet, String userEmail, int queryCount, double avgRuntime, double maxRuntime, double sumRuntime, Double avgMetric, Double maxMetric, Double sumMetric, String warehouseUuid, String destination, String destinationMcon, List<DisplayableFieldValueType> displayableFieldValues) {
        this.queryGroupField = queryGroupField;
        this.queryGroupValue = queryGroupValue;
        this.querySnippet = querySnippet;
        this.userEmail = userEmail;
        this.queryCount = queryCount;
        this.avgRuntime = avgRuntime;
        this.maxRuntime = maxRuntime;
        this.sumRuntime = sumRuntime;
        this.avgMetric = avgMetric;
        this.maxMetric = maxMetric;
        this.sumMetric = sumMetric;
        this.warehouseUuid = warehouseUuid;
        this.destination = destination;
        this.destinationMcon = destinationMcon;
        this.displayableFieldValues = displayableFieldValues;
    }


    public String getQueryGroupField() {
        return queryGroupField;
    }

    public void setQueryGroupField(String queryGroupField) {
        this.queryGroupField = queryGroupField;
    }

    public String getQueryGroupValue() {
        return queryGroupValue;
    }

    public void setQueryGroupValue(String queryGroupValue) {
        this.queryGroupValue = queryGroupValue;
    }

    public String getQuerySnippet() {
        return querySnippet;
    }

    public void setQuerySnippet(String querySnippet) {
        this.querySnippet = querySnippet;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public double getAvgRuntime() {
        return avgRuntime;
    }

    public void setAvgRuntime(double avgRuntime) {
        this.avgRuntime = avgRuntime;
    }

    public double getMaxRuntime() {
        return maxRuntime;
    }

    public void setMaxRuntime(double maxRuntime) {
        this.maxRuntime = maxRuntime;
    }

    public double getSumRuntime() {
        return sumRuntime;
    }

    public void setSumRuntime(double sumRuntime) {
        this.sumRuntime = sumRuntime;
    }

    public Double getAvgMetric() {
        return avgMetric;
    }

    public void setAvgMetric(Double avgMetric) {
        this.avgMetric = avgMetric;
    }

    public Double getMaxMetric() {
        return maxMetric;
    }

    public void setMaxMetric(Double maxMetric) {
        this.maxMetric = maxMetric;
    }

    public Double getSumMetric() {
        return sumMetric;
    }

    public void setSumMetric(Double sumMetric) {
        this.sumMetric = sumMetric;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationMcon() {
        return destinationMcon;
    }

    public void setDestinationMcon(String destinationMcon) {
        this.destinationMcon = destinationMcon;
    }

    public List<DisplayableFieldValueType> getDisplayableFieldValues() {
        return displayableFieldValues;
    }

    public void setDisplayableFieldValues(List<DisplayableFieldValueType> displayableFieldValues) {
        this.displayableFieldValues = displayableFieldValues;
    }

    @Override
    public String toString() {
        // Example: with only queryGroupField, queryCount and the runtimes set, the output has the
        // shape "{ queryGroupField: ..., queryCount: ..., avgRuntime: ..., maxRuntime: ...,
        // sumRuntime: ... }", where each ... is getEntry's rendering.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (this.queryGroupField != null) {
            joiner.add("queryGroupField: " + GraphQLRequestSerializer.getEntry(queryGroupField));
        }
        if (this.queryGroupValue != null) {
            joiner.add("queryGroupValue: " + GraphQLRequestSerializer.getEntry(queryGroupValue));
        }
        if (this.querySnippet != null) {
            joiner.add("querySnippet: " + GraphQLRequestSerializer.getEntry(querySnippet));
        }
        if (this.userEmail != null) {
            joiner.add("userEmail: " + GraphQLRequestSerializer.getEntry(userEmail));
        }
        // The count and the three runtimes are primitives and are added unconditionally, so the
        // result always contains at least these four entries.
        joiner.add("queryCount: " + GraphQLRequestSerializer.getEntry(queryCount));
        joiner.add("avgRuntime: " + GraphQLRequestSerializer.getEntry(avgRuntime));
        joiner.add("maxRuntime: " + GraphQLRequestSerializer.getEntry(maxRuntime));
        joiner.add("sumRuntime: " + GraphQLRequestSerializer.getEntry(sumRuntime));
        if (this.avgMetric != null) {
            joiner.add("avgMetric: " + GraphQLRequestSerializer.getEntry(avgMetric));
        }
        if (this.maxMetric != null) {
            joiner.add("maxMetric: " + GraphQLRequestSerializer.getEntry(maxMetric));
        }
        if (this.sumMetric != null) {
            joiner.add("sumMetric: " + GraphQLRequestSerializer.getEntry(sumMetric));
        }
        if (this.warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (this.destination != null) {
            joiner.add("destination: " + GraphQLRequestSerializer.getEntry(destination));
        }
        if (this.destinationMcon != null) {
            joiner.add("destinationMcon: " + GraphQLRequestSerializer.getEntry(destinationMcon));
        }
        // A null list is skipped, but an empty list is still printed and passed to getEntry like
        // any other value.
        if (this.displayableFieldValues != null) {
            joiner.add("displayableFieldValues: " + GraphQLRequestSerializer.getEntry(displayableFieldValues));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every field of the outer class with the same defaults, null for references and 0 or
     * 0.0 for primitives. Its setters return the builder for chaining, and nothing is checked
     * before build.
     */
    public static class Builder {
        private String queryGroupField;
        private String queryGroupValue;
        private String querySnippet;
        private String userEmail;
        private int queryCount;
        private double avgRuntime;
        private double maxRuntime;
        private double sumRuntime;
        private Double avgMetric;
        private Double maxMetric;
        private Double sumMetric;
        private String warehouseUuid;
        private String destination;
        private String destinationMcon;
        private List<DisplayableFieldValueType> displayableFieldValues;

        public Builder setQueryGroupField(String queryGroupField) {
            this.queryGroupField = queryGroupField;
            return this;
        }

        public Builder setQueryGroupValue(String queryGroupValue) {
            this.queryGroupValue = queryGroupValue;
            return this;
        }

        public Builder setQuerySnippet(String querySnippet) {
            this.querySnippet = querySnippet;
            return this;
        }

        public Builder setUserEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setAvgRuntime(double avgRuntime) {
            this.avgRuntime = avgRuntime;
            return this;
        }

        public Builder setMaxRuntime(double maxRuntime) {
            this.maxRuntime = maxRuntime;
            return this;
        }

        public Builder setSumRuntime(double sumRuntime) {
            this.sumRuntime = sumRuntime;
            return this;
        }

        public Builder setAvgMetric(Double avgMetric) {
            this.avgMetric = avgMetric;
            return this;
        }

        public Builder setMaxMetric(Double maxMetric) {
            this.maxMetric = maxMetric;
            return this;
        }

        public Builder setSumMetric(Double sumMetric) {
            this.sumMetric = sumMetric;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder setDestinationMcon(String destinationMcon) {
            this.destinationMcon = destinationMcon;
            return this;
        }

        public Builder setDisplayableFieldValues(List<DisplayableFieldValueType> displayableFieldValues) {
            this.displayableFieldValues = displayableFieldValues;
            return this;
        }


        /**
         * Each call creates a new summary from the current builder state, and the builder stays
         * usable afterwards; every summary it builds shares the same displayableFieldValues list
         * reference.
         */
        public QueryGroupSummaryType build() {
            return new QueryGroupSummaryType(queryGroupField, queryGroupValue, querySnippet, userEmail, queryCount, avgRuntime, maxRuntime, sumRuntime, avgMetric, maxMetric, sumMetric, warehouseUuid, destination, destinationMcon, displayableFieldValues);
        }
    }
}
