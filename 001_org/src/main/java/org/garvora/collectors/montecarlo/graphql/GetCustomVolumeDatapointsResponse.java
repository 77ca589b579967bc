/*
 * Holds the result of the custom volume datapoints query as a metric name and a list of
 * datapoints, reachable through getters and setters or built through the nested Builder. It
 * implements Serializable, and toString renders only its non-null fields through the request
 * serializer's entry formatting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class GetCustomVolumeDatapointsResponse implements Serializable {

	/**
	 * Kept fixed so that serialized forms stay readable across compatible changes to the fields.
	 */
	private static final long serialVersionUID = 1L;

	private String metric;

    private List<CustomRuleDatapoint> datapoints;

    public GetCustomVolumeDatapointsResponse() {
    }

    public GetCustomVolumeDatapointsResponse(String metric, List<CustomRuleDatapoint> datapoints) {
        this.metric = metric;
        // The list is stored by reference, so later changes to the caller's list show through
        // getDatapoints.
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
        // Example: with metric set and datapoints null, only the metric entry appears, as "{
        // metric: <entry> }". With both fields null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if(metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if(datapoints != null) {
            joiner.add("datapoints: " + GraphQLRequestSerializer.getEntry(datapoints));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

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

        public GetCustomVolumeDatapointsResponse build() {
            // Builder fields go straight to the constructor, so any field left unset stays null.
            return new GetCustomVolumeDatapointsResponse(metric, datapoints);
        }

    }

}
