/*
 * Builds the GraphQL selection set for a metric anomaly correlation. It covers the scalars field
 * and metric plus a nested correlations object described by
 * FieldValueCorrelationResponseProjection. all$ adds field, metric, correlations and __typename,
 * in that order, and each method returns this for chaining. Nesting is limited by a per-instance
 * counter in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricAnomalyCorrelationResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MetricAnomalyCorrelationResponseProjection all$() {
        return all$(3);
    }
    
    public MetricAnomalyCorrelationResponseProjection all$(int maxDepth) {
        field();
        metric();

        final String key = "MetricAnomalyCorrelationResponseProjection.FieldValueCorrelationResponseProjection.correlations";
        // Correlations are expanded only while this instance's counter for them is at most
        // maxDepth. With all$() the counter becomes 1 and the child is built with all$(3 - 1) =
        // all$(2). A negative maxDepth leaves correlations out, while field, metric and __typename
        // are still added.
        if (projectionDepthOnFields.getOrDefault(key, 0) <= maxDepth) {
            projectionDepthOnFields.put(key, projectionDepthOnFields.getOrDefault(key, 0) + 1);
            correlations(new FieldValueCorrelationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(key, 0)));
        }
        
        typename();
        return this;
    }
    
    public MetricAnomalyCorrelationResponseProjection field() {
        return field(null);
    }
    
    public MetricAnomalyCorrelationResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }
    
    public MetricAnomalyCorrelationResponseProjection metric() {
        return metric(null);
    }
    
    public MetricAnomalyCorrelationResponseProjection metric(String alias) {
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }
    
    public MetricAnomalyCorrelationResponseProjection correlations(FieldValueCorrelationResponseProjection subProjection) {
        return correlations(null, subProjection);
    }
    
    public MetricAnomalyCorrelationResponseProjection correlations(String alias, FieldValueCorrelationResponseProjection subProjection) {
        // Unlike field and metric, this object-typed field needs a sub-projection. It is attached
        // to the added field and chooses which of the nested subfields the response includes.
        fields.add(new GraphQLResponseField("correlations").alias(alias).projection(subProjection));
        return this;
    }
    
    public MetricAnomalyCorrelationResponseProjection typename() {
        return typename(null);
    }
    
    public MetricAnomalyCorrelationResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field that carries the object's concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
