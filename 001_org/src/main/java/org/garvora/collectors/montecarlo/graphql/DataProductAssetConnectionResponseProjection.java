/*
 * Selects which fields of a paginated data-product-asset connection a GraphQL query returns:
 * pageInfo and edges, each with its own sub-projection, plus __typename. Every selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this for chaining. all$
 * selects everything and uses projectionDepthOnFields to count how often each nested selection has
 * been expanded, so the nested all$ calls get a shrinking depth budget.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductAssetConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Expansion count per nested field key; only this instance's all$ reads or writes it, and the
     * counts are never reset.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3.
     */
    public DataProductAssetConnectionResponseProjection all$() {
        return all$(3);
    }

    public DataProductAssetConnectionResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 3, the count is 0 and 0 <= 3 holds, so the count
        // becomes 1 and PageInfoResponseProjection.all$ receives 3 - 1 = 2. A second all$ call on
        // the same instance counts 2 and passes 1; once the count exceeds maxDepth, pageInfo is
        // skipped.
        if (projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Uses the same budget logic for edges but with its own counter, so pageInfo and edges are
        // limited independently.
        if (projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.DataProductAssetEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductAssetConnectionResponseProjection.DataProductAssetEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.DataProductAssetEdgeResponseProjection.edges", 0) + 1);
            edges(new DataProductAssetEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductAssetConnectionResponseProjection.DataProductAssetEdgeResponseProjection.edges", 0)));
        }
        // __typename is added on every call, whatever maxDepth is.
        typename();
        return this;
    }

    /**
    * Pagination information for list-based query results
    */
    public DataProductAssetConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
    * Pagination information for list-based query results
    * @param alias set an alias
    * @param subProjection a sub projection
    */
    public DataProductAssetConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The alias may be null, which is what the one-argument overload passes when no alias is
        // wanted.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
    * List of data products assets
    */
    public DataProductAssetConnectionResponseProjection edges(DataProductAssetEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
    * List of data products assets
    * @param alias set an alias
    * @param subProjection a sub projection
    */
    public DataProductAssetConnectionResponseProjection edges(String alias, DataProductAssetEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductAssetConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
    * @param alias set an alias
    */
    public DataProductAssetConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
