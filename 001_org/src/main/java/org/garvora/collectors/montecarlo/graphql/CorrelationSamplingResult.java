/*
 * Serializable value object that wraps the list of sampled plot data in a correlation sampling
 * result. It can be set through its constructor, its setter or the nested builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class CorrelationSamplingResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor, setter and builder all store the caller's list reference, so later changes to
     * that list show through this object.
     */
    private List<RcaPlotData> sample;

    public CorrelationSamplingResult() {
    }

    public CorrelationSamplingResult(List<RcaPlotData> sample) {
        this.sample = sample;
    }

    public List<RcaPlotData> getSample() {
        return sample;
    }

    public void setSample(List<RcaPlotData> sample) {
        this.sample = sample;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is left out and the result is "{  }". An empty list is not null, so it is
        // still printed.
        if (sample != null) {
            joiner.add("sample: " + GraphQLRequestSerializer.getEntry(sample));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<RcaPlotData> sample;

        public Builder setSample(List<RcaPlotData> sample) {
            this.sample = sample;
            return this;
        }

        public CorrelationSamplingResult build() {
            return new CorrelationSamplingResult(sample);
        }
    }
}
