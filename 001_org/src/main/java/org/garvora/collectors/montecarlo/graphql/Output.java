/*
 * Pairs a job id with a list of MonitoredTableRuleObject entries as a serializable value object.
 * It is filled through the constructors, the setters or the nested Builder. toString lists only
 * the non-null fields in brace form, each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class Output implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;
    private List<MonitoredTableRuleObject> rules;

    public Output() {
    }

    /**
     * Stores the list reference as passed, so later changes to the caller's list show through
     * getRules. setRules and the Builder behave the same way.
     */
    public Output(String jobId, List<MonitoredTableRuleObject> rules) {
        this.jobId = jobId;
        this.rules = rules;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public List<MonitoredTableRuleObject> getRules() {
        return rules;
    }

    public void setRules(List<MonitoredTableRuleObject> rules) {
        this.rules = rules;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (jobId != null) {
            joiner.add("jobId: " + GraphQLRequestSerializer.getEntry(jobId));
        }
        // Only null is skipped: an empty list is non-null, so "rules: " still appears with
        // getEntry's rendering of the empty list.
        if (rules != null) {
            joiner.add("rules: " + GraphQLRequestSerializer.getEntry(rules));
        }
        return joiner.toString();
    }

    public static Output.Builder builder() {
        return new Output.Builder();
    }

    public static class Builder {

        private String jobId;
        private List<MonitoredTableRuleObject> rules;

        public Builder() {
        }

        public Builder setJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public Builder setRules(List<MonitoredTableRuleObject> rules) {
            this.rules = rules;
            return this;
        }

        public Output build() {
            return new Output(jobId, rules);
        }

    }
}
