package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateQueryPerfRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times the customRule subtree has been expanded by all$() on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much data
     * being fetched. Projects 3 levels deep by default.
     */
    public CreateOrUpdateQueryPerfRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate recursively all fields that can be projected on. Use this method with caution: may result in too much
     * data being fetched.
     *
     * @param maxDepthLevel desired depth to which the query should be populated
     */
    public CreateOrUpdateQueryPerfRuleResponseProjection all$(int maxDepthLevel) {
        // A fresh instance with maxDepthLevel 3: counter 0 <= 3, stored as 1, nested projection
        // built with depth 2. Repeated calls raise the counter until the nested field is no longer
        // added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateQueryPerfRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) <= maxDepthLevel) {
            projectionDepthOnFields.put("CreateOrUpdateQueryPerfRuleResponseProjection.CustomRuleResponseProjection.customRule",
                projectionDepthOnFields.getOrDefault("CreateOrUpdateQueryPerfRuleResponseProjection.CustomRuleResponseProjection.customRule", 0) + 1);
            customRule(
                new CustomRuleResponseProjection().all$(maxDepthLevel - projectionDepthOnFields.getOrDefault("CreateOrUpdateQueryPerfRuleResponseProjection.CustomRuleResponseProjection.customRule", 0))
            );
        }
        // Appended on each all$() call, whether or not customRule was added.
        typename();
        return this;
    }

    public CreateOrUpdateQueryPerfRuleResponseProjection customRule(CustomRuleResponseProjection subProjection) {
        return customRule(null, subProjection);
    }

    public CreateOrUpdateQueryPerfRuleResponseProjection customRule(String alias, CustomRuleResponseProjection subProjection) {
        // The sub-projection selects the nested fields of customRule.
        fields.add(new GraphQLResponseField("customRule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateQueryPerfRuleResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateQueryPerfRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
