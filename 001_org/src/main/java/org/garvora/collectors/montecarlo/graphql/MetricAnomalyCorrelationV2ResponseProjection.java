/*
 * Builds the GraphQL selection set for the V2 metric anomaly correlation type. Compared with
 * MetricAnomalyCorrelationResponseProjection, the nested FieldValueCorrelation selection sits
 * under data rather than correlations, and a scalar hasStrongCorrelations is added. all$ selects
 * field, metric, data, hasStrongCorrelations and __typename, in that order. Each method returns
 * this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricAnomalyCorrelationV2ResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MetricAnomalyCorrelationV2ResponseProjection all$() {
        return all$(3);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection all$(int maxDepth) {
        field();
        metric();
        final String key = "MetricAnomalyCorrelationV2ResponseProjection.FieldValueCorrelationResponseProjection.data";
        // The key is specific to the data field, so its count is kept apart from any other nested
        // field. On a new instance with maxDepth 3, the counter goes from 0 to 1 and data is built
        // with all$(2). A second all$ call on the same instance passes all$(1).
        if (projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
            projectionDepthOnFields.put(key, projectionDepthOnFields.getOrDefault(key, 0) + 1);
            data(new FieldValueCorrelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(key, 0)));
        }

        // These run after the depth check either way, so they are selected even when data is
        // skipped for a negative maxDepth.
        hasStrongCorrelations();
        typename();
        return this;
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection field() {
        return field(null);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection metric() {
        return metric(null);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection data(FieldValueCorrelationResponseProjection subProjection) {
        return data(null, subProjection);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection data(String alias, FieldValueCorrelationResponseProjection subProjection) {
        // The schema field is always named data. An alias renames only the key the nested object
        // is returned under.
        fields.add(new GraphQLResponseField("data").alias(alias).projection(subProjection));
        return this;
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection hasStrongCorrelations() {
        return hasStrongCorrelations(null);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection hasStrongCorrelations(String alias) {
        // A scalar field, so unlike data it takes only an optional alias and no sub-projection.
        fields.add(new GraphQLResponseField("hasStrongCorrelations").alias(alias));
        return this;
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection typename() {
        return typename(null);
    }
    
    public MetricAnomalyCorrelationV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
