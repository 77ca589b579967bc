/*
 * Builds the field selection for a StreamingCluster GraphQL response. Each field method appends
 * one GraphQLResponseField to the inherited fields collection and returns this, so calls chain.
 * all$ selects every scalar field, the nested connections selection and __typename. The nested
 * part is depth-limited through a per-instance counter map, so all$ on a fresh projection requests
 * connections one level shallower than its own depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class StreamingClusterResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field.
     * It starts empty, so each key reads as 0 until first used.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth of 3.
     */
    public StreamingClusterResponseProjection all$() {
        return all$(3);
    }

    public StreamingClusterResponseProjection all$(int depth) {
        id();
        createdTime();
        updatedTime();
        deletedAt();
        uuid();
        externalClusterId();
        name();
        clusterType();
        streamingSystemUuid();
        // connections is added only while the counter for its key is at most depth, and the
        // counter is bumped before the child depth is computed. Tracing all$() on a new instance:
        // the counter is 0, 0 <= 3 holds, the counter becomes 1, and the child
        // ConnectionResponseProjection is built with all$(3 - 1 = 2). With depth -1 the check 0 <=
        // -1 fails and connections is left out, while the scalar fields above are still added.
        if (projectionDepthOnFields.getOrDefault("StreamingClusterResponseProjection.ConnectionResponseProjection.connections", 0) <= depth) {
            projectionDepthOnFields.put("StreamingClusterResponseProjection.ConnectionResponseProjection.connections", projectionDepthOnFields.getOrDefault("StreamingClusterResponseProjection.ConnectionResponseProjection.connections", 0) + 1);
            connections(new ConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("StreamingClusterResponseProjection.ConnectionResponseProjection.connections", 0)));
        }
        // __typename is the GraphQL meta field naming the object's concrete type, requested last.
        typename();
        return this;
    }

    /**
     * Each no-argument field method delegates to its alias form with a null alias.
     */
    public StreamingClusterResponseProjection id() {
        return id(null);
    }

    public StreamingClusterResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection createdTime() {
        return createdTime(null);
    }

    public StreamingClusterResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection updatedTime() {
        return updatedTime(null);
    }

    public StreamingClusterResponseProjection updatedTime(String alias) {
        fields.add(new GraphQLResponseField("updatedTime").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public StreamingClusterResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection uuid() {
        return uuid(null);
    }

    public StreamingClusterResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection externalClusterId() {
        return externalClusterId(null);
    }

    public StreamingClusterResponseProjection externalClusterId(String alias) {
        fields.add(new GraphQLResponseField("externalClusterId").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection name() {
        return name(null);
    }

    public StreamingClusterResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection clusterType() {
        return clusterType(null);
    }

    public StreamingClusterResponseProjection clusterType(String alias) {
        fields.add(new GraphQLResponseField("clusterType").alias(alias));
        return this;
    }

    public StreamingClusterResponseProjection streamingSystemUuid() {
        return streamingSystemUuid(null);
    }

    public StreamingClusterResponseProjection streamingSystemUuid(String alias) {
        fields.add(new GraphQLResponseField("streamingSystemUuid").alias(alias));
        return this;
    }

    /**
     * Unlike the scalar fields, connections takes a sub-projection, attached to the field through
     * projection alongside the alias.
     */
    public StreamingClusterResponseProjection connections(ConnectionResponseProjection subProjection) {
        return connections(null, subProjection);
    }

    public StreamingClusterResponseProjection connections(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connections").alias(alias).projection(subProjection));
        return this;
    }

    public StreamingClusterResponseProjection typename() {
        return typename(null);
    }

    public StreamingClusterResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
