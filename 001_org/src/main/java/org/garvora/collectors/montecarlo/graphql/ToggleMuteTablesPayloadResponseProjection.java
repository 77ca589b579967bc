/*
 * Builds the selection set for the multi-table toggle payload by adding GraphQLResponseField
 * entries to the inherited fields list, returning this from every method for chaining. all$()
 * selects muted, clientMutationId and __typename. It expands muted through a fresh
 * WarehouseTableResponseProjection and limits its depth using the visit count kept in
 * projectionDepthOnFields, which is shared across calls on this instance.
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
public class ToggleMuteTablesPayloadResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance, how many times all$ has expanded muted; the key is a fixed path
     * string, and an absent key counts as zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ToggleMuteTablesPayloadResponseProjection() {
    }

    public ToggleMuteTablesPayloadResponseProjection all$() {
        return all$(3);
    }

    public ToggleMuteTablesPayloadResponseProjection all$(int maxDepth) {
        // The guard compares the visit count with maxDepth. With all$(1) the count 0 passes and
        // becomes 1, and the nested projection is asked for depth 0; muted is still added, and
        // only its contents are limited.
        if (projectionDepthOnFields.getOrDefault("ToggleMuteTablesPayloadResponseProjection.WarehouseTableResponseProjection.muted", 0) <= maxDepth) {
            projectionDepthOnFields.put("ToggleMuteTablesPayloadResponseProjection.WarehouseTableResponseProjection.muted",
                projectionDepthOnFields.getOrDefault("ToggleMuteTablesPayloadResponseProjection.WarehouseTableResponseProjection.muted", 0) + 1);
            muted(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ToggleMuteTablesPayloadResponseProjection.WarehouseTableResponseProjection.muted", 0)));
        }
        clientMutationId();
        typename();
        return this;
    }

    public ToggleMuteTablesPayloadResponseProjection muted(WarehouseTableResponseProjection subProjection) {
        return muted(null, subProjection);
    }

    public ToggleMuteTablesPayloadResponseProjection muted(String alias, WarehouseTableResponseProjection subProjection) {
        // Adds a muted field whose nested selection comes from subProjection; the one-argument
        // overload calls this with a null alias.
        fields.add(new GraphQLResponseField("muted").alias(alias).projection(subProjection));
        return this;
    }

    public ToggleMuteTablesPayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public ToggleMuteTablesPayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public ToggleMuteTablesPayloadResponseProjection typename() {
        return typename(null);
    }

    public ToggleMuteTablesPayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
