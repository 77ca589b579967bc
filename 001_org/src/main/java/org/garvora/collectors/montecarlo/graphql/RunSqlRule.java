/*
 * Holds the result of running a SQL rule: a list of job execution UUID strings, set through the
 * constructor, the setter or the Builder. toString gives "{ jobExecutionUuids: <entry> }", with
 * the list rendered by GraphQLRequestSerializer.getEntry, or "{  }" when the list is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class RunSqlRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> jobExecutionUuids;

    public RunSqlRule() {
        super();
    }

    public RunSqlRule(List<String> jobExecutionUuids) {
        super();
        // Stores the caller's list reference as is, so later changes to that list show through the
        // getter.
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
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is left out, but an empty list is still printed as an entry.
        if (this.jobExecutionUuids != null) {
            joiner.add("jobExecutionUuids: " + GraphQLRequestSerializer.getEntry(this.jobExecutionUuids));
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

        public RunSqlRule build() {
            // build() passes the Builder's list reference straight to the constructor.
            return new RunSqlRule(jobExecutionUuids);
        }
    }

}
