/*
 * Selects the unsnooze-node mutation's result: a node object described by a
 * DbtNodeResponseProjection sub-selection, and __typename. Selectors append to the inherited
 * fields list and return this. all$ creates the child projection itself at one less depth, guarded
 * by a per-instance counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UnsnoozeDbtNodeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UnsnoozeDbtNodeResponseProjection all$() {
        return all$(3);
    }

    public UnsnoozeDbtNodeResponseProjection all$(int maxDepth) {
        // all$() gives the node projection a depth of 2. Repeated all$ calls on one instance keep
        // raising the counter; on the fifth call with the default depth, the count of 4 exceeds 3
        // and node is no longer added.
        if (projectionDepthOnFields.getOrDefault("UnsnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnsnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", projectionDepthOnFields.getOrDefault("UnsnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0) + 1);
            node(new DbtNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnsnoozeDbtNodeResponseProjection.DbtNodeResponseProjection.node", 0)));
        }
        typename();
        return this;
    }

    public UnsnoozeDbtNodeResponseProjection node(DbtNodeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * One-argument calls arrive here with a null alias; the node projection supplies the nested
     * fields.
     */
    public UnsnoozeDbtNodeResponseProjection node(String alias, DbtNodeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public UnsnoozeDbtNodeResponseProjection typename() {
        return typename(null);
    }

    public UnsnoozeDbtNodeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
