/*
 * Builds the selection for a connection object: the edges list, the page info and __typename. all$
 * recurses into the child projections once, with a smaller depth budget, and records how many
 * times each nested field was expanded in projectionDepthOnFields. That map belongs to this
 * instance, so the counts are shared only across repeated all$ calls on the same object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeltaLogConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys are fixed strings naming the owner, the child projection and the field. Values count
     * expansions of that nested field by this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeltaLogConnectionResponseProjection all$() {
        return all$(3);
    }

    public DeltaLogConnectionResponseProjection all$(int maxDepth) {
        // The first call on a fresh instance reads 0, which is at most 3, and stores 1. It then
        // builds the edge projection with all$(3 - 1 = 2), because the count is read again after
        // the increment. A second all$ call on the same object reads 1, stores 2, passes 1 to the
        // child and appends edges again.
        if (projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DeltaLogConnectionResponseProjection.DeltaLogConnectionEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionEdgeResponseProjection.edges", 0) + 1);
            edges(new DeltaLogConnectionEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionEdgeResponseProjection.edges", 0)));
        }
        // This uses the same counting as edges, with its own key. The page-info projection ignores
        // the depth it receives.
        if (projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionPageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DeltaLogConnectionResponseProjection.DeltaLogConnectionPageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionPageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new DeltaLogConnectionPageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DeltaLogConnectionResponseProjection.DeltaLogConnectionPageInfoResponseProjection.pageInfo", 0)));
        }
        typename();
        return this;
    }

    public DeltaLogConnectionResponseProjection edges(DeltaLogConnectionEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DeltaLogConnectionResponseProjection edges(String alias, DeltaLogConnectionEdgeResponseProjection subProjection) {
        // The child projection is attached to the field, so its own fields become the nested
        // selection under edges.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DeltaLogConnectionResponseProjection pageInfo(DeltaLogConnectionPageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DeltaLogConnectionResponseProjection pageInfo(String alias, DeltaLogConnectionPageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DeltaLogConnectionResponseProjection typename() {
        return typename(null);
    }

    public DeltaLogConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
