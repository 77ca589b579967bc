/*
 * Builds the response selection for an abstract monitor type whose fields differ by concrete kind.
 * onMetricMonitoring and onCustomRule each add an inline fragment with its own sub-projection.
 * typename adds __typename, which tells the reader which fragment applies. Every call appends to
 * the inherited fields list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedMonitorResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserDefinedMonitorResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here: all$ selects only __typename, so fragment fields appear only
     * after onMetricMonitoring or onCustomRule is called.
     */
    public UserDefinedMonitorResponseProjection all$(int maxDepth) {
        typename();
        return this;
    }

    public UserDefinedMonitorResponseProjection onMetricMonitoring(
            MetricMonitoringResponseProjection subProjection) {
        return onMetricMonitoring(null, subProjection);
    }

    public UserDefinedMonitorResponseProjection onMetricMonitoring(String alias,
                                                                   MetricMonitoringResponseProjection subProjection) {
        // The field name is the literal inline-fragment text, so the fragment's fields come
        // entirely from subProjection.
        fields.add(new GraphQLResponseField("...on MetricMonitoring").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorResponseProjection onCustomRule(
            CustomRuleResponseProjection subProjection) {
        return onCustomRule(null, subProjection);
    }

    public UserDefinedMonitorResponseProjection onCustomRule(String alias,
                                                             CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("...on CustomRule").alias(alias).projection(subProjection));
        return this;
    }

    public UserDefinedMonitorResponseProjection typename() {
        return typename(null);
    }

    public UserDefinedMonitorResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
