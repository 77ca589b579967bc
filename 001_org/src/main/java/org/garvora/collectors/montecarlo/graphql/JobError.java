/*
 * Describes one job error record returned by the data-collection API. The fields are set through
 * the all-fields constructor, through the setters, or through the fluent Builder, whose build
 * passes every value to that constructor. toString prints only the non-null fields, in GraphQL
 * argument syntax, so a partly filled object gives a short string.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class JobError implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All fields are nullable references, including the times and identifiers, which are kept as
     * plain strings with no parsing or format check.
     */
    private String message;
    private String jobExecutionUuid;
    private String dcScheduleUuid;
    private String timestamp;
    /**
     * Boxed Integer so that an absent count stays null and is left out of toString, rather than
     * showing up as 0.
     */
    private Integer resultCount;
    private String jobType;
    private String stackName;
    private String dataCollectorUuid;
    public JobError() {
        super();
    }

    /**
     * The eight parameters are all of type String except resultCount, so any swap among the String
     * arguments compiles silently; the Builder avoids that by setting fields by name.
     */
    public JobError(String message, String jobExecutionUuid, String dcScheduleUuid, String timestamp, Integer resultCount, String jobType, String stackName, String dataCollectorUuid) {
        super();
        this.message = message;
        this.jobExecutionUuid = jobExecutionUuid;
        this.dcScheduleUuid = dcScheduleUuid;
        this.timestamp = timestamp;
        this.resultCount = resultCount;
        this.jobType = jobType;
        this.stackName = stackName;
        this.dataCollectorUuid = dataCollectorUuid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getJobExecutionUuid() {
        return jobExecutionUuid;
    }

    public void setJobExecutionUuid(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }
    public String getDcScheduleUuid() {
        return dcScheduleUuid;
    }

    public void setDcScheduleUuid(String dcScheduleUuid) {
        this.dcScheduleUuid = dcScheduleUuid;
    }
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }
    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
    public String getStackName() {
        return stackName;
    }

    public void setStackName(String stackName) {
        this.stackName = stackName;
    }
    public String getDataCollectorUuid() {
        return dataCollectorUuid;
    }

    public void setDataCollectorUuid(String dataCollectorUuid) {
        this.dataCollectorUuid = dataCollectorUuid;
    }

    @Override
    public String toString() {
        // Fields are added in declaration order and nulls are skipped; with only message "boom"
        // and resultCount 2 set, the output is "{ message: ..., resultCount: ... }", each value as
        // the request serializer formats it, and with nothing set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (jobExecutionUuid != null) {
            joiner.add("jobExecutionUuid: " + GraphQLRequestSerializer.getEntry(jobExecutionUuid));
        }
        if (dcScheduleUuid != null) {
            joiner.add("dcScheduleUuid: " + GraphQLRequestSerializer.getEntry(dcScheduleUuid));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        // Tests the boxed value for null, so a count of 0 is still printed.
        if (resultCount != null) {
            joiner.add("resultCount: " + GraphQLRequestSerializer.getEntry(resultCount));
        }
        if (jobType != null) {
            joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(jobType));
        }
        if (stackName != null) {
            joiner.add("stackName: " + GraphQLRequestSerializer.getEntry(stackName));
        }
        if (dataCollectorUuid != null) {
            joiner.add("dataCollectorUuid: " + GraphQLRequestSerializer.getEntry(dataCollectorUuid));
        }
        return joiner.toString();
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts with every field null; unset fields stay null in the built object and are omitted
     * from its toString.
     */
    public static class Builder {
        private String message;
        private String jobExecutionUuid;
        private String dcScheduleUuid;
        private String timestamp;
        private Integer resultCount;
        private String jobType;
        private String stackName;
        private String dataCollectorUuid;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        public Builder setDcScheduleUuid(String dcScheduleUuid) {
            this.dcScheduleUuid = dcScheduleUuid;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setResultCount(Integer resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        public Builder setJobType(String jobType) {
            this.jobType = jobType;
            return this;
        }

        public Builder setStackName(String stackName) {
            this.stackName = stackName;
            return this;
        }

        public Builder setDataCollectorUuid(String dataCollectorUuid) {
            this.dataCollectorUuid = dataCollectorUuid;
            return this;
        }

        public JobError build() {
            // The argument order here must match the constructor's parameter order, because
            // several neighbouring parameters share the type String.
            return new JobError(message, jobExecutionUuid, dcScheduleUuid, timestamp, resultCount, jobType, stackName, dataCollectorUuid);
        }
    }
}
