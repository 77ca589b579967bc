package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for one edge of the asset list: the nested node, the paging cursor, and the type
 * name.
 */
public class DataProductAssetEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductAssetEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Uses the same depth scheme as the connection projection: with maxDepth 2, node is expanded
     * with 2 - 1 = 1.
     */
    public DataProductAssetEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DataProductAssetEdgeResponseProjection.DataProductAssetResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetEdgeResponseProjection.DataProductAssetResponseProjection.node", projectionDepthOnFields.getOrDefault("DataProductAssetEdgeResponseProjection.DataProductAssetResponseProjection.node", 0) + 1);
            node(new DataProductAssetResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetEdgeResponseProjection.DataProductAssetResponseProjection.node", 0)));
        }
        // The cursor is a scalar, so it is selected with no depth check.
        cursor();
        typename();
        return this;
    }

    /**
    * Noded object to iterate over in a list
    */
    public DataProductAssetEdgeResponseProjection node(DataProductAssetResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
    * Noded object to iterate over in a list
    * @param alias set an alias
    * @param subProjection a sub projection
    */
    public DataProductAssetEdgeResponseProjection node(String alias, DataProductAssetResponseProjection subProjection) {
        // The node field carries the asset itself, and the given sub-projection decides which of
        // its fields are requested.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    /**
    * Cursor to get the next page of the list
    */
    public DataProductAssetEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
    * Cursor to get the next page of the list
    * @param alias set an alias
    */
    public DataProductAssetEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DataProductAssetEdgeResponseProjection typename() {
        return typename(null);
    }

    /**
    * @param alias set an alias
    */
    public DataProductAssetEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
