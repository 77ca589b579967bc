/*
 * Describes which fields of a paged table-health result a GraphQL query should return: pageInfo,
 * edges, totalCount and __typename. Each field method appends one GraphQLResponseField to the
 * inherited fields list and returns this, so calls can be chained. all$ picks every field at once
 * and builds fresh PageInfoResponseProjection and WarehouseTableHealthEdgeResponseProjection
 * objects for the nested selections. The nesting is bounded by a per-instance visit counter, so
 * repeated all$ calls on one instance reach less deep each time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WarehouseTableHealthConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested selection key, how often all$ on this instance has entered it. The count
     * is never reset, so it builds up across calls.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public WarehouseTableHealthConnectionResponseProjection all$() {
        // The default depth of 3 gives nested selections 3 - 1 = 2 levels on the first call.
        return all$(3);
    }

    /**
     * Adds all fields of this type to the projection, recursing into
     * {@link PageInfoResponseProjection#all$} and {@link WarehouseTableHealthEdgeResponseProjection#all$}
     * with the depth reduced by the number of times each sub-selection has been visited.
     *
     * @param maxDepth remaining depth for sub-selections
     */
    public WarehouseTableHealthConnectionResponseProjection all$(int maxDepth) {
        // A selection is entered only while its visit count is at most maxDepth. With maxDepth 3,
        // the count goes 0 to 1 and the child gets 3 - 1 = 2. With maxDepth 0, the child gets -1,
        // so it adds only its scalar fields. With a negative maxDepth, pageInfo is skipped.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The count is read after the increment, so the child depth is maxDepth minus the new
            // count, not minus the old one.
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.WarehouseTableHealthEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthConnectionResponseProjection.WarehouseTableHealthEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.WarehouseTableHealthEdgeResponseProjection.edges", 0) + 1);
            this.edges(new WarehouseTableHealthEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthConnectionResponseProjection.WarehouseTableHealthEdgeResponseProjection.edges", 0)));
        }
        // Scalar fields are added on every all$ call whatever the depth, so calling it again
        // appends them again.
        this.totalCount();
        this.typename();
        return this;
    }

    public WarehouseTableHealthConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        // Delegates with a null alias. That null is passed straight to GraphQLResponseField.alias.
        return pageInfo(null, subProjection);
    }

    public WarehouseTableHealthConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // fields is inherited from GraphQLResponseProjection. The sub-projection goes with the
        // field to give its nested selection.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableHealthConnectionResponseProjection edges(WarehouseTableHealthEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public WarehouseTableHealthConnectionResponseProjection edges(String alias, WarehouseTableHealthEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableHealthConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public WarehouseTableHealthConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public WarehouseTableHealthConnectionResponseProjection typename() {
        return typename(null);
    }

    public WarehouseTableHealthConnectionResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that names the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
