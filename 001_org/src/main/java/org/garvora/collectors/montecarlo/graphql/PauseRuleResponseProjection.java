/*
 * Selects the fields to request on a pause-rule result: the nested rule and __typename. Each field
 * method appends to the inherited fields list and returns this. all$ expands rule through a fresh
 * CustomRuleResponseProjection with a reduced depth, tracked per instance in
 * projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PauseRuleResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public PauseRuleResponseProjection all$() {
        return this.all$(3);
    }

    public PauseRuleResponseProjection all$(int maxDepth) {
        // With maxDepth 3 on a fresh instance, 0 <= 3 passes, the count becomes 1, and the child
        // is expanded with all$(2). A negative maxDepth skips the rule expansion entirely.
        if (this.projectionDepthOnFields.getOrDefault("PauseRuleResponseProjection.CustomRuleResponseProjection.rule", 0) <= maxDepth) {
            this.projectionDepthOnFields.put("PauseRuleResponseProjection.CustomRuleResponseProjection.rule", this.projectionDepthOnFields.getOrDefault("PauseRuleResponseProjection.CustomRuleResponseProjection.rule", 0) + 1);
            this.rule(new CustomRuleResponseProjection().all$(maxDepth - this.projectionDepthOnFields.getOrDefault("PauseRuleResponseProjection.CustomRuleResponseProjection.rule", 0)));
        }
        // Added unconditionally, so all$ always selects __typename.
        this.typename();
        return this;
    }

    public PauseRuleResponseProjection rule(CustomRuleResponseProjection subProjection) {
        return rule(null, subProjection);
    }

    public PauseRuleResponseProjection rule(String alias, CustomRuleResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    public PauseRuleResponseProjection typename() {
        return typename(null);
    }

    public PauseRuleResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
