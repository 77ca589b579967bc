/*
 * Builds the field selection for a MetricCorrelationResult query response by adding entries to the
 * inherited fields list through chained calls that each return this. all$ selects both anomaly
 * lists with nested projections, plus __typename. The depth map limits how far that nesting
 * recurses.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
* GraphQL model: MetricCorrelationResult
*/
public class MetricCorrelationResultResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * Every sub-projection is a fresh instance with its own empty map.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public MetricCorrelationResultResponseProjection all$() {
        return all$(3);
    }

    public MetricCorrelationResultResponseProjection all$(int maxDepth) {
        // The count starts at 0, so the first call with maxDepth 3 passes the check, records 1 and
        // asks the child for all$(2). That child passes 1 onward, then 0, and at -1 the check 0 <=
        // -1 fails, so nested object fields stop there. A second all$ call on this same instance
        // sees count 1 and hands the child maxDepth minus 2.
        if (projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationResponseProjection.metricAnomalies", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationResponseProjection.metricAnomalies", projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationResponseProjection.metricAnomalies", 0) + 1);
            metricAnomalies(new MetricAnomalyCorrelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationResponseProjection.metricAnomalies", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationV2ResponseProjection.metricAnomaliesV2", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationV2ResponseProjection.metricAnomaliesV2", projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationV2ResponseProjection.metricAnomaliesV2", 0) + 1);
            metricAnomaliesV2(new MetricAnomalyCorrelationV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricCorrelationResultResponseProjection.MetricAnomalyCorrelationV2ResponseProjection.metricAnomaliesV2", 0)));
        }
        typename();
        return this;
    }

    /**
     * No-alias overloads like this one pass null as the alias to the two-argument form.
     */
    public MetricCorrelationResultResponseProjection metricAnomalies(MetricAnomalyCorrelationResponseProjection subProjection) {
        return metricAnomalies(null, subProjection);
    }

    public MetricCorrelationResultResponseProjection metricAnomalies(String alias, MetricAnomalyCorrelationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricAnomalies").alias(alias).projection(subProjection));
        return this;
    }

    public MetricCorrelationResultResponseProjection metricAnomaliesV2(MetricAnomalyCorrelationV2ResponseProjection subProjection) {
        return metricAnomaliesV2(null, subProjection);
    }

    public MetricCorrelationResultResponseProjection metricAnomaliesV2(String alias, MetricAnomalyCorrelationV2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("metricAnomaliesV2").alias(alias).projection(subProjection));
        return this;
    }

    public MetricCorrelationResultResponseProjection typename() {
        return typename(null);
    }

    public MetricCorrelationResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
