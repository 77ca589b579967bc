/*
 * Holds one RCA record as a serializable data object with ten string fields and one list field,
 * plain getters and setters, a nested Builder, and a toString that renders only the non-null
 * fields. Objects come from the all-arguments constructor, from the no-arg constructor plus
 * setters, or from builder() chained setters ending in build(). build() passes its eleven values
 * to that constructor in the same order. No code here checks values, so the @NotNull marks on
 * rcaType and rcaUuid take effect only if a bean validator is run on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DbtRca implements Serializable, ExtendedRca, IBaseRca{

    // Fixed serialization version. Changing it makes data serialized with the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Marked required for bean validation, yet the no-arg constructor, the setters and the Builder
    // all accept null here.
    @NotNull
    private String rcaType;

    @NotNull
    private String rcaUuid;

    private String rcaSubtype;

    private String jobErrorType;

    private String dbtRunUuid;

    private String mcon;

    private String jobrunRootErrorType;

    // Stored by reference on every path (constructor, setter, Builder), and the getter hands back
    // that same list, so changes to it show through this object.
    private List<String> failedNodes;

    private String modelErrorMsgBase64;

    private String rcaMnTs;

    private String startTime;

    // Leaves every field null, to be filled through the setters.
    public DbtRca() {
    }

    // Parameter order matches the field order, and Builder.build passes its values positionally,
    // so any reordering here must be mirrored there.
    public DbtRca(String rcaType, String rcaUuid, String rcaSubtype, String jobErrorType, String dbtRunUuid, String mcon, String jobrunRootErrorType, List<String> failedNodes, String modelErrorMsgBase64, String rcaMnTs, String startTime) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.rcaSubtype = rcaSubtype;
        this.jobErrorType = jobErrorType;
        this.dbtRunUuid = dbtRunUuid;
        this.mcon = mcon;
        this.jobrunRootErrorType = jobrunRootErrorType;
        this.failedNodes = failedNodes;
        this.modelErrorMsgBase64 = modelErrorMsgBase64;
        this.rcaMnTs = rcaMnTs;
        this.startTime = startTime;
    }

    @Override
    public String getRcaType() {
        return rcaType;
    }

    public void setRcaType(String rcaType) {
        this.rcaType = rcaType;
    }

    @Override
    public String getRcaUuid() {
        return rcaUuid;
    }

    public void setRcaUuid(String rcaUuid) {
        this.rcaUuid = rcaUuid;
    }

    public String getRcaSubtype() {
        return rcaSubtype;
    }

    public void setRcaSubtype(String rcaSubtype) {
        this.rcaSubtype = rcaSubtype;
    }

    public String getJobErrorType() {
        return jobErrorType;
    }

    public void setJobErrorType(String jobErrorType) {
        this.jobErrorType = jobErrorType;
    }

    public String getDbtRunUuid() {
        return dbtRunUuid;
    }

    public void setDbtRunUuid(String dbtRunUuid) {
        this.dbtRunUuid = dbtRunUuid;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getJobrunRootErrorType() {
        return jobrunRootErrorType;
    }

    public void setJobrunRootErrorType(String jobrunRootErrorType) {
        this.jobrunRootErrorType = jobrunRootErrorType;
    }

    public List<String> getFailedNodes() {
        return failedNodes;
    }

    public void setFailedNodes(List<String> failedNodes) {
        this.failedNodes = failedNodes;
    }

    public String getModelErrorMsgBase64() {
        return modelErrorMsgBase64;
    }

    public void setModelErrorMsgBase64(String modelErrorMsgBase64) {
        this.modelErrorMsgBase64 = modelErrorMsgBase64;
    }

    public String getRcaMnTs() {
        return rcaMnTs;
    }

    public void setRcaMnTs(String rcaMnTs) {
        this.rcaMnTs = rcaMnTs;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    // Joins the non-null fields in declaration order as "name: value" pairs between "{ " and " }",
    // each value formatted by GraphQLRequestSerializer.getEntry. With only rcaType and rcaUuid
    // set, the result is "{ rcaType: A, rcaUuid: B }", where A and B are what getEntry renders.
    // With every field null, the joiner still returns prefix plus suffix, "{  }".
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (rcaType != null) {
            joiner.add("rcaType: " + GraphQLRequestSerializer.getEntry(rcaType));
        }
        if (rcaUuid != null) {
            joiner.add("rcaUuid: " + GraphQLRequestSerializer.getEntry(rcaUuid));
        }
        if (rcaSubtype != null) {
            joiner.add("rcaSubtype: " + GraphQLRequestSerializer.getEntry(rcaSubtype));
        }
        if (jobErrorType != null) {
            joiner.add("jobErrorType: " + GraphQLRequestSerializer.getEntry(jobErrorType));
        }
        if (dbtRunUuid != null) {
            joiner.add("dbtRunUuid: " + GraphQLRequestSerializer.getEntry(dbtRunUuid));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (jobrunRootErrorType != null) {
            joiner.add("jobrunRootErrorType: " + GraphQLRequestSerializer.getEntry(jobrunRootErrorType));
        }
        // An empty but non-null failedNodes list is still emitted, since only null is skipped.
        if (failedNodes != null) {
            joiner.add("failedNodes: " + GraphQLRequestSerializer.getEntry(failedNodes));
        }
        if (modelErrorMsgBase64 != null) {
            joiner.add("modelErrorMsgBase64: " + GraphQLRequestSerializer.getEntry(modelErrorMsgBase64));
        }
        if (rcaMnTs != null) {
            joiner.add("rcaMnTs: " + GraphQLRequestSerializer.getEntry(rcaMnTs));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        return joiner.toString();
    }

    // Returns a new Builder whose values all start as null.
    public static Builder builder() {
        return new Builder();
    }

    // Mutable accumulator with its own copy of each field slot. Setters return the builder for
    // chaining and can be called in any order or not at all.
    public static class Builder {
        private String rcaType;

        private String rcaUuid;

        private String rcaSubtype;

        private String jobErrorType;

        private String dbtRunUuid;

        private String mcon;

        private String jobrunRootErrorType;

        private List<String> failedNodes;

        private String modelErrorMsgBase64;

        private String rcaMnTs;

        private String startTime;

        public Builder setRcaType(String rcaType) {
            this.rcaType = rcaType;
            return this;
        }

        public Builder setRcaUuid(String rcaUuid) {
            this.rcaUuid = rcaUuid;
            return this;
        }

        public Builder setRcaSubtype(String rcaSubtype) {
            this.rcaSubtype = rcaSubtype;
            return this;
        }

        public Builder setJobErrorType(String jobErrorType) {
            this.jobErrorType = jobErrorType;
            return this;
        }

        public Builder setDbtRunUuid(String dbtRunUuid) {
            this.dbtRunUuid = dbtRunUuid;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setJobrunRootErrorType(String jobrunRootErrorType) {
            this.jobrunRootErrorType = jobrunRootErrorType;
            return this;
        }

        public Builder setFailedNodes(List<String> failedNodes) {
            this.failedNodes = failedNodes;
            return this;
        }

        public Builder setModelErrorMsgBase64(String modelErrorMsgBase64) {
            this.modelErrorMsgBase64 = modelErrorMsgBase64;
            return this;
        }

        public Builder setRcaMnTs(String rcaMnTs) {
            this.rcaMnTs = rcaMnTs;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Each call creates a new DbtRca from the builder's current values. One builder can
         * therefore produce several objects, all sharing the same failedNodes list reference.
         */
        public DbtRca build() {
            return new DbtRca(rcaType, rcaUuid, rcaSubtype, jobErrorType, dbtRunUuid, mcon, jobrunRootErrorType, failedNodes, modelErrorMsgBase64, rcaMnTs, startTime);
        }
    }
}
