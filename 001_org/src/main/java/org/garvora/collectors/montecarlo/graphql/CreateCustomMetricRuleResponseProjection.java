/*
 * Selects fields for the createCustomMetricRule result: a nested customRule object and __typename.
 * Each selector adds a GraphQLResponseField to the inherited fields list and returns this. all$
 * selects both fields and hands the nested part to CustomRuleResponseProjection.all$ at a reduced
 * depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CreateCustomMetricRuleResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds the expansion count for each nested field key on this instance; a second all$ call
     * sees 1, adds customRule again and passes maxDepth minus 2.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateCustomMetricRuleResponseProjection all$() {
        // On a fresh instance, the default depth of 3 yields CustomRuleResponseProjection.all$(2).
        return all$(3);
    }

    public CreateCustomMetricRuleResponseProjection all$(int maxDepth) {
        // The guard fails only when the count exceeds maxDepth, so a negative maxDepth skips
        // customRule.
        if (projectionDepthOnFields.getOrDefault("CreateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        typename();
        return this;
    }

    public CreateCustomMetricRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateCustomMetricRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // The alias is passed through as given; the one-argument overload passes null.
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateCustomMetricRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateCustomMetricRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
