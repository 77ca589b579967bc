/*
 * Builds a GraphQL selection for an edge node: mcon, a nested jobs selection, hidden and
 * __typename, appended in that order to the inherited fields collection. all$ nests a
 * LineageEdgeJobResponseProjection and uses a per-instance counter map to bound how deep the
 * nested all$ goes. Every field method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageGraphEdgeNodeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public LineageGraphEdgeNodeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace all$(3): the jobs counter goes from 0 to 1 and the job projection runs all$(2). That
     * projection has its own fresh counter, so its jobAttributes runs all$(1). With maxDepth below
     * 0 the jobs field is left out, but mcon, hidden and __typename are still added.
     */
    public LineageGraphEdgeNodeResponseProjection all$(int maxDepth) {
        mcon();
        // nested projections are counted per field so recursion stops at maxDepth
        if (projectionDepthOnFields.getOrDefault("LineageGraphEdgeNodeResponseProjection.LineageEdgeJobResponseProjection.jobs", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageGraphEdgeNodeResponseProjection.LineageEdgeJobResponseProjection.jobs", projectionDepthOnFields.getOrDefault("LineageGraphEdgeNodeResponseProjection.LineageEdgeJobResponseProjection.jobs", 0) + 1);
            jobs(new LineageEdgeJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageGraphEdgeNodeResponseProjection.LineageEdgeJobResponseProjection.jobs", 0)));
        }
        hidden();
        typename();
        return this;
    }


    public LineageGraphEdgeNodeResponseProjection mcon() {
        return mcon(null);
    }

    public LineageGraphEdgeNodeResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }


    public LineageGraphEdgeNodeResponseProjection jobs(LineageEdgeJobResponseProjection subProjection) {
        return jobs(null, subProjection);
    }

    /**
     * jobs is a list field; the sub-projection selects the fields of each job in it.
     */
    public LineageGraphEdgeNodeResponseProjection jobs(String alias, LineageEdgeJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobs").alias(alias).projection(subProjection));
        return this;
    }


    public LineageGraphEdgeNodeResponseProjection hidden() {
        return hidden(null);
    }

    public LineageGraphEdgeNodeResponseProjection hidden(String alias) {
        fields.add(new GraphQLResponseField("hidden").alias(alias));
        return this;
    }


    public LineageGraphEdgeNodeResponseProjection typename() {
        return typename(null);
    }

    public LineageGraphEdgeNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
