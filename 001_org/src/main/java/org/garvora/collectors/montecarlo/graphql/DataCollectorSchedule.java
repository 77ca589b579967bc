/*
 * Holds one schedule record as a mutable value object with thirty fields, each with a plain getter
 * and setter. It can be filled field by field, through the all-arguments constructor, or through
 * the nested Builder, whose build() hands every collected value to that constructor in one call.
 * toString renders the record as a brace-wrapped list of name: value pairs, formats each value
 * with GraphQLRequestSerializer.getEntry, and leaves out reference fields that are null. No method
 * validates input; the @NotNull marks take effect only if a Bean Validation validator is run on an
 * instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * Adding or renaming a property means changing every place in step: the field, the all-arguments
 * constructor, the getter and setter, the toString branch, and in Builder the field, its setter
 * and the argument list in build(). Missing one leaves a value silently dropped or left out of the
 * text.
 */
public class DataCollectorSchedule implements Serializable {
    /**
     * Fixed at 1, so Java serialization will not reject a stream written before fields were added
     * or removed. Mismatched fields are then defaulted or ignored rather than failing, so keep
     * this in mind when changing the field list.
     */
    private static final long serialVersionUID = 1L;

    @NotNull private String id;
    @NotNull private String uuid;
    @NotNull private String dcId;
    @NotNull private String resourceId;
    private String connectionId;
    private String projectId;
    @NotNull private String outputStream;
    private String outputS3Bucket;
    private String lastJobId;
    @NotNull private String jobType;
    /**
     * Typed as an enum rather than a String, so only one of the four
     * DataCollectorScheduleModelScheduleType constants, or null, can be stored.
     */
    @NotNull private DataCollectorScheduleModelScheduleType scheduleType;
    /**
     * Timestamps such as this one are held as unparsed Strings. No method here reads, compares or
     * converts them, so their format is whatever the caller supplies.
     */
    @NotNull private String createdOn;
    private String lastRun;
    /**
     * A boxed Integer, unlike the flags below, so it can be null, and toString then leaves it out.
     */
    private Integer intervalInSeconds;
    /**
     * The four flags (override, skip, isDeleted, isDynamicSchedulePoller) are primitive. They
     * default to false, can never be null, and always appear in toString, even when never set.
     */
    private boolean override;
    private boolean skip;
    private boolean isDeleted;
    private String friendlyName;
    private String notes;
    private String limits;
    /**
     * The list is kept exactly as passed, not copied. Changes made to the caller's list after
     * construction or setting show up in this object and in its toString.
     */
    private java.util.List<String> intervalCrontab;
    private String startTime;
    private String prevExecutionTime;
    private String nextExecutionTime;
    @NotNull private String timezone;
    private boolean isDynamicSchedulePoller;
    private Integer minIntervalSeconds;
    /**
     * deleteReason and skipReason use their own enums, and nothing here ties them to isDeleted or
     * skip. A record may hold, for example, skip false with skipReason MANUALLY_SKIPPED.
     */
    private DataCollectorScheduleModelDeleteReason deleteReason;
    private DataCollectorScheduleModelSkipReason skipReason;
    private String queuedAt;

    /**
     * Leaves every reference field null and every flag false, for filling values afterwards
     * through the setters.
     */
    public DataCollectorSchedule() {
    }

    /**
     * Assigns each argument to the field of the same name without any check. Many neighbouring
     * parameters are Strings, so swapping two of them (say dcId and resourceId) compiles and runs
     * without error. Builder.build() calls this constructor and must keep this exact order.
     */
    public DataCollectorSchedule(String id, String uuid, String dcId, String resourceId, String connectionId, String projectId, String outputStream, String outputS3Bucket, String lastJobId, String jobType, DataCollectorScheduleModelScheduleType scheduleType, String createdOn, String lastRun, Integer intervalInSeconds, boolean override, boolean skip, boolean isDeleted, String friendlyName, String notes, String limits, java.util.List<String> intervalCrontab, String startTime, String prevExecutionTime, String nextExecutionTime, String timezone, boolean isDynamicSchedulePoller, Integer minIntervalSeconds, DataCollectorScheduleModelDeleteReason deleteReason, DataCollectorScheduleModelSkipReason skipReason, String queuedAt) {
        this.id = id;
        this.uuid = uuid;
        this.dcId = dcId;
        this.resourceId = resourceId;
        this.connectionId = connectionId;
        this.projectId = projectId;
        this.outputStream = outputStream;
        this.outputS3Bucket = outputS3Bucket;
        this.lastJobId = lastJobId;
        this.jobType = jobType;
        this.scheduleType = scheduleType;
        this.createdOn = createdOn;
        this.lastRun = lastRun;
        this.intervalInSeconds = intervalInSeconds;
        this.override = override;
        this.skip = skip;
        this.isDeleted = isDeleted;
        this.friendlyName = friendlyName;
        this.notes = notes;
        this.limits = limits;
        this.intervalCrontab = intervalCrontab;
        this.startTime = startTime;
        this.prevExecutionTime = prevExecutionTime;
        this.nextExecutionTime = nextExecutionTime;
        this.timezone = timezone;
        this.isDynamicSchedulePoller = isDynamicSchedulePoller;
        this.minIntervalSeconds = minIntervalSeconds;
        this.deleteReason = deleteReason;
        this.skipReason = skipReason;
        this.queuedAt = queuedAt;
    }

    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDcId() {
        return this.dcId;
    }
    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public String getResourceId() {
        return this.resourceId;
    }
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getConnectionId() {
        return this.connectionId;
    }
    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getProjectId() {
        return this.projectId;
    }
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getOutputStream() {
        return this.outputStream;
    }
    public void setOutputStream(String outputStream) {
        this.outputStream = outputStream;
    }

