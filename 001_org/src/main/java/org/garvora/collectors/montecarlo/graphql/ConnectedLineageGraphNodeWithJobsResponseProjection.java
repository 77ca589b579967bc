/*
 * Builds the selection set for a lineage subgraph with jobs, nesting a
 * ConnectedLineageGraphNodeResponseProjection under graph and a
 * LineageGraphJobDataResponseProjection under jobs. all$ adds graph, then jobs, then __typename.
 * It keeps a separate expansion counter for each nested field, so the two branches do not limit
 * each other.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ConnectedLineageGraphNodeWithJobsResponseProjection extends GraphQLResponseProjection {

    public ConnectedLineageGraphNodeWithJobsResponseProjection() {}

    /**
     * Counts nested expansions per field path for this instance only; a new instance starts at
     * zero for both keys.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    @Override public ConnectedLineageGraphNodeWithJobsResponseProjection all$() {
        return all$(3);
    }

    @Override public ConnectedLineageGraphNodeWithJobsResponseProjection all$(final int maxDepth) {
        // Trace for all$(): maxDepth is 3, the graph counter goes from 0 to 1, and the node
        // projection receives all$(2). That one in turn gives its directlyConnectedNodes
        // sub-projection all$(1), so depth drops by one per nesting level.
        if(projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.ConnectedLineageGraphNodeResponseProjection.graph", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectedLineageGraphNodeWithJobsResponseProjection.ConnectedLineageGraphNodeResponseProjection.graph", projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.ConnectedLineageGraphNodeResponseProjection.graph", 0) + 1);
            graph(new ConnectedLineageGraphNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.ConnectedLineageGraphNodeResponseProjection.graph", 0)));
        }
        // Uses its own key, so the jobs sub-projection also receives 3 - 1 = 2 regardless of what
        // the graph branch consumed.
        if(projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.LineageGraphJobDataResponseProjection.jobs", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectedLineageGraphNodeWithJobsResponseProjection.LineageGraphJobDataResponseProjection.jobs", projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.LineageGraphJobDataResponseProjection.jobs", 0) + 1);
            jobs(new LineageGraphJobDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectedLineageGraphNodeWithJobsResponseProjection.LineageGraphJobDataResponseProjection.jobs", 0)));
        }
        // Added last in every call, after any nested fields.
        typename();
        return this;
    }

    /**
     * Lets a caller pick the nested node fields by hand instead of calling all$.
     */
    public ConnectedLineageGraphNodeWithJobsResponseProjection graph(final ConnectedLineageGraphNodeResponseProjection subProjection) {
        return graph(null, subProjection);
    }

    public ConnectedLineageGraphNodeWithJobsResponseProjection graph(final String alias,final ConnectedLineageGraphNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("graph").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectedLineageGraphNodeWithJobsResponseProjection jobs(final LineageGraphJobDataResponseProjection subProjection) {
        return jobs(null, subProjection);
    }

    public ConnectedLineageGraphNodeWithJobsResponseProjection jobs(final String alias,final LineageGraphJobDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobs").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectedLineageGraphNodeWithJobsResponseProjection typename() {
        return typename(null);
    }

    public ConnectedLineageGraphNodeWithJobsResponseProjection typename(final String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
