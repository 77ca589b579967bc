/*
 * Builds a GraphQL selection for a lineage edge: nested source and destination node selections,
 * then jobTs, expireAt, isCustom and __typename, appended to the inherited fields collection. all$
 * creates each nested LineageGraphNodeResponseProjection and limits its depth with a per-instance
 * counter map. The field methods return this so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageGraphEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * source and destination use separate keys, so each nested node selection keeps its own count
     * and neither limits the other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public LineageGraphEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace all$(3): the source counter goes from 0 to 1 and source gets a node projection built
     * by all$(2). destination then does the same under its own key, also with all$(2). With
     * maxDepth 0 both tests pass (0 <= 0) and each nested projection gets all$(-1). With maxDepth
     * -1 both are skipped, leaving only the four scalar fields. A second call on the same instance
     * finds both counters at 1, hands down maxDepth - 2, and appends every field again.
     */
    public LineageGraphEdgeResponseProjection all$(int maxDepth) {
        // nested projections are counted per field so recursion stops at maxDepth
        if (projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.source", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.source", projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.source", 0) + 1);
            source(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.source", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.destination", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.destination", projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.destination", 0) + 1);
            destination(new LineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphEdgeResponseProjection.LineageGraphNodeResponseProjection.destination", 0)));
        }
        // jobTs, expireAt and isCustom are scalars, so they take no sub-projection and no depth
        // check.
        jobTs();
        expireAt();
        isCustom();
        typename();
        return this;
    }


    public LineageGraphEdgeResponseProjection source(LineageGraphNodeResponseProjection subProjection) {
        return source(null, subProjection);
    }

    /**
     * The alias form lets the same field be selected twice in one query under different response
     * names.
     */
    public LineageGraphEdgeResponseProjection source(String alias, LineageGraphNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("source").alias(alias).projection(subProjection));
        return this;
    }


    public LineageGraphEdgeResponseProjection destination(LineageGraphNodeResponseProjection subProjection) {
        return destination(null, subProjection);
    }

    public LineageGraphEdgeResponseProjection destination(String alias, LineageGraphNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("destination").alias(alias).projection(subProjection));
        return this;
    }


    public LineageGraphEdgeResponseProjection jobTs() {
        return jobTs(null);
    }

    public LineageGraphEdgeResponseProjection jobTs(String alias) {
        fields.add(new GraphQLResponseField("jobTs").alias(alias));
        return this;
    }


    public LineageGraphEdgeResponseProjection expireAt() {
        return expireAt(null);
    }

    public LineageGraphEdgeResponseProjection expireAt(String alias) {
        fields.add(new GraphQLResponseField("expireAt").alias(alias));
        return this;
    }


    public LineageGraphEdgeResponseProjection isCustom() {
        return isCustom(null);
    }

    public LineageGraphEdgeResponseProjection isCustom(String alias) {
        fields.add(new GraphQLResponseField("isCustom").alias(alias));
        return this;
    }


    public LineageGraphEdgeResponseProjection typename() {
        return typename(null);
    }

    public LineageGraphEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
