package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Field selection for the collapsing rule deletion result; rule is an object field and needs a
 * sub-projection.
 */
public class DeleteLineageNodeCollapsingRuleResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts expansions per nested field path, which limits recursion in all$.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Populate projection with all scalar fields of the object
     *
     * @return projection object
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection all$() {
        return all$(3);
    }

    /**
     * Populate projection with all scalar fields of the object
     *
     * @param maxDepth max number of times to use one field during object fields traversal
     *
     * @return projection object
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection all$(int maxDepth) {
        // The rule field is expanded only while its count is at most maxDepth.
        if (projectionDepthOnFields.getOrDefault("DeleteLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule", 0) <= maxDepth) {
            // Increments the count before recursing so nested calls get a smaller depth.
            projectionDepthOnFields.put("DeleteLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule", projectionDepthOnFields.getOrDefault("DeleteLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule", 0) + 1);
            // Passes maxDepth minus the new count; from 3 the child receives 2.
            rule(new LineageNodeCollapsingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DeleteLineageNodeCollapsingRuleResponseProjection.LineageNodeCollapsingRuleResponseProjection.rule", 0)));
        }
        typename();
        return this;
    }

    /**
     * Lineage collapsing rule
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection rule(LineageNodeCollapsingRuleResponseProjection subProjection) {
        // The given sub-projection chooses which rule fields to fetch.
        return rule(null, subProjection);
    }

    /**
     * Lineage collapsing rule
     *
     * @param alias an alias for field "rule"
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection rule(String alias, LineageNodeCollapsingRuleResponseProjection subProjection) {
        // Nests the sub-selection under "rule"; a null alias keeps that name.
        fields.add(new GraphQLResponseField("rule").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection typename() {
        // Adds __typename with no alias.
        return typename(null);
    }

    /**
     * Please note GraphQL has 3 pre-defined properties which are available in every object
     * __typename, __schema and __type. They are fully supported by this library just like any other property.
     * Note __schema and __type are available only in Query objects.
     *
     * @param alias an alias for field "__typename"
     */
    public DeleteLineageNodeCollapsingRuleResponseProjection typename(String alias) {
        // Requests the concrete type name of the result.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
