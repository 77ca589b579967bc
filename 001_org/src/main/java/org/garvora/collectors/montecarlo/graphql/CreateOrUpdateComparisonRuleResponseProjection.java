/*
 * Selects the fields of a create-or-update comparison rule result for a GraphQL request. all$ adds
 * customRule with a nested CustomRuleResponseProjection built by its own all$, then __typename;
 * the alias overloads let a field appear under another name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateComparisonRuleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateComparisonRuleResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateComparisonRuleResponseProjection all$(int maxDepth) {
        // The nested field is taken only while its counter, starting at 0, is at most maxDepth;
        // the child depth is maxDepth minus the counter after it is incremented, so all$(3) hands
        // 2 down.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateComparisonRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateComparisonRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateComparisonRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateComparisonRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }
        // Added whether or not the depth check let customRule through.
        typename();
        return this;
    }

    public CreateOrUpdateComparisonRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateOrUpdateComparisonRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // The one-argument overload reaches here with a null alias; the sub-projection becomes the
        // nested selection of customRule.
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateComparisonRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateComparisonRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
