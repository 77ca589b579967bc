/*
 * Builds the selection set for a paginated connection of resources: each field method appends one
 * field to the inherited list and returns the same projection, so calls chain. all$ selects
 * everything, descending into the page-info and edge sub-projections with a depth budget that
 * shrinks by one per level, so a nested selection ends after a bounded number of levels.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ResourceConnectionResponseProjection extends GraphQLResponseProjection {

    // recursion related fields
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ResourceConnectionResponseProjection all$() {
        // Default budget of 3: a fresh instance passes 2 to the edges projection, which passes 1
        // to each resource node.
        return all$(3);
    }

    public ResourceConnectionResponseProjection all$(int depth) {
        // The branch runs while the stored count is at most depth; on a fresh instance the count
        // is 0, so it is taken for any depth of 0 or more and skipped once depth is negative.
        if (projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("ResourceConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 
                projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The count is read after the increment, so a fresh instance called with depth 3 gives
            // the page-info projection 3 - 1 = 2.
            this.pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.ResourceEdgeResponseProjection.edges", 0) <= depth) {
            projectionDepthOnFields.put("ResourceConnectionResponseProjection.ResourceEdgeResponseProjection.edges", 
                projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.ResourceEdgeResponseProjection.edges", 0) + 1);
            // Same pattern under its own key, so the edges branch does not depend on how often
            // pageInfo was visited.
            this.edges(new ResourceEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceConnectionResponseProjection.ResourceEdgeResponseProjection.edges", 0)));
        }
        // __typename is added even when both nested branches are skipped.
        this.typename();
        return this;
    }

    public ResourceConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }
    public ResourceConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceConnectionResponseProjection edges(ResourceEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }
    public ResourceConnectionResponseProjection edges(String alias, ResourceEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceConnectionResponseProjection typename() {
        return typename(null);
    }
    public ResourceConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
