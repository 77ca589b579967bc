/*
 * Builds the GraphQL field selection for a QPMonitorExplanationType result, with each selector
 * appending a GraphQLResponseField to the inherited fields list and returning this. all$ expands
 * two nested fields: dataPoints through an ExplanationDataPointTypeResponseProjection and
 * breachingQueryLogs through a QueryLogResultTypeResponseProjection. It then adds __typename. Each
 * nested field has its own counter in the per-instance depth map, which bounds how often and how
 * deep it is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QPMonitorExplanationTypeResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps one fixed key per nested field to the number of expansions done by this instance, so
     * each nested field has its own count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QPMonitorExplanationTypeResponseProjection all$() {
        return all$(3);
    }

    public QPMonitorExplanationTypeResponseProjection all$(int depth) {
        // The nested depth is depth minus the updated count. Trace for all$(3) on a fresh
        // instance: the dataPoints count goes from 0 to 1 and the nested call is all$(2). A later
        // all$(3) on the same object raises the count to 2, uses all$(1), and adds dataPoints a
        // second time.
        if (projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.ExplanationDataPointTypeResponseProjection.dataPoints", 0) <= depth) {
            projectionDepthOnFields.put("QPMonitorExplanationTypeResponseProjection.ExplanationDataPointTypeResponseProjection.dataPoints", projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.ExplanationDataPointTypeResponseProjection.dataPoints", 0) + 1);
            dataPoints(new ExplanationDataPointTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.ExplanationDataPointTypeResponseProjection.dataPoints", 0)));
        }
        // The same rule applies with an independent counter, so breachingQueryLogs also gets
        // all$(2) on the first call. The dataPoints expansions do not change its count.
        if (projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.QueryLogResultTypeResponseProjection.breachingQueryLogs", 0) <= depth) {
            projectionDepthOnFields.put("QPMonitorExplanationTypeResponseProjection.QueryLogResultTypeResponseProjection.breachingQueryLogs", projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.QueryLogResultTypeResponseProjection.breachingQueryLogs", 0) + 1);
            breachingQueryLogs(new QueryLogResultTypeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("QPMonitorExplanationTypeResponseProjection.QueryLogResultTypeResponseProjection.breachingQueryLogs", 0)));
        }
        // __typename has no depth check and is appended on every all$ call.
        typename();
        return this;
    }

    public QPMonitorExplanationTypeResponseProjection dataPoints(ExplanationDataPointTypeResponseProjection subProjection) {
        return dataPoints(null, subProjection);
    }

    public QPMonitorExplanationTypeResponseProjection dataPoints(String alias, ExplanationDataPointTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataPoints").alias(alias).projection(subProjection));
        return this;
    }

    public QPMonitorExplanationTypeResponseProjection breachingQueryLogs(QueryLogResultTypeResponseProjection subProjection) {
        return breachingQueryLogs(null, subProjection);
    }

    public QPMonitorExplanationTypeResponseProjection breachingQueryLogs(String alias, QueryLogResultTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("breachingQueryLogs").alias(alias).projection(subProjection));
        return this;
    }

    public QPMonitorExplanationTypeResponseProjection typename() {
        return typename(null);
    }

    public QPMonitorExplanationTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
