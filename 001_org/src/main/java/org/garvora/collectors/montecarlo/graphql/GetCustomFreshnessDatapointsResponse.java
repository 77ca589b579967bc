/*
 * Carries the getCustomFreshnessDatapoints result: a metric string and a list of
 * CustomRuleDatapoint values, which can be filled through the setters, the two-argument
 * constructor or the nested Builder. It is Serializable with a fixed serialVersionUID, so
 * instances can pass through Java serialization.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class GetCustomFreshnessDatapointsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String metric;
    private List<CustomRuleDatapoint> datapoints;

    public GetCustomFreshnessDatapointsResponse() {
    }

    public GetCustomFreshnessDatapointsResponse(String metric, List<CustomRuleDatapoint> datapoints) {
        this.metric = metric;
        // The list reference is stored as passed, so the caller and this object share one list,
        // and getDatapoints hands that same reference back.
        this.datapoints = datapoints;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public List<CustomRuleDatapoint> getDatapoints() {
        return datapoints;
    }

    public void setDatapoints(List<CustomRuleDatapoint> datapoints) {
        this.datapoints = datapoints;
    }

    @Override
    public String toString() {
        // Null fields are skipped rather than printed as null. With both fields null, the joiner
        // yields only its prefix and suffix, "{  }". Otherwise metric comes first, then
        // datapoints, separated by a comma.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (datapoints != null) {
            joiner.add("datapoints: " + GraphQLRequestSerializer.getEntry(datapoints));
        }
        return joiner.toString();
    }

    /**
     * Builder for {@link GetCustomFreshnessDatapointsResponse}
     */
    public static class Builder {

        private String metric;
        private List<CustomRuleDatapoint> datapoints;

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setDatapoints(List<CustomRuleDatapoint> datapoints) {
            this.datapoints = datapoints;
            return this;
        }

        /**
         * Builds new instance of {@link GetCustomFreshnessDatapointsResponse}
         *
         * @return {@link GetCustomFreshnessDatapointsResponse}
         */
        public GetCustomFreshnessDatapointsResponse build() {
            // Passes the builder's current values straight to the constructor, so the builder
            // stays usable and every object it builds shares the same list reference.
            GetCustomFreshnessDatapointsResponse obj = new GetCustomFreshnessDatapointsResponse(metric, datapoints);
            return obj;
        }

    }

    /**
     * Creates a new builder for {@link GetCustomFreshnessDatapointsResponse}
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

}
