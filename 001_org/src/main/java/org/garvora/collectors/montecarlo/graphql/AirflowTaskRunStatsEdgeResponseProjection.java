/*
 * Builds the selection for one edge of the task-run statistics list: the node object, its cursor,
 * and __typename. all$ adds node only when its per-instance counter is no greater than depth, and
 * gives the node projection depth minus that counter. It always adds cursor and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunStatsEdgeResponseProjection
        extends GraphQLResponseProjection {
    /**
     * Holds this instance's count of node sub-projections built by all$, keyed by a fixed string.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowTaskRunStatsEdgeResponseProjection() {
    }


    public AirflowTaskRunStatsEdgeResponseProjection all$() {
        return all$(3);
    }

    public AirflowTaskRunStatsEdgeResponseProjection all$(int depth) {
        // A fresh instance has count 0, so node is included for depth 0 or more and skipped for a
        // negative depth.
        if (projectionDepthOnFields
                .getOrDefault("AirflowTaskRunStatsEdgeResponseProjection.AirflowTaskRunStatsResponseProjection.node", 0) <= depth) {
            // The concatenated key equals the literal used in the check, so the gate, the
            // increment and the subtraction all refer to one entry.
            projectionDepthOnFields.put("AirflowTaskRunStatsEdgeResponseProjection" + "." +
                            "AirflowTaskRunStatsResponseProjection.node",
                    projectionDepthOnFields
                            .getOrDefault("AirflowTaskRunStatsEdgeResponseProjection" + "." +
                                    "AirflowTaskRunStatsResponseProjection.node", 0) + 1);


            // From all$() the node projection receives 3 - 1 = 2.
            node(
                    new AirflowTaskRunStatsResponseProjection()
                            .all$(depth - projectionDepthOnFields
                                    .getOrDefault("AirflowTaskRunStatsEdgeResponseProjection" + "." +
                                            "AirflowTaskRunStatsResponseProjection.node", 0)));
        }
        // cursor is a plain scalar and is added regardless of depth.
        cursor();
        typename();
        return this;
    }

    /**
     * node has no argument-free form, so callers must say which statistics fields to fetch.
     */
    public AirflowTaskRunStatsEdgeResponseProjection node(AirflowTaskRunStatsResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public AirflowTaskRunStatsEdgeResponseProjection node(String alias,
                                                          AirflowTaskRunStatsResponseProjection subProjection) {
        this.fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }


    public AirflowTaskRunStatsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public AirflowTaskRunStatsEdgeResponseProjection cursor(String alias) {
        this.fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }


    public AirflowTaskRunStatsEdgeResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskRunStatsEdgeResponseProjection typename(String alias) {
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
