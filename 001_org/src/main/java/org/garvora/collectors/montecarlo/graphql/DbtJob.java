/*
 * Holds one dbt job as a plain serializable value: creation and update times, identifiers, name,
 * owning DbtProject, an incident flag and a last run date. Each is kept exactly as given, with no
 * parsing. It implements Node through getId. Values come in through the all-arguments constructor,
 * the setters or the nested Builder, whose build simply forwards its fields to that constructor.
 * toString renders the non-null fields through GraphQLRequestSerializer.getEntry in declaration
 * order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtJob implements Serializable, Node {

    /**
     * Fixed serial version, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    private String jobId;
    @NotNull
    private String jobName;
    @NotNull
    private DbtProject dbtProject;
    /**
     * A primitive, so it defaults to false and, unlike the String fields, cannot express an absent
     * value.
     */
    private boolean generatesIncidents;
    private String mcon;
    private String lastRunDate;
    @NotNull
    private String id;

    /**
     * Leaves every reference field null and generatesIncidents false for the setters to fill
     * afterwards.
     */
    public DbtJob() {
    }

    /**
     * Eight of the ten parameters are Strings, so a caller that swaps two of them still compiles
     * but stores values in the wrong fields. Builder.build relies on this exact order.
     */
    public DbtJob(String createdTime, String updatedTime, String uuid, String jobId, String jobName, DbtProject dbtProject, boolean generatesIncidents, String mcon, String lastRunDate, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.jobId = jobId;
        this.jobName = jobName;
        this.dbtProject = dbtProject;
        this.generatesIncidents = generatesIncidents;
        this.mcon = mcon;
        this.lastRunDate = lastRunDate;
        this.id = id;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getJobId() {
        return this.jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return this.jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public DbtProject getDbtProject() {
        return this.dbtProject;
    }

    public void setDbtProject(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    public boolean getGeneratesIncidents() {
        return this.generatesIncidents;
    }

    public void setGeneratesIncidents(boolean generatesIncidents) {
        this.generatesIncidents = generatesIncidents;
    }

    public String getMcon() {
        return this.mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getLastRunDate() {
        return this.lastRunDate;
    }

    public void setLastRunDate(String lastRunDate) {
        this.lastRunDate = lastRunDate;
    }

    /**
     * Satisfies the Node interface, so code handling any Node reads this id.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The prefix and suffix pieces form the braces. Because generatesIncidents is always
        // added, the result is never just the empty braces; a job with only jobName set gives two
        // entries, jobName then generatesIncidents.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (jobId != null) {
            joiner.add("jobId: " + GraphQLRequestSerializer.getEntry(jobId));
        }
        if (jobName != null) {
            joiner.add("jobName: " + GraphQLRequestSerializer.getEntry(jobName));
        }
        if (dbtProject != null) {
            joiner.add("dbtProject: " + GraphQLRequestSerializer.getEntry(dbtProject));
        }
        // Added without a null check because the primitive always has a value, so an unset flag is
        // serialized as false.
        joiner.add("generatesIncidents: " + GraphQLRequestSerializer.getEntry(generatesIncidents));

        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (lastRunDate != null) {
            joiner.add("lastRunDate: " + GraphQLRequestSerializer.getEntry(lastRunDate));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on each call, so builders are not shared between callers.
     */
    public static DbtJob.Builder builder() {
        return new DbtJob.Builder();
    }

    
    /**
     * Mutable staging copy of the ten fields. Each setter returns the same Builder so calls chain,
     * and one Builder can build several jobs from whatever values it currently holds.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String jobId;
        private String jobName;
        private DbtProject dbtProject;
        /**
         * Stays false unless setGeneratesIncidents is called.
         */
        private boolean generatesIncidents;
        private String mcon;
        private String lastRunDate;
        private String id;

        public Builder() {
        }

        public DbtJob.Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public DbtJob.Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public DbtJob.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public DbtJob.Builder setJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public DbtJob.Builder setJobName(String jobName) {
            this.jobName = jobName;
            return this;
        }

        public DbtJob.Builder setDbtProject(DbtProject dbtProject) {
            this.dbtProject = dbtProject;
            return this;
        }

        public DbtJob.Builder setGeneratesIncidents(boolean generatesIncidents) {
            this.generatesIncidents = generatesIncidents;
            return this;
        }

        public DbtJob.Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public DbtJob.Builder setLastRunDate(String lastRunDate) {
            this.lastRunDate = lastRunDate;
            return this;
        }

        public DbtJob.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DbtJob build() {
            DbtJob dbtJob = new DbtJob(createdTime, updatedTime, uuid, jobId, jobName, dbtProject, generatesIncidents, mcon, lastRunDate, id);
            return dbtJob;
        }

    }
}
