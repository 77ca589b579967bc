/*
 * Builds the response selection for the V2 circuit-breaker result by appending fields to the
 * inherited fields list. Each method returns the same projection, so selections can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link TriggerCircuitBreakerRuleV2}
 */
public class TriggerCircuitBreakerRuleV2ResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TriggerCircuitBreakerRuleV2ResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds jobExecutionUuids and then __typename. Neither field has a sub-selection, so maxDepth
     * does not change the result.
     */
    public TriggerCircuitBreakerRuleV2ResponseProjection all$(int maxDepth) {
        jobExecutionUuids();
        typename();
        return this;
    }

    public TriggerCircuitBreakerRuleV2ResponseProjection jobExecutionUuids() {
        return jobExecutionUuids(null);
    }

    /**
     * The identifier list is selected as a plain field with no sub-projection, because its
     * elements are strings.
     */
    public TriggerCircuitBreakerRuleV2ResponseProjection jobExecutionUuids(String alias) {
        fields.add(new GraphQLResponseField("jobExecutionUuids").alias(alias));
        return this;
    }

    public TriggerCircuitBreakerRuleV2ResponseProjection typename() {
        return typename(null);
    }

    public TriggerCircuitBreakerRuleV2ResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