    public String getOutputS3Bucket() {
        return this.outputS3Bucket;
    }
    public void setOutputS3Bucket(String outputS3Bucket) {
        this.outputS3Bucket = outputS3Bucket;
    }

    public String getLastJobId() {
        return this.lastJobId;
    }
    public void setLastJobId(String lastJobId) {
        this.lastJobId = lastJobId;
    }

    public String getJobType() {
        return this.jobType;
    }
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    /**
     * Returns the enum constant itself; its toString gives the stored name, for example FIXED
     * gives "FIXED".
     */
    public DataCollectorScheduleModelScheduleType getScheduleType() {
        return this.scheduleType;
    }
    public void setScheduleType(DataCollectorScheduleModelScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLastRun() {
        return this.lastRun;
    }
    public void setLastRun(String lastRun) {
        this.lastRun = lastRun;
    }

    /**
     * May return null when no interval was set; assigning the result straight to an int then
     * throws NullPointerException.
     */
    public Integer getIntervalInSeconds() {
        return this.intervalInSeconds;
    }
    public void setIntervalInSeconds(Integer intervalInSeconds) {
        this.intervalInSeconds = intervalInSeconds;
    }

    /**
     * Boolean accessors here use the get prefix, as in getOverride and getIsDeleted, so calling
     * code must use these names rather than isOverride or isDeleted.
     */
    public boolean getOverride() {
        return this.override;
    }
    public void setOverride(boolean override) {
        this.override = override;
    }

    public boolean getSkip() {
        return this.skip;
    }
    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public boolean getIsDeleted() {
        return this.isDeleted;
    }
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }
    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getNotes() {
        return this.notes;
    }
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLimits() {
        return this.limits;
    }
    public void setLimits(String limits) {
        this.limits = limits;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this object's
     * state.
     */
    public java.util.List<String> getIntervalCrontab() {
        return this.intervalCrontab;
    }
    public void setIntervalCrontab(java.util.List<String> intervalCrontab) {
        this.intervalCrontab = intervalCrontab;
    }

    public String getStartTime() {
        return this.startTime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPrevExecutionTime() {
        return this.prevExecutionTime;
    }
    public void setPrevExecutionTime(String prevExecutionTime) {
        this.prevExecutionTime = prevExecutionTime;
    }

    public String getNextExecutionTime() {
        return this.nextExecutionTime;
    }
    public void setNextExecutionTime(String nextExecutionTime) {
        this.nextExecutionTime = nextExecutionTime;
    }

    public String getTimezone() {
        return this.timezone;
    }
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean getIsDynamicSchedulePoller() {
        return this.isDynamicSchedulePoller;
    }
    public void setIsDynamicSchedulePoller(boolean isDynamicSchedulePoller) {
        this.isDynamicSchedulePoller = isDynamicSchedulePoller;
    }

    /**
     * Also boxed and nullable, like intervalInSeconds. This class does not compare the two values
     * or check that either is positive.
     */
    public Integer getMinIntervalSeconds() {
        return this.minIntervalSeconds;
    }
    public void setMinIntervalSeconds(Integer minIntervalSeconds) {
        this.minIntervalSeconds = minIntervalSeconds;
    }

    public DataCollectorScheduleModelDeleteReason getDeleteReason() {
        return this.deleteReason;
    }
    public void setDeleteReason(DataCollectorScheduleModelDeleteReason deleteReason) {
        this.deleteReason = deleteReason;
    }

    public DataCollectorScheduleModelSkipReason getSkipReason() {
        return this.skipReason;
    }
    public void setSkipReason(DataCollectorScheduleModelSkipReason skipReason) {
        this.skipReason = skipReason;
    }

    public String getQueuedAt() {
        return this.queuedAt;
    }
    public void setQueuedAt(String queuedAt) {
        this.queuedAt = queuedAt;
    }

    /**
     * Builds a single-line rendering in field-declaration order, with prefix "{ ", separator ", "
     * and suffix " }". Each entry is the field name, a colon and the value formatted by getEntry.
     * Reference fields are checked for null one by one and skipped when null, while the four flags
     * are added every time. For a default-constructed object the result therefore holds exactly
     * four entries: override, skip, isDeleted and isDynamicSchedulePoller, in that order.
     */
    @Override
    public String toString() {
        // If nothing were added, StringJoiner would emit only the prefix and suffix. That cannot
        // happen here, because the flag entries are always added.
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ","{ "," }");
        // The null checks keep absent values out of the text entirely. Removing one would pass
        // null to getEntry and add an entry for a value that is not there.
        if(this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if(this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }
        if(this.dcId != null) {
            joiner.add("dcId: " + GraphQLRequestSerializer.getEntry(this.dcId));
        }
        if(this.resourceId != null) {
            joiner.add("resourceId: " + GraphQLRequestSerializer.getEntry(this.resourceId));
        }
        if(this.connectionId != null) {
            joiner.add("connectionId: " + GraphQLRequestSerializer.getEntry(this.connectionId));
        }
        if(this.projectId != null) {
            joiner.add("projectId: " + GraphQLRequestSerializer.getEntry(this.projectId));
        }
        if(this.outputStream != null) {
            joiner.add("outputStream: " + GraphQLRequestSerializer.getEntry(this.outputStream));
        }
        if(this.outputS3Bucket != null) {
            joiner.add("outputS3Bucket: " + GraphQLRequestSerializer.getEntry(this.outputS3Bucket));
        }
        if(this.lastJobId != null) {
            joiner.add("lastJobId: " + GraphQLRequestSerializer.getEntry(this.lastJobId));
        }
        if(this.jobType != null) {
            joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(this.jobType));
        }
        if(this.scheduleType != null) {
            // Enum values go through getEntry as well; DataCollectorScheduleModelScheduleType
            // overrides toString to return its stored name.
            joiner.add("scheduleType: " + GraphQLRequestSerializer.getEntry(this.scheduleType));
        }
        if(this.createdOn != null) {
            joiner.add("createdOn: " + GraphQLRequestSerializer.getEntry(this.createdOn));
        }
        if(this.lastRun != null) {
            joiner.add("lastRun: " + GraphQLRequestSerializer.getEntry(this.lastRun));
        }
        if(this.intervalInSeconds != null) {
            joiner.add("intervalInSeconds: " + GraphQLRequestSerializer.getEntry(this.intervalInSeconds));
        }
        // These three flags sit between intervalInSeconds and friendlyName, matching declaration
        // order, so the output order always follows the field order.
        joiner.add("override: " + GraphQLRequestSerializer.getEntry(this.override));
        joiner.add("skip: " + GraphQLRequestSerializer.getEntry(this.skip));
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(this.isDeleted));
        if(this.friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(this.friendlyName));
        }
        if(this.notes != null) {
            joiner.add("notes: " + GraphQLRequestSerializer.getEntry(this.notes));
        }
        if(this.limits != null) {
            joiner.add("limits: " + GraphQLRequestSerializer.getEntry(this.limits));
        }
        if(this.intervalCrontab != null) {
            // The whole list is passed to getEntry as one value. An empty list is not null, so it
            // still produces an intervalCrontab entry.
            joiner.add("intervalCrontab: " + GraphQLRequestSerializer.getEntry(this.intervalCrontab));
        }
        if(this.startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(this.startTime));
        }
        if(this.prevExecutionTime != null) {
            joiner.add("prevExecutionTime: " + GraphQLRequestSerializer.getEntry(this.prevExecutionTime));
        }
        if(this.nextExecutionTime != null) {
            joiner.add("nextExecutionTime: " + GraphQLRequestSerializer.getEntry(this.nextExecutionTime));
        }
        if(this.timezone != null) {
            // timezone is marked @NotNull but is still null-checked, since nothing in this class
            // enforces the mark.
            joiner.add("timezone: " + GraphQLRequestSerializer.getEntry(this.timezone));
        }
        // Added unconditionally like the other flags, so it appears right after the last non-null
        // field declared before it.
        joiner.add("isDynamicSchedulePoller: " + GraphQLRequestSerializer.getEntry(this.isDynamicSchedulePoller));
        if(this.minIntervalSeconds != null) {
            joiner.add("minIntervalSeconds: " + GraphQLRequestSerializer.getEntry(this.minIntervalSeconds));
        }
        if(this.deleteReason != null) {
            joiner.add("deleteReason: " + GraphQLRequestSerializer.getEntry(this.deleteReason));
        }
        if(this.skipReason != null) {
            joiner.add("skipReason: " + GraphQLRequestSerializer.getEntry(this.skipReason));
        }
        if(this.queuedAt != null) {
            joiner.add("queuedAt: " + GraphQLRequestSerializer.getEntry(this.queuedAt));
        }
        // Example: an object with only id set yields the id entry first, then the four flag
        // entries, wrapped in the braces.
        return joiner.toString();
    }

    /**
     * Entry point for fluent construction; each call returns a new, independent Builder with every
     * field unset.
     */
    public static org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder builder() {
        return new org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder();
    }

    /**
     * Collects values in its own fields and copies them into a new DataCollectorSchedule only when
     * build() is called. Until then, no schedule instance sees any of them.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private String dcId;
        private String resourceId;
        private String connectionId;
        private String projectId;
        private String outputStream;
        private String outputS3Bucket;
        private String lastJobId;
        private String jobType;
        private DataCollectorScheduleModelScheduleType scheduleType;
        private String createdOn;
        private String lastRun;
        private Integer intervalInSeconds;
        private boolean override;
        private boolean skip;
        private boolean isDeleted;
        private String friendlyName;
        private String notes;
        private String limits;
        private java.util.List<String> intervalCrontab;
        private String startTime;
        private String prevExecutionTime;
        private String nextExecutionTime;
        private String timezone;
        private boolean isDynamicSchedulePoller;
        private Integer minIntervalSeconds;
        private DataCollectorScheduleModelDeleteReason deleteReason;
        private DataCollectorScheduleModelSkipReason skipReason;
        private String queuedAt;

        /**
         * Each setter stores its value and returns this same Builder, so calls can be chained;
         * calling a setter twice keeps the last value.
         */
        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setDcId(String dcId) {
            this.dcId = dcId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setConnectionId(String connectionId) {
            this.connectionId = connectionId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setOutputStream(String outputStream) {
            this.outputStream = outputStream;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setOutputS3Bucket(String outputS3Bucket) {
            this.outputS3Bucket = outputS3Bucket;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setLastJobId(String lastJobId) {
            this.lastJobId = lastJobId;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setJobType(String jobType) {
            this.jobType = jobType;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setScheduleType(DataCollectorScheduleModelScheduleType scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setLastRun(String lastRun) {
            this.lastRun = lastRun;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setIntervalInSeconds(Integer intervalInSeconds) {
            this.intervalInSeconds = intervalInSeconds;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setOverride(boolean override) {
            this.override = override;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setSkip(boolean skip) {
            this.skip = skip;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setLimits(String limits) {
            this.limits = limits;
            return this;
        }

        /**
         * Stores the list reference as given. Every instance produced by build() from this Builder
         * holds that same list, so several builds all share it.
         */
        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setIntervalCrontab(java.util.List<String> intervalCrontab) {
            this.intervalCrontab = intervalCrontab;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setPrevExecutionTime(String prevExecutionTime) {
            this.prevExecutionTime = prevExecutionTime;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setNextExecutionTime(String nextExecutionTime) {
            this.nextExecutionTime = nextExecutionTime;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setIsDynamicSchedulePoller(boolean isDynamicSchedulePoller) {
            this.isDynamicSchedulePoller = isDynamicSchedulePoller;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setMinIntervalSeconds(Integer minIntervalSeconds) {
            this.minIntervalSeconds = minIntervalSeconds;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setDeleteReason(DataCollectorScheduleModelDeleteReason deleteReason) {
            this.deleteReason = deleteReason;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setSkipReason(DataCollectorScheduleModelSkipReason skipReason) {
            this.skipReason = skipReason;
            return this;
        }

        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule.Builder setQueuedAt(String queuedAt) {
            this.queuedAt = queuedAt;
            return this;
        }

        /**
         * Can be called repeatedly, and each call creates a new schedule from the Builder's
         * current values. A Builder can therefore act as a template: set the shared fields once,
         * then change id and call build() again for each record. No required field is checked
         * here.
         */
        public org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule build() {
            // Arguments must line up with the constructor's parameter order exactly. The compiler
            // checks only types, and most of these are String.
            return new org.garvora.collectors.montecarlo.graphql.DataCollectorSchedule(this.id, this.uuid, this.dcId, this.resourceId, this.connectionId, this.projectId, this.outputStream, this.outputS3Bucket, this.lastJobId, this.jobType, this.scheduleType, this.createdOn, this.lastRun, this.intervalInSeconds, this.override, this.skip, this.isDeleted, this.friendlyName, this.notes, this.limits, this.intervalCrontab, this.startTime, this.prevExecutionTime, this.nextExecutionTime, this.timezone, this.isDynamicSchedulePoller, this.minIntervalSeconds, this.deleteReason, this.skipReason, this.queuedAt);
        }
    }


}
