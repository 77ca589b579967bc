/*
 * Holds one AirflowRca record as plain String fields. It can be filled through the no-argument
 * constructor and setters, through the eleven-argument constructor, or through the nested Builder,
 * whose build passes its values to that constructor in the same order. The class implements
 * ExtendedRca and IBaseRca, and its two @Override getters, getRcaType and getRcaUuid, serve code
 * that sees the object through those interfaces. toString renders only the non-null fields as a
 * brace-wrapped list, with each value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowRca implements Serializable, ExtendedRca, IBaseRca {
    
    private static final long serialVersionUID = 1L;

    @NotNull
    private String rcaType;
    @NotNull
    private String rcaUuid;
    /**
     * The other nine fields are optional and may stay null, in which case toString omits them.
     */
    private String rcaSubtype;
    private String dagId;
    private String taskId;
    private String runId;
    private String errorMsgBase64;
    private String upstreamErrorMsgBase64;
    private String upstreamFailedTaskId;
    private String startTime;
    private String mcon;

    public AirflowRca() {

    }

    /**
     * All eleven parameters are Strings, so the compiler cannot catch two arguments given in
     * swapped positions; the Builder names each value instead. Each argument is stored as given,
     * with no check.
     */
    public AirflowRca(String rcaType, String rcaUuid, String rcaSubtype, String dagId, String taskId,
            String runId, String errorMsgBase64, String upstreamErrorMsgBase64, String upstreamFailedTaskId,
            String startTime, String mcon) {
        this.rcaType = rcaType;
        this.rcaUuid = rcaUuid;
        this.rcaSubtype = rcaSubtype;
        this.dagId = dagId;
        this.taskId = taskId;
        this.runId = runId;
        this.errorMsgBase64 = errorMsgBase64;
        this.upstreamErrorMsgBase64 = upstreamErrorMsgBase64;
        this.upstreamFailedTaskId = upstreamFailedTaskId;
        this.startTime = startTime;
        this.mcon = mcon;
    }

    /**
     * This getter is declared by one of the implemented interfaces, so code holding the object
     * only as that interface reads rcaType through it.
     */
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
    public String getDagId() {
        return dagId;
    }
    public void setDagId(String dagId) {
        this.dagId = dagId;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public String getRunId() {
        return runId;
    }
    public void setRunId(String runId) {
        this.runId = runId;
    }
    public String getErrorMsgBase64() {
        return errorMsgBase64;
    }
    public void setErrorMsgBase64(String errorMsgBase64) {
        this.errorMsgBase64 = errorMsgBase64;
    }
    public String getUpstreamErrorMsgBase64() {
        return upstreamErrorMsgBase64;
    }
    public void setUpstreamErrorMsgBase64(String upstreamErrorMsgBase64) {
        this.upstreamErrorMsgBase64 = upstreamErrorMsgBase64;
    }
    public String getUpstreamFailedTaskId() {
        return upstreamFailedTaskId;
    }
    public void setUpstreamFailedTaskId(String upstreamFailedTaskId) {
        this.upstreamFailedTaskId = upstreamFailedTaskId;
    }
    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getMcon() {
        return mcon;
    }
    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    @Override
    public String toString() {
        // Entries are joined with ", " and wrapped in "{ " and " }". If every field is null,
        // nothing is added and the result is "{  }" with two spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when it is non-null, in declaration order. With only rcaType
        // and dagId set, the output is { rcaType: A, dagId: B }, where A and B are what getEntry
        // returns for the two values.
        if (this.rcaType != null) {
            joiner.add("rcaType: " + GraphQLRequestSerializer.getEntry(this.rcaType));
        }
        if (this.rcaUuid != null) {
            joiner.add("rcaUuid: " + GraphQLRequestSerializer.getEntry(this.rcaUuid));
        }
        if (this.rcaSubtype != null) {
            joiner.add("rcaSubtype: " + GraphQLRequestSerializer.getEntry(this.rcaSubtype));
        }
        if (this.dagId != null) {
            joiner.add("dagId: " + GraphQLRequestSerializer.getEntry(this.dagId));
        }
        if (this.taskId != null) {
            joiner.add("taskId: " + GraphQLRequestSerializer.getEntry(this.taskId));
        }
        if (this.runId != null) {
            joiner.add("runId: " + GraphQLRequestSerializer.getEntry(this.runId));
        }
        if (this.errorMsgBase64 != null) {
            joiner.add("errorMsgBase64: " + GraphQLRequestSerializer.getEntry(this.errorMsgBase64));
        }
        if (this.upstreamErrorMsgBase64 != null) {
            joiner.add("upstreamErrorMsgBase64: " + GraphQLRequestSerializer.getEntry(this.upstreamErrorMsgBase64));
        }
        if (this.upstreamFailedTaskId != null) {
            joiner.add("upstreamFailedTaskId: " + GraphQLRequestSerializer.getEntry(this.upstreamFailedTaskId));
        }
        if (this.startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(this.startTime));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through chained setters. The same Builder can be built more than once, and
     * each build makes a new AirflowRca from the Builder's current values.
     */
    public static class Builder {
        private String rcaType;
        private String rcaUuid;
        private String rcaSubtype;
        private String dagId;
        private String taskId;
        private String runId;
        private String errorMsgBase64;
        private String upstreamErrorMsgBase64;
        private String upstreamFailedTaskId;
        private String startTime;
        private String mcon;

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

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        public Builder setErrorMsgBase64(String errorMsgBase64) {
            this.errorMsgBase64 = errorMsgBase64;
            return this;
        }

        public Builder setUpstreamErrorMsgBase64(String upstreamErrorMsgBase64) {
            this.upstreamErrorMsgBase64 = upstreamErrorMsgBase64;
            return this;
        }

        public Builder setUpstreamFailedTaskId(String upstreamFailedTaskId) {
            this.upstreamFailedTaskId = upstreamFailedTaskId;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public AirflowRca build() {
            return new AirflowRca(rcaType, rcaUuid, rcaSubtype, dagId, taskId, runId, errorMsgBase64, upstreamErrorMsgBase64, upstreamFailedTaskId, startTime, mcon);
        }

    }
    
}
