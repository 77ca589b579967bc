/*
 * Builds the selection set for one edge of the catalog object metadata connection: the node
 * object, the cursor and __typename. all$ nests a fresh CatalogObjectMetadataResponseProjection
 * under node and passes it one less depth than it received. That child adds its scalar fields and
 * nests a user projection only while its budget stays at or above zero.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CatalogObjectMetadataEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks how many times all$ on this instance has added the node selection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogObjectMetadataEdgeResponseProjection all$() {
        return all$(3);
    }

    public CatalogObjectMetadataEdgeResponseProjection all$(int maxDepth) {
        // Trace from the connection's default call: this edge receives 2. The count goes from 0 to
        // 1, and node receives all$(1). Node then passes 0 to its lastUpdateUser child, which
        // still gets its nested fields, since 0 <= 0.
        if (projectionDepthOnFields.getOrDefault("CatalogObjectMetadataEdgeResponseProjection.CatalogObjectMetadataResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("CatalogObjectMetadataEdgeResponseProjection.CatalogObjectMetadataResponseProjection.node", projectionDepthOnFields.getOrDefault("CatalogObjectMetadataEdgeResponseProjection.CatalogObjectMetadataResponseProjection.node", 0) + 1);
            node(new CatalogObjectMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CatalogObjectMetadataEdgeResponseProjection.CatalogObjectMetadataResponseProjection.node", 0)));
        }
        // cursor and __typename are added even when node was skipped because maxDepth was
        // negative.
        cursor();
        typename();
        return this;
    }

    public CatalogObjectMetadataEdgeResponseProjection node(CatalogObjectMetadataResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public CatalogObjectMetadataEdgeResponseProjection node(String alias, CatalogObjectMetadataResponseProjection subProjection) {
        // A null alias comes from the one-argument overload. The subProjection supplies the fields
        // selected inside node.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public CatalogObjectMetadataEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CatalogObjectMetadataEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CatalogObjectMetadataEdgeResponseProjection typename() {
        return typename(null);
    }

    public CatalogObjectMetadataEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
