/*
 * Holds run statistics for one Airflow task: run counts by outcome, average duration, last run,
 * identifiers and links. Its values can be set through the all-arguments constructor, through
 * setters, or through the chained Builder, whose build passes every collected value to that
 * constructor. No path checks any value. toString writes only the non-null fields, formatted by
 * the library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Implements Serializable so instances, including the nested AirflowUrls reference, can go through
 * Java serialization. This works only if AirflowUrls is serializable too.
 */
public class AirflowTaskRunStats
        implements Serializable {
    /**
     * A fixed serialization id keeps serialized forms readable across recompiles as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed type, so null means "not provided" and toString leaves it out.
     */
    private Integer numRunSuccess;
    private Integer numRunFailure;
    private Integer numRunRunning;
    private Double avgDuration;
    private String lastRun;
    /**
     * This is a Bean Validation marker only: the constructor, setters and Builder all accept null.
     * It is enforced only when a validator inspects the object.
     */
    @NotNull
    private String taskId;
    @NotNull
    private String dagId;
    private String resource_Name;
    private String taskMcon;
    private String jobMcon;
    private AirflowUrls urls;

    public AirflowTaskRunStats() {
    }

    /**
     * The arguments are positional, and taskId and dagId are adjacent Strings. Swapping them still
     * compiles, so callers should prefer the Builder's named setters.
     */
    public AirflowTaskRunStats(Integer numRunSuccess, Integer numRunFailure, Integer numRunRunning,
                               Double avgDuration, String lastRun, String taskId, String dagId, String resource_Name,
                               String taskMcon, String jobMcon, AirflowUrls urls) {
        this.numRunSuccess = numRunSuccess;
        this.numRunFailure = numRunFailure;
        this.numRunRunning = numRunRunning;
        this.avgDuration = avgDuration;
        this.lastRun = lastRun;
        this.taskId = taskId;
        this.dagId = dagId;
        this.resource_Name = resource_Name;
        this.taskMcon = taskMcon;
        this.jobMcon = jobMcon;
        this.urls = urls;
    }

    public Integer getNumRunSuccess() {
        return this.numRunSuccess;
    }

    public void setNumRunSuccess(Integer numRunSuccess) {
        this.numRunSuccess = numRunSuccess;
    }

    public Integer getNumRunFailure() {
        return this.numRunFailure;
    }

    public void setNumRunFailure(Integer numRunFailure) {
        this.numRunFailure = numRunFailure;
    }

    public Integer getNumRunRunning() {
        return this.numRunRunning;
    }

    public void setNumRunRunning(Integer numRunRunning) {
        this.numRunRunning = numRunRunning;
    }

    public Double getAvgDuration() {
        return this.avgDuration;
    }

    public void setAvgDuration(Double avgDuration) {
        this.avgDuration = avgDuration;
    }

    public String getLastRun() {
        return this.lastRun;
    }

    public void setLastRun(String lastRun) {
        this.lastRun = lastRun;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDagId() {
        return this.dagId;
    }

    public void setDagId(String dagId) {
        this.dagId = dagId;
    }

    public String getResource_Name() {
        return this.resource_Name;
    }

    public void setResource_Name(String resource_Name) {
        this.resource_Name = resource_Name;
    }

    public String getTaskMcon() {
        return this.taskMcon;
    }

    public void setTaskMcon(String taskMcon) {
        this.taskMcon = taskMcon;
    }

    public String getJobMcon() {
        return this.jobMcon;
    }

    public void setJobMcon(String jobMcon) {
        this.jobMcon = jobMcon;
    }

    public AirflowUrls getUrls() {
        return this.urls;
    }

    public void setUrls(AirflowUrls urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        // The prefix and suffix make the output look like "{ numRunSuccess: <entry>, taskId:
        // <entry> }" when only those two fields are set. With every field null it is just "{  }",
        // the prefix followed by the suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is checked for null on its own, so absent values produce no "key: null" pair
        // and the output keeps declaration order.
        if (this.numRunSuccess != null) {
            joiner.add("numRunSuccess: " + GraphQLRequestSerializer.getEntry(this.numRunSuccess));
        }
        if (this.numRunFailure != null) {
            joiner.add("numRunFailure: " + GraphQLRequestSerializer.getEntry(this.numRunFailure));
        }
        if (this.numRunRunning != null) {
            joiner.add("numRunRunning: " + GraphQLRequestSerializer.getEntry(this.numRunRunning));
        }
        if (this.avgDuration != null) {
            joiner.add("avgDuration: " + GraphQLRequestSerializer.getEntry(this.avgDuration));
        }
        if (this.lastRun != null) {
            joiner.add("lastRun: " + GraphQLRequestSerializer.getEntry(this.lastRun));
        }
        if (this.taskId != null) {
            joiner.add("taskId: " + GraphQLRequestSerializer.getEntry(this.taskId));
        }
        if (this.dagId != null) {
            joiner.add("dagId: " + GraphQLRequestSerializer.getEntry(this.dagId));
        }
        if (this.resource_Name != null) {
            joiner.add("resource_Name: " + GraphQLRequestSerializer.getEntry(this.resource_Name));
        }
        if (this.taskMcon != null) {
            joiner.add("taskMcon: " + GraphQLRequestSerializer.getEntry(this.taskMcon));
        }
        if (this.jobMcon != null) {
            joiner.add("jobMcon: " + GraphQLRequestSerializer.getEntry(this.jobMcon));
        }
        if (this.urls != null) {
            // The nested urls object is rendered through the same getEntry call rather than
            // through its own toString.
            joiner.add("urls: " + GraphQLRequestSerializer.getEntry(this.urls));
        }
        return joiner.toString();
    }

    /**
     * This returns a new, empty Builder each time, so builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Builder mirrors every field of the outer class. Each setter returns the builder for
     * chaining, and unset fields stay null.
     */
    public static class Builder {
        private Integer numRunSuccess;
        private Integer numRunFailure;
        private Integer numRunRunning;
        private Double avgDuration;
        private String lastRun;
        private String taskId;
        private String dagId;
        private String resource_Name;
        private String taskMcon;
        private String jobMcon;
        private AirflowUrls urls;

        public Builder setNumRunSuccess(Integer numRunSuccess) {
            this.numRunSuccess = numRunSuccess;
            return this;
        }

        public Builder setNumRunFailure(Integer numRunFailure) {
            this.numRunFailure = numRunFailure;
            return this;
        }

        public Builder setNumRunRunning(Integer numRunRunning) {
            this.numRunRunning = numRunRunning;
            return this;
        }

        public Builder setAvgDuration(Double avgDuration) {
            this.avgDuration = avgDuration;
            return this;
        }

        public Builder setLastRun(String lastRun) {
            this.lastRun = lastRun;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        public Builder setResource_Name(String resource_Name) {
            this.resource_Name = resource_Name;
            return this;
        }

        public Builder setTaskMcon(String taskMcon) {
            this.taskMcon = taskMcon;
            return this;
        }

        public Builder setJobMcon(String jobMcon) {
            this.jobMcon = jobMcon;
            return this;
        }

        public Builder setUrls(AirflowUrls urls) {
            this.urls = urls;
            return this;
        }

        public AirflowTaskRunStats build() {
            return new AirflowTaskRunStats(this.numRunSuccess, this.numRunFailure, this.numRunRunning, this.avgDuration,
                    this.lastRun, this.taskId, this.dagId, this.resource_Name, this.taskMcon, this.jobMcon, this.urls);
        }
    }
}
