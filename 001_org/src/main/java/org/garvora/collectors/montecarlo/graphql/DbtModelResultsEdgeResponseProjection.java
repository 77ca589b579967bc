/*
 * Selects the fields of one DbtModelResults edge: node, which is expanded through
 * DbtRunResultResponseProjection, plus cursor and __typename. Each method appends to the inherited
 * fields list and returns this for chaining, while all$ fills in every field down to a bounded
 * depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtModelResultsEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtModelResultsEdgeResponseProjection all$() {
        return all$(3);
    }

    public DbtModelResultsEdgeResponseProjection all$(final int maxDepth) {
        // When reached from the connection with all$(2), the counter goes from 0 to 1 and the node
        // projection gets all$(1). If maxDepth arrives as -1, which happens when the connection
        // was given 0, node is skipped but cursor and __typename are still added.
        if (projectionDepthOnFields.getOrDefault("DbtModelResultsEdgeResponseProjection.DbtRunResultResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtModelResultsEdgeResponseProjection.DbtRunResultResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtModelResultsEdgeResponseProjection.DbtRunResultResponseProjection.node", 0) + 1);
            node(new DbtRunResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelResultsEdgeResponseProjection.DbtRunResultResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DbtModelResultsEdgeResponseProjection node(DbtRunResultResponseProjection dbtRunResultResponseProjection) {
        return node(null, dbtRunResultResponseProjection);
    }

    /**
     * Only node carries a child projection; cursor and __typename are leaf fields that take just
     * an optional alias.
     */
    public DbtModelResultsEdgeResponseProjection node(String alias, DbtRunResultResponseProjection dbtRunResultResponseProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(dbtRunResultResponseProjection));
        return this;
    }

    public DbtModelResultsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtModelResultsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtModelResultsEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtModelResultsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
