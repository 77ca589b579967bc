/*
 * Selects the fields wanted from the collapsing-rule mutation's result. all$ adds rule, with a
 * nested LineageNodeCollapsingRuleResponseProjection expanded by its own all$ at reduced depth,
 * followed by __typename. It tracks how often rule was expanded in a per-instance map. rule and
 * typename may also be called on their own, with or without an alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateLineageNodeCollapsingRuleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection all$(int maxDepth) {
        // Trace: over four all$(3) calls on one instance, the count goes from 0 to 1, 2, 3 and 4,
        // and each call adds rule with nested depth 2, 1, 0 and -1. A fifth call finds 4, which
        // fails the check, so it adds only __typename.
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule",
                0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "CreateOrUpdateLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule",
                            0)
                            + 1);
            rule(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "CreateOrUpdateLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule",
                    0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection rule(
            LineageNodeCollapsingRuleResponseProjection subProjection) {
        return rule(null, subProjection);
    }

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection rule(String alias,
            LineageNodeCollapsingRuleResponseProjection subProjection) {
        // The same instance is returned, so rule and typename calls can be chained onto one
        // projection.
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateLineageNodeCollapsingRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
