/*
 * Chooses which fields of a track-table payload a GraphQL request returns. Each field method
 * appends a GraphQLResponseField to the inherited fields list and returns this for chaining. table
 * takes a nested WarehouseTableResponseProjection. all$ selects the table (with depth-limited
 * recursion), clientMutationId and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * TrackTablePayload
 * 
 */
public class TrackTablePayloadResponseProjection extends GraphQLResponseProjection {
    /**
     * A per-instance counter of how often all$ has expanded the nested table field. It grows on
     * each all$ call and is never reset.
     */
    @SuppressWarnings({"serial"})
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TrackTablePayloadResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace of all$() on a fresh instance: maxDepth is 3 and the table count goes from 0 to 1. The
     * nested WarehouseTableResponseProjection is built with all$(2). Calling all$ again on the
     * same object adds a second table entry built with all$(1), and appends clientMutationId and
     * __typename again.
     */
    public TrackTablePayloadResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("TrackTablePayloadResponseProjection.WarehouseTableResponseProjection.table", 0) <= maxDepth) {
            projectionDepthOnFields.put("TrackTablePayloadResponseProjection.WarehouseTableResponseProjection.table", projectionDepthOnFields.getOrDefault("TrackTablePayloadResponseProjection.WarehouseTableResponseProjection.table", 0) + 1);
            table(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TrackTablePayloadResponseProjection.WarehouseTableResponseProjection.table", 0)));
        }
        clientMutationId();
        typename();
        return this;
    }

    /**
     * Tracked table
     * 
     */
    public TrackTablePayloadResponseProjection table(WarehouseTableResponseProjection subProjection) {
        return table(null, subProjection);
    }

    /**
     * Tracked table
     * 
     * @param alias optional alias for this field
     */
    public TrackTablePayloadResponseProjection table(String alias, WarehouseTableResponseProjection subProjection) {
        // The nested projection decides which WarehouseTable fields are requested under "table".
        // The one-argument overload passes a null alias.
        fields.add(new GraphQLResponseField("table").alias(alias).projection(subProjection));
        return this;
    }

    public TrackTablePayloadResponseProjection clientMutationId() {
        return clientMutationId(null);
    }

    public TrackTablePayloadResponseProjection clientMutationId(String alias) {
        fields.add(new GraphQLResponseField("clientMutationId").alias(alias));
        return this;
    }

    public TrackTablePayloadResponseProjection typename() {
        return typename(null);
    }

    public TrackTablePayloadResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
