/*
 * Builds the selection of fields requested from the create-custom-rule result. That selection is a
 * customRule field with its own nested selection, plus __typename. Each selector appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls can be chained.
 * all$ expands customRule only while a per-instance counter for it stays within maxDepth, and
 * hands the nested projection the depth that remains.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateCustomRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions per dotted path, on this instance only; a key not yet present reads as 0
     * through getOrDefault.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateCustomRuleResponseProjection all$() {
        return all$(3);
    }

    public CreateCustomRuleResponseProjection all$(int maxDepth) {
        // For all$() the count is 0, so 0 <= 3 passes, the count becomes 1 and the nested
        // projection gets 3 - 1 = 2. A second call on the same instance adds the fields again and
        // passes 3 - 2 = 1.
        if (
                projectionDepthOnFields.getOrDefault(
                        "CreateCustomRuleResponseProjection" + "." +
                        "CustomRuleResponseProjection" + "." + "customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                "CreateCustomRuleResponseProjection" + "." +
                             "CustomRuleResponseProjection" + "." + "customRule",
                projectionDepthOnFields.getOrDefault(
                        "CreateCustomRuleResponseProjection" + "." +
                        "CustomRuleResponseProjection" + "." + "customRule", 0) + 1
            );
            customRule(new CustomRuleResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault(
                            "CreateCustomRuleResponseProjection" + "." +
                            "CustomRuleResponseProjection" + "." + "customRule", 0)
                )
            );
        }
        // Added whether or not customRule was expanded.
        typename();
        return this;
    }

    
    public CreateCustomRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateCustomRuleResponseProjection customRule(
            String alias, CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    
    public CreateCustomRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateCustomRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
