/*
 * Builds the response selection for a circuit-breaker trigger result. Each method appends one
 * field to the inherited fields list and returns the same projection, so calls can be chained.
 * all$ picks the type's two scalar fields, jobExecutionUuid and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link TriggerCircuitBreakerRule}
 */
public class TriggerCircuitBreakerRuleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TriggerCircuitBreakerRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds both scalar fields in a fixed order. This type has no nested object fields, so maxDepth
     * does not change what gets added.
     */
    public TriggerCircuitBreakerRuleResponseProjection all$(int maxDepth) {
        jobExecutionUuid();
        typename();
        return this;
    }

    public TriggerCircuitBreakerRuleResponseProjection jobExecutionUuid() {
        return jobExecutionUuid(null);
    }

    public TriggerCircuitBreakerRuleResponseProjection jobExecutionUuid(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuid").alias(alias));
        return this;
    }

    public TriggerCircuitBreakerRuleResponseProjection typename() {
        return typename(null);
    }

    public TriggerCircuitBreakerRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
