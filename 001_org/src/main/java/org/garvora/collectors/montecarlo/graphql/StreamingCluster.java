/*
 * Holds one streaming cluster as a serializable data object. It can be filled through the
 * all-arguments constructor, the setters or the nested Builder, and toString prints it as a
 * brace-wrapped list of whichever fields are set. The @NotNull marks only take effect if a
 * javax.validation validator is run on an instance. The constructor, setters and builder store
 * whatever they are given, null included.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class StreamingCluster implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;

    @NotNull
    private String createdTime;

    @NotNull
    private String updatedTime;

    private String deletedAt;

    @NotNull
    private String uuid;

    @NotNull
    private String externalClusterId;

    @NotNull
    private String name;

    @NotNull
    private StreamingClusterModelClusterType clusterType;

    @NotNull
    private String streamingSystemUuid;

    /**
     * The list is held by reference. The constructor, setConnections and the builder keep the
     * caller's own list, so later changes to that list show through getConnections.
     */
    @NotNull
    private List<Connection> connections;

    public StreamingCluster() {
    }

    /**
     * Assigns all ten fields in declaration order with no null or format checks, so the time
     * fields keep whatever string form the caller passes.
     */
    public StreamingCluster(String id, String createdTime, String updatedTime, String deletedAt, String uuid, String externalClusterId, String name, StreamingClusterModelClusterType clusterType, String streamingSystemUuid, List<Connection> connections) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.deletedAt = deletedAt;
        this.uuid = uuid;
        this.externalClusterId = externalClusterId;
        this.name = name;
        this.clusterType = clusterType;
        this.streamingSystemUuid = streamingSystemUuid;
        this.connections = connections;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getExternalClusterId() {
        return externalClusterId;
    }

    public void setExternalClusterId(String externalClusterId) {
        this.externalClusterId = externalClusterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StreamingClusterModelClusterType getClusterType() {
        return clusterType;
    }

    public void setClusterType(StreamingClusterModelClusterType clusterType) {
        this.clusterType = clusterType;
    }

    public String getStreamingSystemUuid() {
        return streamingSystemUuid;
    }

    public void setStreamingSystemUuid(String streamingSystemUuid) {
        this.streamingSystemUuid = streamingSystemUuid;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    public void setConnections(List<Connection> connections) {
        this.connections = connections;
    }

    /**
     * Builds a description from the non-null fields only, in declaration order, each written as
     * 'name: ' followed by the value formatted by GraphQLRequestSerializer.getEntry. For example,
     * a cluster with only id and name set gives '{ id: X, name: Y }', where X and Y are those two
     * entries. One with no fields set gives '{  }', the joiner's prefix and suffix with nothing
     * between.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check drops the field entirely, so a field set to null leaves no trace in the
        // output.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
        }
        if (this.updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
        }
        if (this.deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(this.deletedAt));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }
        if (this.externalClusterId != null) {
            joiner.add("externalClusterId: " + GraphQLRequestSerializer.getEntry(this.externalClusterId));
        }
        if (this.name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(this.name));
        }
        if (this.clusterType != null) {
            joiner.add("clusterType: " + GraphQLRequestSerializer.getEntry(this.clusterType));
        }
        if (this.streamingSystemUuid != null) {
            joiner.add("streamingSystemUuid: " + GraphQLRequestSerializer.getEntry(this.streamingSystemUuid));
        }
        if (this.connections != null) {
            joiner.add("connections: " + GraphQLRequestSerializer.getEntry(this.connections));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every field null; builders share no state with each other.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the ten fields with setters that return this Builder, so calls can be chained before
     * build. Any setter not called leaves its field null.
     */
    public static class Builder {

        private String id;
        private String createdTime;
        private String updatedTime;
        private String deletedAt;
        private String uuid;
        private String externalClusterId;
        private String name;
        private StreamingClusterModelClusterType clusterType;
        private String streamingSystemUuid;
        private List<Connection> connections;
        
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setExternalClusterId(String externalClusterId) {
            this.externalClusterId = externalClusterId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setClusterType(StreamingClusterModelClusterType clusterType) {
            this.clusterType = clusterType;
            return this;
        }

        public Builder setStreamingSystemUuid(String streamingSystemUuid) {
            this.streamingSystemUuid = streamingSystemUuid;
            return this;
        }

        public Builder setConnections(List<Connection> connections) {
            this.connections = connections;
            return this;
        }

        /**
         * Creates a new StreamingCluster on each call and copies the builder's current values
         * straight into its fields, bypassing the constructor. The builder stays usable
         * afterwards, and two builds from it share the same connections list reference.
         */
        public StreamingCluster build() {
            StreamingCluster streamingCluster = new StreamingCluster();
            streamingCluster.id = this.id;
            streamingCluster.createdTime = this.createdTime;
            streamingCluster.updatedTime = this.updatedTime;
            streamingCluster.deletedAt = this.deletedAt;
            streamingCluster.uuid = this.uuid;
            streamingCluster.externalClusterId = this.externalClusterId;
            streamingCluster.name = this.name;
            streamingCluster.clusterType = this.clusterType;
            streamingCluster.streamingSystemUuid = this.streamingSystemUuid;
            streamingCluster.connections = this.connections;
            return streamingCluster;
        }
    }

}
