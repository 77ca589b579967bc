/*
 * Wraps a single jobExecutionUuid string in a serializable value with a getter, a setter and a
 * fluent Builder. toString writes the id in "{ jobExecutionUuid: ... }" form when it is present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TriggerCircuitBreakerRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The value is stored exactly as given. Nothing here checks that it is well formed or
     * non-empty.
     */
    private String jobExecutionUuid;

    public TriggerCircuitBreakerRule() {
    }

    public TriggerCircuitBreakerRule(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }

    public String getJobExecutionUuid() {
        return jobExecutionUuid;
    }

    public void setJobExecutionUuid(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null id leaves the joiner empty, so the result is "{  }". An empty string is non-null
        // and is still written.
        if (jobExecutionUuid != null) {
            joiner.add("jobExecutionUuid: " + GraphQLRequestSerializer.getEntry(jobExecutionUuid));
        }
        return joiner.toString();
    }

    public static TriggerCircuitBreakerRule.Builder builder() {
        return new TriggerCircuitBreakerRule.Builder();
    }

    public static class Builder {

        private String jobExecutionUuid;

        public Builder() {
        }

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        /**
         * Copies the builder's current id into a new object on each call, so build can be called
         * repeatedly on one builder.
         */
        public TriggerCircuitBreakerRule build() {
            return new TriggerCircuitBreakerRule(jobExecutionUuid);
        }

    }
}
