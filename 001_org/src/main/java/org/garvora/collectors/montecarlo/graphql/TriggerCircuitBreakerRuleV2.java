/*
 * Holds the result of the V2 circuit-breaker trigger, which is a list of job execution
 * identifiers. The list can be given through the constructor, the setter or the nested builder;
 * the builder passes its list straight to the constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Response object for {@link TriggerCircuitBreakerRuleV2ResponseProjection}
 */
public class TriggerCircuitBreakerRuleV2 implements Serializable {

    
    /**
     * A fixed stream version, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private List<String> jobExecutionUuids;

    public TriggerCircuitBreakerRuleV2() {
    }

    public TriggerCircuitBreakerRuleV2(List<String> jobExecutionUuids) {
        this.jobExecutionUuids = jobExecutionUuids;
    }

    public List<String> getJobExecutionUuids() {
        return jobExecutionUuids;
    }

    public void setJobExecutionUuids(List<String> jobExecutionUuids) {
        this.jobExecutionUuids = jobExecutionUuids;
    }

    @Override
    public String toString() {
        // Gives "{ jobExecutionUuids: ... }" when the list is set. A null list adds no element, so
        // the result is only the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (jobExecutionUuids != null) {
            joiner.add("jobExecutionUuids: " + GraphQLRequestSerializer.getEntry(jobExecutionUuids));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> jobExecutionUuids;

        public Builder setJobExecutionUuids(List<String> jobExecutionUuids) {
            this.jobExecutionUuids = jobExecutionUuids;
            return this;
        }

        public TriggerCircuitBreakerRuleV2 build() {
            return new TriggerCircuitBreakerRuleV2(jobExecutionUuids);
        }

    }

}
