/*
 * Builds the selection set for a paged user connection: a pageInfo sub-selection, an edges
 * sub-selection and __typename, each appended to the inherited fields list in call order. Every
 * selector returns this, so calls chain. all$ selects everything at once, creating fresh child
 * projections and giving them a smaller depth, which keeps nesting from connection to edge to user
 * finite.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnifiedUserConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how often all$ on this instance has expanded that field. The
     * counts persist across repeated all$ calls on the same object, while each new child
     * projection starts with an empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnifiedUserConnectionResponseProjection all$() {
        // The default depth is 3, so pageInfo and edges are each expanded with a child depth of 2.
        return all$(3);
    }

    public UnifiedUserConnectionResponseProjection all$(int maxDepth) {
        // With a count of 0 the check passes for any maxDepth of 0 or more. The count is raised
        // before the child depth is computed, so all$(3) hands the child 3 - 1 = 2, while all$(-1)
        // leaves this field out entirely.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.UnifiedUserEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserConnectionResponseProjection.UnifiedUserEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.UnifiedUserEdgeResponseProjection.edges", 0) + 1);
            edges(new UnifiedUserEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserConnectionResponseProjection.UnifiedUserEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * The wrapper for pagination attributes
     */
    public UnifiedUserConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * The wrapper for pagination attributes
     */
    public UnifiedUserConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The one-argument overload arrives here with a null alias; the sub-projection becomes
        // this field's nested selection.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The list of edges in the response
     */
    public UnifiedUserConnectionResponseProjection edges(UnifiedUserEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * The list of edges in the response
     */
    public UnifiedUserConnectionResponseProjection edges(String alias, UnifiedUserEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public UnifiedUserConnectionResponseProjection typename() {
        return typename(null);
    }

    public UnifiedUserConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
