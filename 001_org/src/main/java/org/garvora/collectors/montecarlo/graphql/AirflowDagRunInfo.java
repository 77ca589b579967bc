/*
 * Summarises one DAG run as a small serializable value: a run id, start and end dates as strings,
 * a nullable success flag, a duration and an error text. Values arrive through setters, the
 * six-argument constructor, or the Builder, whose build() forwards its staged fields to that
 * constructor in the same order. toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowDagRunInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String runId;
    @NotNull
    private String startDate;
    private String endDate;
    /**
     * success and duration are boxed, so null means the value was not supplied. Unboxing a null
     * into boolean or double throws NullPointerException.
     */
    private Boolean success;
    /**
     * Nothing here ties duration to startDate and endDate; the three are stored separately and may
     * disagree.
     */
    private Double duration;
    private String error;

    public AirflowDagRunInfo() {
    }

    /**
     * Positional arguments: runId, startDate, endDate and error are all Strings, so swapping two
     * of them compiles without complaint.
     */
    public AirflowDagRunInfo(String runId, String startDate, String endDate, Boolean success, Double duration, String error) {
        this.runId = runId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.success = success;
        this.duration = duration;
        this.error = error;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order. For example, with only runId and error set the
        // result holds two entries, runId then error. With none set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (runId != null) {
            joiner.add("runId: " + GraphQLRequestSerializer.getEntry(runId));
        }
        if (startDate != null) {
            joiner.add("startDate: " + GraphQLRequestSerializer.getEntry(startDate));
        }
        if (endDate != null) {
            joiner.add("endDate: " + GraphQLRequestSerializer.getEntry(endDate));
        }
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (duration != null) {
            joiner.add("duration: " + GraphQLRequestSerializer.getEntry(duration));
        }
        if (error != null) {
            joiner.add("error: " + GraphQLRequestSerializer.getEntry(error));
        }
        return joiner.toString();
    }

    public static AirflowDagRunInfo.Builder builder() {
        return new AirflowDagRunInfo.Builder();
    }

    public static class Builder {

        private String runId;
        private String startDate;
        private String endDate;
        private Boolean success;
        private Double duration;
        private String error;

        public Builder() {
        }

        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setDuration(Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder setError(String error) {
            this.error = error;
            return this;
        }

        /**
         * Builds a new instance per call from whatever has been staged, leaving the Builder
         * unchanged so it can be reused.
         */
        public AirflowDagRunInfo build() {
            return new AirflowDagRunInfo(runId, startDate, endDate, success, duration, error);
        }

    }
}
