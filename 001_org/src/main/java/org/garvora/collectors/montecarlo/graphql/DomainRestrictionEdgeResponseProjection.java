/*
 * Builds the GraphQL selection set for one edge of the domain restriction connection. It selects
 * the node through a nested DomainRestrictionResponseProjection, plus the cursor field used for
 * paging. all$ adds the node only while the depth counter allows it, then always adds cursor and
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DomainRestrictionEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DomainRestrictionEdgeResponseProjection all$() {
        return all$(3);
    }

    public DomainRestrictionEdgeResponseProjection all$(int maxDepth) {
        // With maxDepth 2, as passed down from the connection's default all$(), a fresh instance
        // raises the count to 1 and builds the node with all$(1). A negative maxDepth skips the
        // node.
        if (projectionDepthOnFields.getOrDefault("DomainRestrictionEdgeResponseProjection.DomainRestrictionResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DomainRestrictionEdgeResponseProjection.DomainRestrictionResponseProjection.node", projectionDepthOnFields.getOrDefault("DomainRestrictionEdgeResponseProjection.DomainRestrictionResponseProjection.node", 0) + 1);
            node(new DomainRestrictionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainRestrictionEdgeResponseProjection.DomainRestrictionResponseProjection.node", 0)));
        }
        // cursor and __typename are added even when the node is skipped for lack of depth, so an
        // edge selection always keeps its paging cursor.
        cursor();
        typename();
        return this;
    }

    public DomainRestrictionEdgeResponseProjection node(DomainRestrictionResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DomainRestrictionEdgeResponseProjection node(String alias, DomainRestrictionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DomainRestrictionEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DomainRestrictionEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DomainRestrictionEdgeResponseProjection typename() {
        return typename(null);
    }



    public DomainRestrictionEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
