/*
 * Builds the field selection for the replacement-rule mutation's result. rule() adds a nested rule
 * selection, typename() adds __typename, and all$ adds both. Fields go into the inherited fields
 * list in call order, and a per-instance counter map limits how often all$ expands the rule field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateLineageNodeReplacementRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance, how many times all$ has expanded each nested field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection() {
    }

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection all$(int maxDepth) {
        // Traced on a fresh instance with maxDepth 3, the count is 0, which is at most 3, so it
        // becomes 1 and the nested projection gets all$(2). A second all$() on the same instance
        // sees 1, raises it to 2, nests all$(1) and appends the fields again. With maxDepth -1
        // only __typename is added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeReplacementRuleResponseProjection.LineageNodeReplacementRuleResponseProjection.rule", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateLineageNodeReplacementRuleResponseProjection.LineageNodeReplacementRuleResponseProjection.rule", projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeReplacementRuleResponseProjection.LineageNodeReplacementRuleResponseProjection.rule" ,0) +  1);
            this.rule(new LineageNodeReplacementRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateLineageNodeReplacementRuleResponseProjection.LineageNodeReplacementRuleResponseProjection.rule", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection rule(LineageNodeReplacementRuleResponseProjection subProjection) {
        return rule(null, subProjection);
    }

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection rule(String alias,
            LineageNodeReplacementRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection typename() {
        return typename(null);
    }

    /**
     * The name of the current Object type at runtime.
     */
    public CreateOrUpdateLineageNodeReplacementRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
