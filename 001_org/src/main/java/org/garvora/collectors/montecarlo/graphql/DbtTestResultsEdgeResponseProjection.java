/*
 * Selects the fields of one edge in the dbt test results connection: node as a nested
 * DbtTestRunResultResponseProjection, plus cursor and __typename. all$ fills all three fields. It
 * uses the per-instance count in projectionDepthOnFields to decide whether node is still expanded,
 * and to lower the depth handed to the node's own all$.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtTestResultsEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtTestResultsEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Example: maxDepth 2 on a fresh instance moves the node count from 0 to 1, so the node
     * projection gets all$(1). A negative maxDepth leaves node out, selecting only cursor and
     * __typename.
     */
    public DbtTestResultsEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DbtTestResultsEdgeResponseProjection.DbtTestRunResultResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtTestResultsEdgeResponseProjection.DbtTestRunResultResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtTestResultsEdgeResponseProjection.DbtTestRunResultResponseProjection.node", 0) + 1);
            node(new DbtTestRunResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtTestResultsEdgeResponseProjection.DbtTestRunResultResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DbtTestResultsEdgeResponseProjection node(DbtTestRunResultResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsEdgeResponseProjection node(String alias, DbtTestRunResultResponseProjection subProjection) {
        // node carries the sub-projection as its selection set, while cursor and __typename are
        // plain scalar selections.
        fields.add(new GraphQLResponseField("node")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public DbtTestResultsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtTestResultsEdgeResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
