/*
 * Holds ten optional string identifiers describing a dbt job, its run, its execution and its node,
 * as a serializable value object. Instances come from one of three places: the no-argument
 * constructor plus setters, the all-arguments constructor, or the nested Builder. The Builder's
 * build() passes its ten fields to that all-arguments constructor in declaration order. toString
 * renders only the non-null fields as a brace-wrapped list of name: value pairs, with each value
 * formatted by GraphQLRequestSerializer.getEntry. No method here validates its input, so any field
 * may be null at any time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtJobInfo implements Serializable {

    /**
     * Java serialization rejects a stream whose serialVersionUID differs from the class's value;
     * pinning it at 1 replaces the computed default, which would change whenever the class shape
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null; the fields are then filled through the setters.
     */
    public DbtJobInfo() {
    }

    /**
     * Assigns the arguments in order without copying or checking them. Because all ten parameters
     * are Strings, two swapped arguments still compile, so the Builder's named setters make the
     * mapping easier to see.
     */
    public DbtJobInfo(String integrationType, String jobName, String mcDbtJobMcon, String mcDbtJobExecutionId, String mcDbtRunId, String dbtCloudJobId, String dbtCloudRunId, String dbtNodeId, String dbtNodeName, String invocationId) {
        this.integrationType = integrationType;
        this.jobName = jobName;
        this.mcDbtJobMcon = mcDbtJobMcon;
        this.mcDbtJobExecutionId = mcDbtJobExecutionId;
        this.mcDbtRunId = mcDbtRunId;
        this.dbtCloudJobId = dbtCloudJobId;
        this.dbtCloudRunId = dbtCloudRunId;
        this.dbtNodeId = dbtNodeId;
        this.dbtNodeName = dbtNodeName;
        this.invocationId = invocationId;
    }

    @NotNull
    private String integrationType;
    private String jobName;
    private String mcDbtJobMcon;
    private String mcDbtJobExecutionId;
    private String mcDbtRunId;
    private String dbtCloudJobId;
    private String dbtCloudRunId;
    private String dbtNodeId;
    private String dbtNodeName;
    private String invocationId;

    public String getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getMcDbtJobMcon() {
        return mcDbtJobMcon;
    }

    public void setMcDbtJobMcon(String mcDbtJobMcon) {
        this.mcDbtJobMcon = mcDbtJobMcon;
    }

    public String getMcDbtJobExecutionId() {
        return mcDbtJobExecutionId;
    }

    public void setMcDbtJobExecutionId(String mcDbtJobExecutionId) {
        this.mcDbtJobExecutionId = mcDbtJobExecutionId;
    }

    public String getMcDbtRunId() {
        return mcDbtRunId;
    }

    public void setMcDbtRunId(String mcDbtRunId) {
        this.mcDbtRunId = mcDbtRunId;
    }

    public String getDbtCloudJobId() {
        return dbtCloudJobId;
    }

    public void setDbtCloudJobId(String dbtCloudJobId) {
        this.dbtCloudJobId = dbtCloudJobId;
    }

    public String getDbtCloudRunId() {
        return dbtCloudRunId;
    }

    public void setDbtCloudRunId(String dbtCloudRunId) {
        this.dbtCloudRunId = dbtCloudRunId;
    }

    public String getDbtNodeId() {
        return dbtNodeId;
    }

    public void setDbtNodeId(String dbtNodeId) {
        this.dbtNodeId = dbtNodeId;
    }

    public String getDbtNodeName() {
        return dbtNodeName;
    }

    public void setDbtNodeName(String dbtNodeName) {
        this.dbtNodeName = dbtNodeName;
    }

    public String getInvocationId() {
        return invocationId;
    }

    public void setInvocationId(String invocationId) {
        this.invocationId = invocationId;
    }

    /**
     * Produces a brace-wrapped object literal that skips null fields. For example, integrationType
     * "A" and jobName "B" with the rest null gives "{ integrationType: X, jobName: Y }", where X
     * and Y are the getEntry forms of A and B. With all fields null the joiner has no elements and
     * returns just its prefix and suffix, "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are left out rather than printed as null. The order of these checks fixes
        // the order of the pairs in the output.
        if (integrationType != null) {
            joiner.add("integrationType: " + GraphQLRequestSerializer.getEntry(integrationType));
        }
        if (jobName != null) {
            joiner.add("jobName: " + GraphQLRequestSerializer.getEntry(jobName));
        }
        if (mcDbtJobMcon != null) {
            joiner.add("mcDbtJobMcon: " + GraphQLRequestSerializer.getEntry(mcDbtJobMcon));
        }
        if (mcDbtJobExecutionId != null) {
            joiner.add("mcDbtJobExecutionId: " + GraphQLRequestSerializer.getEntry(mcDbtJobExecutionId));
        }
        if (mcDbtRunId != null) {
            joiner.add("mcDbtRunId: " + GraphQLRequestSerializer.getEntry(mcDbtRunId));
        }
        if (dbtCloudJobId != null) {
            joiner.add("dbtCloudJobId: " + GraphQLRequestSerializer.getEntry(dbtCloudJobId));
        }
        if (dbtCloudRunId != null) {
            joiner.add("dbtCloudRunId: " + GraphQLRequestSerializer.getEntry(dbtCloudRunId));
        }
        if (dbtNodeId != null) {
            joiner.add("dbtNodeId: " + GraphQLRequestSerializer.getEntry(dbtNodeId));
        }
        if (dbtNodeName != null) {
            joiner.add("dbtNodeName: " + GraphQLRequestSerializer.getEntry(dbtNodeName));
        }
        if (invocationId != null) {
            joiner.add("invocationId: " + GraphQLRequestSerializer.getEntry(invocationId));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area that mirrors the ten fields. Each setter returns this so calls chain,
     * and any field left unset stays null.
     */
    public static class Builder {

        private String integrationType;
        private String jobName;
        private String mcDbtJobMcon;
        private String mcDbtJobExecutionId;
        private String mcDbtRunId;
        private String dbtCloudJobId;
        private String dbtCloudRunId;
        private String dbtNodeId;
        private String dbtNodeName;
        private String invocationId;

        
        public Builder setIntegrationType(String integrationType) {
            this.integrationType = integrationType;
            return this;
        }
        
        public Builder setJobName(String jobName) {
            this.jobName = jobName;
            return this;
        }
        
        public Builder setMcDbtJobMcon(String mcDbtJobMcon) {
            this.mcDbtJobMcon = mcDbtJobMcon;
            return this;
        }
        
        public Builder setMcDbtJobExecutionId(String mcDbtJobExecutionId) {
            this.mcDbtJobExecutionId = mcDbtJobExecutionId;
            return this;
        }
        
        public Builder setMcDbtRunId(String mcDbtRunId) {
            this.mcDbtRunId = mcDbtRunId;
            return this;
        }
        
        public Builder setDbtCloudJobId(String dbtCloudJobId) {
            this.dbtCloudJobId = dbtCloudJobId;
            return this;
        }
        
        public Builder setDbtCloudRunId(String dbtCloudRunId) {
            this.dbtCloudRunId = dbtCloudRunId;
            return this;
        }
        
        public Builder setDbtNodeId(String dbtNodeId) {
            this.dbtNodeId = dbtNodeId;
            return this;
        }
        
        public Builder setDbtNodeName(String dbtNodeName) {
            this.dbtNodeName = dbtNodeName;
            return this;
        }
        
        public Builder setInvocationId(String invocationId) {
            this.invocationId = invocationId;
            return this;
        }

        /**
         * Copies the builder's current values into a new DbtJobInfo. One builder can therefore
         * produce several instances, and later setter calls do not change objects already built.
         */
        public DbtJobInfo build() {
            return new DbtJobInfo(integrationType, jobName, mcDbtJobMcon, mcDbtJobExecutionId, mcDbtRunId, dbtCloudJobId, dbtCloudRunId, dbtNodeId, dbtNodeName, invocationId);
        }

    }

}
