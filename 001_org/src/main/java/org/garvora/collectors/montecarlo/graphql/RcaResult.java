/*
 * Holds the outcome of one Rca job as a serializable bean with a getter, a setter and a Builder
 * entry for each of its four fields. A result payload can arrive in either of two shapes,
 * FieldDistRcaResult in rcaData or RcaData in rcaDataV2, and both may be set. toString lists only
 * the non-null fields, each formatted by GraphQLRequestSerializer.getEntry. The statusReasons
 * field selectable in RcaResultResponseProjection has no field here; it is supplied through
 * RcaResultResolver.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RcaResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private RcaStatus status;
    @NotNull
    private RcaJobsModelJobType jobType;
    private FieldDistRcaResult rcaData;
    private RcaData rcaDataV2;

    public RcaResult() {
        super();
    }

    /**
     * Stores the four arguments unchanged. A null status, rcaData or rcaDataV2 is simply left out
     * of toString.
     */
    public RcaResult(RcaStatus status, RcaJobsModelJobType jobType, FieldDistRcaResult rcaData, RcaData rcaDataV2) {
        this.status = status;
        this.jobType = jobType;
        this.rcaData = rcaData;
        this.rcaDataV2 = rcaDataV2;
    }

    public RcaStatus getStatus() {
        return this.status;
    }

    public void setStatus(RcaStatus status) {
        this.status = status;
    }

    public RcaJobsModelJobType getJobType() {
        return this.jobType;
    }

    public void setJobType(RcaJobsModelJobType jobType) {
        this.jobType = jobType;
    }

    public FieldDistRcaResult getRcaData() {
        return this.rcaData;
    }

    public void setRcaData(FieldDistRcaResult rcaData) {
        this.rcaData = rcaData;
    }

    public RcaData getRcaDataV2() {
        return this.rcaDataV2;
    }

    public void setRcaDataV2(RcaData rcaDataV2) {
        this.rcaDataV2 = rcaDataV2;
    }

    @Override
    public String toString() {
        // With only jobType set to SQL_RULE_PROFILING, the output has one entry for jobType. With
        // nothing set, it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.status != null) joiner.add("status: " + GraphQLRequestSerializer.getEntry(this.status));
        if (this.jobType != null) joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(this.jobType));
        if (this.rcaData != null) joiner.add("rcaData: " + GraphQLRequestSerializer.getEntry(this.rcaData));
        if (this.rcaDataV2 != null) joiner.add("rcaDataV2: " + GraphQLRequestSerializer.getEntry(this.rcaDataV2));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private RcaStatus status;
        private RcaJobsModelJobType jobType;
        private FieldDistRcaResult rcaData;
        private RcaData rcaDataV2;

        public Builder() {
            super();
        }

        public Builder setStatus(RcaStatus status) {
            this.status = status;
            return this;
        }

        public Builder setJobType(RcaJobsModelJobType jobType) {
            this.jobType = jobType;
            return this;
        }

        public Builder setRcaData(FieldDistRcaResult rcaData) {
            this.rcaData = rcaData;
            return this;
        }

        public Builder setRcaDataV2(RcaData rcaDataV2) {
            this.rcaDataV2 = rcaDataV2;
            return this;
        }

        /**
         * Each call creates a new RcaResult from the builder's current values, so one builder can
         * produce several results.
         */
        public RcaResult build() {
            return new RcaResult(status, jobType, rcaData, rcaDataV2);
        }
    }
}
