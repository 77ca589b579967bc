/*
 * Chooses which fields of the createOrUpdateCustomRule result the mutation asks for. Each method
 * appends a GraphQLResponseField to the inherited fields list and returns this for chaining. all$
 * selects customRule with a nested projection, plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how many times all$ has expanded each nested field, keyed by a path
     * string; it bounds how deep repeated expansion goes.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateCustomRuleResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateCustomRuleResponseProjection all$(int maxDepth) {
        // Example: the first all$() call on a fresh instance sees count 0, and 0 <= 3 holds, so
        // the count becomes 1 and the nested projection is built with all$(2). Because the check
        // uses <=, even all$(0) still includes customRule once, nested with all$(-1).
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomRuleResponseProjection" + ".CustomRuleResponseProjection" + ".customRule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateCustomRuleResponseProjection" + ".CustomRuleResponseProjection" + ".customRule",
                    projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomRuleResponseProjection" + ".CustomRuleResponseProjection" + ".customRule", 0) + 1);
            customRule(new CustomRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomRuleResponseProjection" + ".CustomRuleResponseProjection" + ".customRule", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateCustomRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateOrUpdateCustomRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateCustomRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateCustomRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
