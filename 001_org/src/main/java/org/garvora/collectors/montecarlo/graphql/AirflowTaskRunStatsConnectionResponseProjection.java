/*
 * Builds the selection for a paged list of task-run statistics: a pageInfo object, a list of
 * edges, and __typename. Both object fields require a sub-projection. all$ builds them with the
 * same per-instance counter gate as the other projections, so a fresh all$() gives each child
 * depth 2. Each method adds to the inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunStatsConnectionResponseProjection
        extends GraphQLResponseProjection {
    /**
     * Maps each nested field key to how many times all$ on this instance has built that
     * sub-projection. The map starts empty for every instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowTaskRunStatsConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * pageInfo is handled before edges, so it comes first in the selection. A field whose count
     * exceeds depth, which for a fresh instance means a negative depth, is left out.
     */
    public AirflowTaskRunStatsConnectionResponseProjection all$(int depth) {
        if (projectionDepthOnFields.getOrDefault(
                "AirflowTaskRunStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            // The key is split across a concatenation here, but it joins to the same string as the
            // literal in the check above. All three uses must stay identical.
            projectionDepthOnFields.put(
                    "AirflowTaskRunStatsConnectionResponseProjection.PageInfoResponseProjection.pageInfo",
                    projectionDepthOnFields
                            .getOrDefault("AirflowTaskRunStatsConnectionResponseProjection" + "." +
                                    "PageInfoResponseProjection.pageInfo", 0) + 1);


            // The child depth is depth minus the new count, so all$(3) passes 3 - 1 = 2 to the
            // PageInfo projection.
            pageInfo(
                    new PageInfoResponseProjection()
                            .all$(depth - projectionDepthOnFields
                                    .getOrDefault("AirflowTaskRunStatsConnectionResponseProjection" + "." +
                                            "PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges is gated and counted under its own key, independently of pageInfo.
        if (projectionDepthOnFields.getOrDefault(
                "AirflowTaskRunStatsConnectionResponseProjection.AirflowTaskRunStatsEdgeResponseProjection.edges",
                0) <= depth) {
            projectionDepthOnFields.put(
                    "AirflowTaskRunStatsConnectionResponseProjection.AirflowTaskRunStatsEdgeResponseProjection.edges",
                    projectionDepthOnFields
                            .getOrDefault("AirflowTaskRunStatsConnectionResponseProjection" + "." +
                                    "AirflowTaskRunStatsEdgeResponseProjection.edges", 0) + 1);


            edges(
                    new AirflowTaskRunStatsEdgeResponseProjection()
                            .all$(depth - projectionDepthOnFields
                                    .getOrDefault("AirflowTaskRunStatsConnectionResponseProjection" + "." +
                                            "AirflowTaskRunStatsEdgeResponseProjection.edges", 0)));
        }
        // __typename is always added, even when depth has excluded both object fields.
        typename();
        return this;
    }

    /**
     * The alias-free form passes null as the alias.
     */
    public AirflowTaskRunStatsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public AirflowTaskRunStatsConnectionResponseProjection pageInfo(String alias,
                                                                    PageInfoResponseProjection subProjection) {
        this.fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }


    /**
     * Each edge's selection comes from the sub-projection passed in; nothing here adds edge fields
     * itself.
     */
    public AirflowTaskRunStatsConnectionResponseProjection edges(
            AirflowTaskRunStatsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public AirflowTaskRunStatsConnectionResponseProjection edges(String alias,
                                                                 AirflowTaskRunStatsEdgeResponseProjection subProjection) {
        this.fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }


    public AirflowTaskRunStatsConnectionResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskRunStatsConnectionResponseProjection typename(String alias) {
        this.fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
