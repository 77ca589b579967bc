/*
 * Builds the selection set for a DbtModelResults connection in a GraphQL query. Each field method
 * appends a GraphQLResponseField to the inherited fields list and returns this, so calls chain and
 * the query lists the fields in call order. all$ selects every field, descending into
 * PageInfoResponseProjection and DbtModelResultsEdgeResponseProjection with a depth one lower at
 * each level, and is bounded by the per-instance depth counters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtModelResultsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ has expanded that field on this
     * instance; a key missing from the map reads as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtModelResultsConnectionResponseProjection all$() {
        // Default depth 3 gives the pageInfo and edges children all$(2), and the edge's node child
        // all$(1).
        return all$(3);
    }

    public DbtModelResultsConnectionResponseProjection all$(final int maxDepth) {
        // The nested field is expanded only while its counter is at most maxDepth. On a fresh
        // instance any maxDepth of 0 or more passes. A negative maxDepth skips both nested fields
        // and leaves only edgeCount, totalCount and __typename.
        if (projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // The counter is raised before the child is built, so the child gets maxDepth minus
            // the new count. With maxDepth 3 the first call passes 3 - 1 = 2, and a second all$
            // call on the same instance passes 3 - 2 = 1.
            projectionDepthOnFields.put("DbtModelResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.DbtModelResultsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtModelResultsConnectionResponseProjection.DbtModelResultsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.DbtModelResultsEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtModelResultsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelResultsConnectionResponseProjection.DbtModelResultsEdgeResponseProjection.edges", 0)));
        }
        edgeCount();
        totalCount();
        typename();
        return this;
    }

    public DbtModelResultsConnectionResponseProjection pageInfo(PageInfoResponseProjection pageInfoResponseProjection) {
        return pageInfo(null, pageInfoResponseProjection);
    }

    /**
     * Attaches the given child projection under pageInfo; the one-argument overload delegates here
     * with a null alias, and edges works the same way.
     */
    public DbtModelResultsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection pageInfoResponseProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(pageInfoResponseProjection));
        return this;
    }

    public DbtModelResultsConnectionResponseProjection edges(DbtModelResultsEdgeResponseProjection dbtModelResultsEdgeResponseProjection) {
        return edges(null, dbtModelResultsEdgeResponseProjection);
    }

    public DbtModelResultsConnectionResponseProjection edges(String alias, DbtModelResultsEdgeResponseProjection dbtModelResultsEdgeResponseProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(dbtModelResultsEdgeResponseProjection));
        return this;
    }

    public DbtModelResultsConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public DbtModelResultsConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public DbtModelResultsConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public DbtModelResultsConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public DbtModelResultsConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtModelResultsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
