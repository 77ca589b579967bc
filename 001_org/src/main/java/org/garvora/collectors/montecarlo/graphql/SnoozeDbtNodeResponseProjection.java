/*
 * Selects the fields of a snoozeDbtNode result: the nested dbt node and __typename. Each selector
 * appends to the inherited fields and returns this. all$ limits nesting with a per-instance
 * counter that lowers the depth passed to the node projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SnoozeDbtNodeResponseProjection extends GraphQLResponseProjection {

    /**
     * One count per nested field key. Only node uses it here.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SnoozeDbtNodeResponseProjection all$() {
        return all$(3);
    }

    public SnoozeDbtNodeResponseProjection all$(int maxDepth) {
        // The counter starts at 0, so any maxDepth of zero or more selects node on a fresh
        // instance.
        if (projectionDepthOnFields.getOrDefault("SnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("SnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", projectionDepthOnFields.getOrDefault("SnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0) + 1);
            // all$(0) passes -1 to DbtNodeResponseProjection; the default depth 3 passes 2.
            node(new DbtNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0)));
        }
        typename();
        return this;
    }

    public SnoozeDbtNodeResponseProjection node(DbtNodeResponseProjection dbtNodeResponseProjection) {
        return node(null, dbtNodeResponseProjection);
    }

    /**
     * The alias lets node come back under a different key in the result.
     */
    public SnoozeDbtNodeResponseProjection node(String alias, DbtNodeResponseProjection dbtNodeResponseProjection) {
        GraphQLResponseField field = new GraphQLResponseField("node").alias(alias).projection(dbtNodeResponseProjection);
        fields.add(field);
        return this;
    }

    public SnoozeDbtNodeResponseProjection typename() {
        return typename(null);
    }

    public SnoozeDbtNodeResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
