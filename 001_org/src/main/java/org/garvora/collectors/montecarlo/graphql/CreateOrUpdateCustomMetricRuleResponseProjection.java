/*
 * Chooses which fields of the createOrUpdateCustomMetricRule result a query asks for by adding
 * entries to the inherited fields list. all$ selects the nested customRule object with its own
 * sub-projection, plus __typename. The single-field methods add one entry each and return this, so
 * calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomMetricRuleResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nesting-path key, how many times all$ has expanded customRule on this instance.
     * It is the only state besides the inherited fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public CreateOrUpdateCustomMetricRuleResponseProjection all$() {
        // Uses a default depth budget of 3.
        return all$(3);
    }

    public CreateOrUpdateCustomMetricRuleResponseProjection all$(int limit) {
        // On a fresh instance the count is 0, so 0 <= 3 passes. The count becomes 1 and the
        // sub-projection gets all$(3 - 1), that is all$(2). Each further call on the same instance
        // raises the count and adds another customRule entry.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= limit) {
            projectionDepthOnFields.put("CreateOrUpdateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(limit - projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomMetricRuleResponseProjection.CustomRuleResponseProjection.customRule", 0)));
        }

        // __typename is added whether or not customRule was expanded.
        typename();
        return this;
    }

    public CreateOrUpdateCustomMetricRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateOrUpdateCustomMetricRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // The field name stays customRule; the alias and sub-projection are attached to this one
        // entry.
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateCustomMetricRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateCustomMetricRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
