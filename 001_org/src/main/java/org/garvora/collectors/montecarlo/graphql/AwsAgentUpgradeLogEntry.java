/*
 * Holds one log entry made of five string fields: timestamp, logical resource id, resource status,
 * the reason for that status and resource type. Objects come from the no-argument constructor plus
 * setters, from the all-fields constructor, or from the nested Builder. The Builder collects
 * values in its own fields, and build() hands them to the all-fields constructor, so a built entry
 * matches one filled by setters. toString renders only the fields that are not null, each through
 * GraphQLRequestSerializer.getEntry, in declaration order inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AwsAgentUpgradeLogEntry implements Serializable {

    /**
     * Kept at 1L even when fields change, so a stream written with a different field set still
     * deserializes, with any field absent from the stream left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All five values are plain strings with no format check; the timestamp is stored as given and
     * never parsed.
     */
    private String timestamp;
    private String logicalResourceId;
    private String resourceStatus;
    private String resourceStatusReason;
    private String resourceType;

    public AwsAgentUpgradeLogEntry() {
    }

    /**
     * Argument order matches field order, and build() relies on it; since every parameter is a
     * String, swapping two still compiles, so a reordering here means changing that call too.
     */
    public AwsAgentUpgradeLogEntry(String timestamp, String logicalResourceId, String resourceStatus, String resourceStatusReason, String resourceType) {
        this.timestamp = timestamp;
        this.logicalResourceId = logicalResourceId;
        this.resourceStatus = resourceStatus;
        this.resourceStatusReason = resourceStatusReason;
        this.resourceType = resourceType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLogicalResourceId() {
        return logicalResourceId;
    }

    public void setLogicalResourceId(String logicalResourceId) {
        this.logicalResourceId = logicalResourceId;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getResourceStatusReason() {
        return resourceStatusReason;
    }

    public void setResourceStatusReason(String resourceStatusReason) {
        this.resourceStatusReason = resourceStatusReason;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String toString() {
        // With no field set, the joiner yields only its prefix and suffix, "{  }". With only
        // timestamp and resourceType set, it gives { timestamp: …, resourceType: … } and leaves
        // the other keys out.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (logicalResourceId != null) {
            joiner.add("logicalResourceId: " + GraphQLRequestSerializer.getEntry(logicalResourceId));
        }
        if (resourceStatus != null) {
            joiner.add("resourceStatus: " + GraphQLRequestSerializer.getEntry(resourceStatus));
        }
        if (resourceStatusReason != null) {
            joiner.add("resourceStatusReason: " + GraphQLRequestSerializer.getEntry(resourceStatusReason));
        }
        if (resourceType != null) {
            joiner.add("resourceType: " + GraphQLRequestSerializer.getEntry(resourceType));
        }
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder on each call, so separate builders share no values.
     */
    public static AwsAgentUpgradeLogEntry.Builder builder() {
        return new AwsAgentUpgradeLogEntry.Builder();
    }

    public static class Builder {

        private String timestamp;
        private String logicalResourceId;
        private String resourceStatus;
        private String resourceStatusReason;
        private String resourceType;

        public Builder() {
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setLogicalResourceId(String logicalResourceId) {
            this.logicalResourceId = logicalResourceId;
            return this;
        }

        public Builder setResourceStatus(String resourceStatus) {
            this.resourceStatus = resourceStatus;
            return this;
        }

        public Builder setResourceStatusReason(String resourceStatusReason) {
            this.resourceStatusReason = resourceStatusReason;
            return this;
        }

        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        /**
         * Each call creates a fresh entry from the builder's current fields. One builder can
         * therefore produce several entries, and later setter calls leave entries already built
         * unchanged.
         */
        public AwsAgentUpgradeLogEntry build() {
            return new AwsAgentUpgradeLogEntry(timestamp, logicalResourceId, resourceStatus, resourceStatusReason, resourceType);
        }

    }
}
