/*
 * Builds the selection set for the single-table toggle payload by appending response fields to the
 * inherited fields list. Each field method has an alias-less form that delegates to the alias form
 * with null, and every method returns this so calls can be chained. all$() selects every field. It
 * descends into muted with a WarehouseTableResponseProjection whose depth budget shrinks each time
 * that visit is counted in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * The return type for toggling a table.
 * 
 */
public class ToggleMuteTablePayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded a nested field, keyed by a fixed path
     * string; the counts persist across calls on the same projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleMuteTablePayloadResponseProjection() {
    }

    public ToggleMuteTablePayloadResponseProjection all$() {
        return all$(3);
    }

    public ToggleMuteTablePayloadResponseProjection all$(int maxDepth) {
        // Example: on a first call with maxDepth 3 the count is 0, so it becomes 1 and the nested
        // projection gets depth 2. A later call on the same instance with maxDepth 0 finds 1 > 0
        // and skips muted.
        if (projectionDepthOnFields.getOrDefault("ToggleMuteTablePayloadResponseProjection.WarehouseTableResponseProjection.muted", 0) <= maxDepth) {
            projectionDepthOnFields.put("ToggleMuteTablePayloadResponseProjection.WarehouseTableResponseProjection.muted",
                projectionDepthOnFields.getOrDefault("ToggleMuteTablePayloadResponseProjection.WarehouseTableResponseProjection.muted", 0) + 1);
            muted(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ToggleMuteTablePayloadResponseProjection.WarehouseTableResponseProjection.muted", 0)));
        }
        clientMutationId();
        typename();
        return this;
    }

    public ToggleMuteTablePayloadResponseProjection muted(WarehouseTableResponseProjection subProjection) {
        return muted(null, subProjection);
    }

    public ToggleMuteTablePayloadResponseProjection muted(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("muted").alias(alias).projection(subProjection));
        return this;
    }

    public ToggleMuteTablePayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public ToggleMuteTablePayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public ToggleMuteTablePayloadResponseProjection typename() {
        return typename(null);
    }

    public ToggleMuteTablePayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
