/*
 * Builds the selection set for a metric and aggregation pair in a GraphQL response by adding
 * entries to the inherited fields collection. Each method returns this for chaining. all$ selects
 * metric, aggregation and __typename, in that order. Each field method's no-argument form passes a
 * null alias to the aliased form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricAggregationOutputTypeResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MetricAggregationOutputTypeResponseProjection all$() {
        // Uses the same default depth of 3 as the other projections here.
        return all$(3);
    }
    
    public MetricAggregationOutputTypeResponseProjection all$(int maxDepth) {
        metric();
        aggregation();
        typename();
        return this;
    }
    
    public MetricAggregationOutputTypeResponseProjection metric() {
        return metric(null);
    }
    
    public MetricAggregationOutputTypeResponseProjection metric(String alias) {
        // The field is always requested by its schema name metric. A non-null alias changes only
        // the response key, so code reading the result must use the alias.
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }
    
    public MetricAggregationOutputTypeResponseProjection aggregation() {
        return aggregation(null);
    }
    
    public MetricAggregationOutputTypeResponseProjection aggregation(String alias) {
        fields.add(new GraphQLResponseField("aggregation").alias(alias));
        return this;
    }
    
    public MetricAggregationOutputTypeResponseProjection typename() {
        return typename(null);
    }
    
    public MetricAggregationOutputTypeResponseProjection typename(String alias) {
        // Selects the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
