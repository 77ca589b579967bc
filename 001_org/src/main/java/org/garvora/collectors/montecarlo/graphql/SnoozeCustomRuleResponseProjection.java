/*
 * Selects the fields of a snoozeCustomRule result: the nested custom rule and __typename. all$
 * picks both, passing the custom rule a depth one less than its own. Every selector appends to the
 * inherited fields and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SnoozeCustomRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts entries into customRule on this instance only, so a new projection starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SnoozeCustomRuleResponseProjection all$() {
        return all$(3);
    }

    public SnoozeCustomRuleResponseProjection all$(int maxDepth) {
        // Passes for any non-negative maxDepth on a fresh instance; the count is then raised
        // before the child depth is computed.
        if (projectionDepthOnFields.getOrDefault("SnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("SnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("SnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            // The default all$() gives CustomRuleResponseProjection.all$(2). all$(-1) skips
            // customRule and keeps only __typename.
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SnoozeCustomRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        typename();
        return this;
    }

    public SnoozeCustomRuleResponseProjection customRule(CustomRuleResponseProjection customRuleResponseProjection) {
        return customRule(null, customRuleResponseProjection);
    }

    /**
     * Called directly, this lets the caller choose customRule's sub-fields instead of using all$.
     */
    public SnoozeCustomRuleResponseProjection customRule(String alias, CustomRuleResponseProjection customRuleResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("customRule").alias(alias).projection(customRuleResponseProjection);
        fields.add(field);
        return this;
    }

    public SnoozeCustomRuleResponseProjection typename() {
        return typename(null);
    }

    public SnoozeCustomRuleResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
