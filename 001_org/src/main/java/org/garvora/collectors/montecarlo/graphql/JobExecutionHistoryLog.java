/*
 * Describes one run in a job's execution history: its identifier, start and end times, status, and
 * exceptions given both as one string and as a detailed list. Objects are filled through the
 * all-fields constructor, the setters, or the fluent Builder, whose build passes every value to
 * that constructor. toString writes the non-null fields in GraphQL argument syntax.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class JobExecutionHistoryLog implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String jobExecutionUuid;
    /**
     * Times are held as raw strings with no parsing, so their format is whatever the response
     * supplied.
     */
    private String startTime;
    private JobExecutionStatus status;
    private String endTime;
    /**
     * Exception information comes in two forms, a single string here and a structured list in
     * exceptionsDetail; each is set and printed on its own.
     */
    private String exceptions;
    private List<JobExecutionException> exceptionsDetail;
    public JobExecutionHistoryLog() {
        super();
    }

    public JobExecutionHistoryLog(String jobExecutionUuid, String startTime, JobExecutionStatus status, String endTime, String exceptions, List<JobExecutionException> exceptionsDetail) {
        super();
        this.jobExecutionUuid = jobExecutionUuid;
        this.startTime = startTime;
        this.status = status;
        this.endTime = endTime;
        this.exceptions = exceptions;
        // Keeps the given list reference as is, so changes the caller makes to that list show
        // through getExceptionsDetail.
        this.exceptionsDetail = exceptionsDetail;
    }

    public String getJobExecutionUuid() {
        return jobExecutionUuid;
    }

    public void setJobExecutionUuid(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public JobExecutionStatus getStatus() {
        return status;
    }

    public void setStatus(JobExecutionStatus status) {
        this.status = status;
    }
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public String getExceptions() {
        return exceptions;
    }

    public void setExceptions(String exceptions) {
        this.exceptions = exceptions;
    }
    public List<JobExecutionException> getExceptionsDetail() {
        return exceptionsDetail;
    }

    public void setExceptionsDetail(List<JobExecutionException> exceptionsDetail) {
        this.exceptionsDetail = exceptionsDetail;
    }

    @Override
    public String toString() {
        // Entries follow field order and null fields are skipped; with only jobExecutionUuid and
        // status set, the result is "{ jobExecutionUuid: ..., status: ... }" with values formatted
        // by the request serializer, and with nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (jobExecutionUuid != null) {
            joiner.add("jobExecutionUuid: " + GraphQLRequestSerializer.getEntry(jobExecutionUuid));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if (exceptions != null) {
            joiner.add("exceptions: " + GraphQLRequestSerializer.getEntry(exceptions));
        }
        // An empty list is not null, so it is still printed, while a null list is omitted.
        if (exceptionsDetail != null) {
            joiner.add("exceptionsDetail: " + GraphQLRequestSerializer.getEntry(exceptionsDetail));
        }
        return joiner.toString();
    }
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String jobExecutionUuid;
        private String startTime;
        private JobExecutionStatus status;
        private String endTime;
        private String exceptions;
        private List<JobExecutionException> exceptionsDetail;

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setStatus(JobExecutionStatus status) {
            this.status = status;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setExceptions(String exceptions) {
            this.exceptions = exceptions;
            return this;
        }

        public Builder setExceptionsDetail(List<JobExecutionException> exceptionsDetail) {
            this.exceptionsDetail = exceptionsDetail;
            return this;
        }

        public JobExecutionHistoryLog build() {
            // The arguments here must follow the constructor's parameter order; startTime, endTime
            // and exceptions are all Strings, so a swap among them would still compile.
            return new JobExecutionHistoryLog(jobExecutionUuid, startTime, status, endTime, exceptions, exceptionsDetail);
        }
    }
}
