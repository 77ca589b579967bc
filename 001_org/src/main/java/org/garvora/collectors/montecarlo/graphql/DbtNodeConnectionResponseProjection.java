/*
 * Builds the selection set for a DbtNode connection. It offers only pageInfo, edges and
 * __typename, with no count fields. Field methods append GraphQLResponseField entries to the
 * inherited fields list and return this for chaining. all$ walks into PageInfoResponseProjection
 * and DbtNodeEdgeResponseProjection, lowering the depth by one at each level, with the
 * per-instance counters bounding repeated expansion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtNodeConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has expanded each nested field, keyed by a string
     * that names the owner, child type and field; a missing key is 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtNodeConnectionResponseProjection all$() {
        // Default depth 3 hands each nested child all$(2).
        return all$(3);
    }

    public DbtNodeConnectionResponseProjection all$(final int maxDepth) {
        // The comparison uses the counter before it is raised. A fresh instance expands the field
        // for any maxDepth of 0 or more, and a negative maxDepth leaves only __typename selected.
        if (projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // The counter is raised first, so the child depth is maxDepth minus the new count.
            // With maxDepth 3, the first call gives the child 2, a second call on the same
            // instance gives 1, and the fifth call skips the field once the counter reaches 4.
            projectionDepthOnFields.put("DbtNodeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.DbtNodeEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeConnectionResponseProjection.DbtNodeEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.DbtNodeEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtNodeEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtNodeConnectionResponseProjection.DbtNodeEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DbtNodeConnectionResponseProjection pageInfo(PageInfoResponseProjection pageInfoResponseProjection) {
        return pageInfo(null, pageInfoResponseProjection);
    }

    public DbtNodeConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection pageInfoResponseProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(pageInfoResponseProjection));
        return this;
    }

    public DbtNodeConnectionResponseProjection edges(DbtNodeEdgeResponseProjection dbtNodeEdgeResponseProjection) {
        return edges(null, dbtNodeEdgeResponseProjection);
    }

    /**
     * Puts the child projection under edges; the one-argument overload uses a null alias.
     */
    public DbtNodeConnectionResponseProjection edges(String alias, DbtNodeEdgeResponseProjection dbtNodeEdgeResponseProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(dbtNodeEdgeResponseProjection));
        return this;
    }

    public DbtNodeConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtNodeConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
