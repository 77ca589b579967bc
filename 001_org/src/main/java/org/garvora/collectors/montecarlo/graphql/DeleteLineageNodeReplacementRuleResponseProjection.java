package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the field selection for the deleteLineageNodeReplacementRule result; fields are added in
 * call order.
 */
public class DeleteLineageNodeReplacementRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times each nested field has been expanded by all$, which bounds recursion.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults to a nesting depth of 3.
     */
    public DeleteLineageNodeReplacementRuleResponseProjection all$() {
        return all$(3);
    }

    public DeleteLineageNodeReplacementRuleResponseProjection all$(int depth) {
        // Key for the depth counter; it only needs to be unique within this map.
        String fieldName = "DeleteLineageNodeReplacementRuleResponseProjection.LineageNodeReplacementRuleResponseProjection.rule";
        // Expands the nested rule only while its expansion count is at most the depth, so repeated
        // all$ calls on this instance eventually stop adding it.
        if (projectionDepthOnFields.getOrDefault(fieldName, 0) <= depth) {
            projectionDepthOnFields.put(fieldName, projectionDepthOnFields.getOrDefault(fieldName, 0) + 1);
            // The child gets the depth minus the updated count; for example, a depth of 3 on the
            // first call gives the child 3 - 1 = 2.
            rule(new LineageNodeReplacementRuleResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault(fieldName, 0)));
        }
        // Added on every call, so calling all$ twice adds __typename twice.
        typename();
        return this;
    }

    /**
     * Adds the `rule` field to the projection
     */
    public DeleteLineageNodeReplacementRuleResponseProjection rule(LineageNodeReplacementRuleResponseProjection subProjection) {
        // Passes a null alias, so the response uses the field name "rule".
        return rule(null, subProjection);
    }

    /**
     * ReAlias `rule` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeReplacementRuleResponseProjection rule(String alias, LineageNodeReplacementRuleResponseProjection subProjection) {
        // Appends without deduplicating; each call adds another selection of rule.
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Adds the `__typename` field to the projection
     */
    public DeleteLineageNodeReplacementRuleResponseProjection typename() {
        // A null alias keeps the response key as __typename.
        return typename(null);
    }

    /**
     * ReAlias `__typename` field to change it's name in GraphQL query response
     *
     * @param alias name which will be used in JSON response instead of original name
     */
    public DeleteLineageNodeReplacementRuleResponseProjection typename(String alias) {
        // Appends without deduplicating.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
