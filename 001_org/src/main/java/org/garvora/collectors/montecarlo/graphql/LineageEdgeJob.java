/*
 * Holds one job on a lineage edge, a job type and its attributes, as a Serializable value with
 * getters, setters and a chained Builder. toString renders only the non-null fields, each
 * formatted by the GraphQL serializer's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class LineageEdgeJob implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks are checked only when a Bean Validation validator runs; the constructors,
     * setters and builder all accept null.
     */
    @NotNull
    private LineageNodeJobType jobType;
    @NotNull
    private LineageJobAttributes jobAttributes;

    public LineageEdgeJob() {
    }

    public LineageEdgeJob(LineageNodeJobType jobType, LineageJobAttributes jobAttributes) {
        this.jobType = jobType;
        this.jobAttributes = jobAttributes;
    }

    public LineageNodeJobType getJobType() {
        return jobType;
    }

    public void setJobType(LineageNodeJobType jobType) {
        this.jobType = jobType;
    }

    public LineageJobAttributes getJobAttributes() {
        return jobAttributes;
    }

    public void setJobAttributes(LineageJobAttributes jobAttributes) {
        this.jobAttributes = jobAttributes;
    }

    @Override
    public String toString() {
        // With both fields null, the joiner yields just its prefix and suffix, "{  }". With only
        // jobType set, it holds a single "jobType: ..." entry.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (jobType != null)
            sj.add("jobType: " + GraphQLRequestSerializer.getEntry(jobType));
        if (jobAttributes != null)
            sj.add("jobAttributes: " + GraphQLRequestSerializer.getEntry(jobAttributes));
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private LineageNodeJobType jobType;
        private LineageJobAttributes jobAttributes;

        public Builder setJobType(LineageNodeJobType jobType) {
            this.jobType = jobType;
            return this;
        }

        public Builder setJobAttributes(LineageJobAttributes jobAttributes) {
            this.jobAttributes = jobAttributes;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several instances; fields never set stay null.
         */
        public LineageEdgeJob build() {
            return new LineageEdgeJob(jobType, jobAttributes);
        }
    }
}
