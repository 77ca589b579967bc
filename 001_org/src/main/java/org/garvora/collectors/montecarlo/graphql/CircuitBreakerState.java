/*
 * Holds one record of six nullable values: job execution, account, resource and custom rule ids, a
 * checkpoint status and a log text. The class is Java-serializable. Lombok generates the getters,
 * setters and both constructors. The nested Builder collects values through chained setters and
 * passes them to the all-arguments constructor. toString prints only the non-null values, and the
 * GraphQL request serializer's getEntry formats each one.
 */
package org.garvora.collectors.montecarlo.graphql;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CircuitBreakerState implements Serializable {

    /**
     * The id is fixed so that serialized instances stay readable across compatible changes to the
     * fields; without it, Java derives the id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String jobExecutionUuid;
    private String accountUuid;
    private String resourceUuid;
    private String customRuleUuid;
    private SqlJobCheckpointStatus status;
    private String log;

    @Override
    public String toString() {
        // Entries are joined with ", " inside "{ " and " }". For example, with only accountUuid
        // and status set, the text holds just those two entries, in declaration order. When every
        // field is null nothing is added and the result is "{  }", the prefix and suffix alone.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (jobExecutionUuid != null) {
            joiner.add("jobExecutionUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(jobExecutionUuid));
        }
        if (accountUuid != null) {
            joiner.add("accountUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (resourceUuid != null) {
            joiner.add("resourceUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(resourceUuid));
        }
        if (customRuleUuid != null) {
            joiner.add("customRuleUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(customRuleUuid));
        }
        if (status != null) {
            joiner.add("status: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(status));
        }
        if (log != null) {
            joiner.add("log: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(log));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String jobExecutionUuid;
        private String accountUuid;
        private String resourceUuid;
        private String customRuleUuid;
        private SqlJobCheckpointStatus status;
        private String log;

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setResourceUuid(String resourceUuid) {
            this.resourceUuid = resourceUuid;
            return this;
        }

        public Builder setCustomRuleUuid(String customRuleUuid) {
            this.customRuleUuid = customRuleUuid;
            return this;
        }

        public Builder setStatus(SqlJobCheckpointStatus status) {
            this.status = status;
            return this;
        }

        public Builder setLog(String log) {
            this.log = log;
            return this;
        }

        public CircuitBreakerState build() {
            // The arguments follow the field declaration order, which Lombok's all-arguments
            // constructor also uses, so reordering the outer String fields would swap values here
            // with no compile error. Each build call creates a new instance, so one builder can
            // produce several.
            return new CircuitBreakerState(
                    jobExecutionUuid, accountUuid, resourceUuid, customRuleUuid, status, log);
        }
    }

}
