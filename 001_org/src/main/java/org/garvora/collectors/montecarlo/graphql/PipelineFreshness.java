/*
 * Holds a pipeline freshness result: a list of per-table metric values and a flag marking a
 * partial date range. It is a mutable, serializable bean built by the constructor, the setters or
 * the nested Builder, and its toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PipelineFreshness implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list reference is kept exactly as passed by the constructor, setter or builder, so later
     * changes to that list are seen through this object.
     */
    private List<MetricValueByTable> metricValuesByTable;
    private Boolean isPartialDateRange;

    public PipelineFreshness() {
    }

    public PipelineFreshness(List<MetricValueByTable> metricValuesByTable, Boolean isPartialDateRange) {
        this.metricValuesByTable = metricValuesByTable;
        this.isPartialDateRange = isPartialDateRange;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public List<MetricValueByTable> getMetricValuesByTable() {
        return metricValuesByTable;
    }

    public void setMetricValuesByTable(List<MetricValueByTable> metricValuesByTable) {
        this.metricValuesByTable = metricValuesByTable;
    }

    public Boolean getIsPartialDateRange() {
        return isPartialDateRange;
    }

    public void setIsPartialDateRange(Boolean isPartialDateRange) {
        this.isPartialDateRange = isPartialDateRange;
    }

    
    @Override
    public String toString() {
      StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is skipped, but an empty list is still printed, because only null is tested.
        if (metricValuesByTable != null) {
            joiner.add("metricValuesByTable: " + GraphQLRequestSerializer.getEntry(metricValuesByTable));
        }
        if (isPartialDateRange != null) {
            joiner.add("isPartialDateRange: " + GraphQLRequestSerializer.getEntry(isPartialDateRange));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<MetricValueByTable> metricValuesByTable;
        private Boolean isPartialDateRange;

        public Builder setMetricValuesByTable(List<MetricValueByTable> metricValuesByTable) {
            this.metricValuesByTable = metricValuesByTable;
            return this;
        }

        public Builder setIsPartialDateRange(Boolean isPartialDateRange) {
            this.isPartialDateRange = isPartialDateRange;
            return this;
        }

        /**
         * The builder hands over the same list reference, so objects built from one builder share
         * that list.
         */
        public PipelineFreshness build() {
            return new PipelineFreshness(metricValuesByTable, isPartialDateRange);
        }

    }

}
