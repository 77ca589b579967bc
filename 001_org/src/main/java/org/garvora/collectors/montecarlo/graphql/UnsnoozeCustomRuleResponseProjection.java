/*
 * Selects the unsnooze-rule mutation's result: the customRule object, whose fields come from a
 * CustomRuleResponseProjection sub-selection, plus __typename. all$ builds that sub-selection at
 * one less depth than its own. It records how often it has expanded customRule in a per-instance
 * map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnsnoozeCustomRuleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnsnoozeCustomRuleResponseProjection all$() {
        return all$(3);
    }

    public UnsnoozeCustomRuleResponseProjection all$(int maxDepth) {
        // With the default depth of 3, the counter goes from 0 to 1 and the rule projection is
        // built with all$(2). Given a negative depth, the rule is omitted and only __typename is
        // selected.
        if (projectionDepthOnFields.getOrDefault("UnsnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnsnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("UnsnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnsnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        typename();
        return this;
    }

    public UnsnoozeCustomRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    /**
     * A null alias arrives here from the one-argument overload, and the rule projection becomes
     * the nested selection.
     */
    public UnsnoozeCustomRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public UnsnoozeCustomRuleResponseProjection typename() {
        return typename(null);
    }

    public UnsnoozeCustomRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
