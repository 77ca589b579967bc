/*
 * Selects fields from the updateCustomRuleInvestigationQuery mutation payload: rule, expanded
 * through a nested CustomRuleResponseProjection, and __typename. all$ picks both and bounds the
 * nesting with a counter kept in projectionDepthOnFields. rule and typename may also be chained by
 * hand; each appends to the inherited fields list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateCustomRuleInvestigationQueryResponseProjection extends GraphQLResponseProjection {

    /**
     * Keeps, for this instance only, a count of all$ expansions per nested-field key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateCustomRuleInvestigationQueryResponseProjection all$() {
        return all$(3);
    }


    public UpdateCustomRuleInvestigationQueryResponseProjection all$(int depth) {

        // At most depth: with depth 3, four calls on one instance expand rule (counts 0 through
        // 3), and the fifth, seeing 4, does not.
        if (projectionDepthOnFields.getOrDefault(
                "UpdateCustomRuleInvestigationQueryResponseProjection.CustomRuleResponseProjection.rule",
                0)
                <= depth) {

            // Raising the count before the nested depth is computed means the first expansion
            // passes depth - 1, for example 3 - 1 = 2 from all$().
            projectionDepthOnFields.put(
                    "UpdateCustomRuleInvestigationQueryResponseProjection.CustomRuleResponseProjection.rule",
                    projectionDepthOnFields.getOrDefault(
                            "UpdateCustomRuleInvestigationQueryResponseProjection.CustomRuleResponseProjection.rule",
                            0)
                            + 1);
            rule(
                    new CustomRuleResponseProjection().all$(depth -
                            projectionDepthOnFields.getOrDefault(
                                    "UpdateCustomRuleInvestigationQueryResponseProjection.CustomRuleResponseProjection.rule", 0)));
        }

        typename();

        return this;
    }

    public UpdateCustomRuleInvestigationQueryResponseProjection rule(CustomRuleResponseProjection subProjection) {
        return rule(null, subProjection);
    }

    public UpdateCustomRuleInvestigationQueryResponseProjection rule(
            String alias,
            CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    public UpdateCustomRuleInvestigationQueryResponseProjection typename() {
        return typename(null);
    }

    public UpdateCustomRuleInvestigationQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
