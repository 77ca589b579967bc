/*
 * Builds the response selection for a custom-rule trigger result. Its one object field,
 * customRule, needs its own nested projection. all$ fills that nested projection recursively and
 * uses a counter map on this instance to limit how deep the recursion goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link TriggerCustomRule}
 */
public class TriggerCustomRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per parent-and-field key, how many times all$ has expanded that field on this
     * instance. Each nested projection created here starts with its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TriggerCustomRuleResponseProjection all$() {
        return all$(3);
    }

    public TriggerCustomRuleResponseProjection all$(int maxDepth) {
        // Example with maxDepth 3: the first call sees count 0, stores 1 and asks the nested
        // projection for depth 2. Later calls on the same instance pass 1, 0 and -1. A fifth call
        // finds count 4, which is above 3, so it skips the field and adds only __typename.
        if (projectionDepthOnFields.getOrDefault("TriggerCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("TriggerCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("TriggerCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TriggerCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        typename();
        return this;
    }

    public TriggerCustomRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public TriggerCustomRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // Attaches the nested projection as the sub-selection of customRule, so the rule's own
        // fields are requested inside it.
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public TriggerCustomRuleResponseProjection typename() {
        return typename(null);
    }

    public TriggerCustomRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
