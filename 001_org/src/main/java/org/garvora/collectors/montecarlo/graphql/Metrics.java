/*
 * Holds one result of a metrics query: a list of TableMetricV2 entries and a flag for whether the
 * date range is partial. Instances are filled by the constructor, by the setters or by the nested
 * Builder. toString renders the fields that are set in GraphQL literal form through the codegen
 * serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class Metrics implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The list is stored by reference, not copied, so later changes to the list passed to
     * setMetrics or build show through here.
     */
    private List<TableMetricV2> metrics;
    /**
     * Boxed so that an unset value stays null, which is distinct from false and is left out of
     * toString.
     */
    private Boolean isPartialDateRange;

    public Metrics() {
    }

    public Metrics(List<TableMetricV2> metrics, Boolean isPartialDateRange) {
        this.metrics = metrics;
        this.isPartialDateRange = isPartialDateRange;
    }

    public List<TableMetricV2> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<TableMetricV2> metrics) {
        this.metrics = metrics;
    }

    public Boolean getIsPartialDateRange() {
        return isPartialDateRange;
    }

    public void setIsPartialDateRange(Boolean isPartialDateRange) {
        this.isPartialDateRange = isPartialDateRange;
    }

    @Override
    public String toString() {
        // Null fields are skipped. An object with neither field set prints only the prefix and
        // suffix, "{  }" with two spaces between the braces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (metrics != null) {
            joiner.add("metrics: " + GraphQLRequestSerializer.getEntry(metrics));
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
        private List<TableMetricV2> metrics;
        private Boolean isPartialDateRange;

        public Builder setMetrics(List<TableMetricV2> metrics) {
            this.metrics = metrics;
            return this;
        }

        public Builder setIsPartialDateRange(Boolean isPartialDateRange) {
            this.isPartialDateRange = isPartialDateRange;
            return this;
        }

        /**
         * Builder fields start null, and any left unset reach the constructor as null.
         */
        public Metrics build() {
            return new Metrics(metrics, isPartialDateRange);
        }

    }
}
