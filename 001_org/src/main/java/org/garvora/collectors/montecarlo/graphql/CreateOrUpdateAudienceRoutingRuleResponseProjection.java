package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for CreateOrUpdateAudienceRoutingRule
 */
@SuppressWarnings("unused")
public class CreateOrUpdateAudienceRoutingRuleResponseProjection extends GraphQLResponseProjection {
    // Map to store the depth of each field during recursive projection
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projection for all fields of CreateOrUpdateAudienceRoutingRule
     */
    public CreateOrUpdateAudienceRoutingRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of CreateOrUpdateAudienceRoutingRule
     *
     * @param maxDepth max nesting depth for projecting child objects
     */
    public CreateOrUpdateAudienceRoutingRuleResponseProjection all$(int maxDepth) {
        // The counter is keyed per child path and only grows, so calling all$ again on the same
        // projection keeps adding routingRule with less depth until the count passes maxDepth.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceRoutingRuleResponseProjection.NotificationRoutingRuleResponseProjection.routingRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAudienceRoutingRuleResponseProjection.NotificationRoutingRuleResponseProjection.routingRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceRoutingRuleResponseProjection.NotificationRoutingRuleResponseProjection.routingRule", 0) + 1);
            // The child gets the remaining depth: with maxDepth 3 and the counter now 1, the
            // nested projection is built with all$(2).
            routingRule(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAudienceRoutingRuleResponseProjection.NotificationRoutingRuleResponseProjection.routingRule", 0)));
        }
        // __typename is always requested, even when the depth check skips routingRule.
        typename();
        return this;
    }


    /**
     * Create an object containing response data from a NotificationRoutingRuleResponseProjection
     */
    @SuppressWarnings("SameParameterValue")
    public CreateOrUpdateAudienceRoutingRuleResponseProjection routingRule(NotificationRoutingRuleResponseProjection subProjection) {
        return routingRule(null, subProjection);
    }

    /**
     * Create an object containing response data from a NotificationRoutingRuleResponseProjection
     *
     * @param subProjection The sub-projection.
     * @param  alias - The alias of the field in response.
     */
    public CreateOrUpdateAudienceRoutingRuleResponseProjection routingRule(String alias, NotificationRoutingRuleResponseProjection subProjection) {
        // A null alias leaves the field under its own name in the response.
        fields.add(new GraphQLResponseField("routingRule").alias(alias).projection(subProjection));
        return this;
    }

    @SuppressWarnings("SameParameterValue")
    public CreateOrUpdateAudienceRoutingRuleResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of this type as defined in GraphQL schemas.
     */
    public CreateOrUpdateAudienceRoutingRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
