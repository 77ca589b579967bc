/*
 * Builds the selection set for a Tableau account: uuid, a nested dataCollector selection and
 * __typename. Field methods append to the inherited field collection and return this for chaining.
 * all$ also expands the nested collector and uses a per-instance counter map to cap how many times
 * that nested field can be expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableauAccountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableauAccountResponseProjection all$() {
        return all$(3);
    }

    public TableauAccountResponseProjection all$(int maxDepth) {
        uuid();
        // The counter for this nested field starts at 0. On a fresh instance the check passes, the
        // counter becomes 1 and the sub-projection gets depth 3 − 1 = 2. Repeated all$(3) calls on
        // the same instance pass with depths 1, 0 and −1, and the fifth call is skipped because
        // the counter is then 4.
        if (projectionDepthOnFields.getOrDefault("TableauAccountResponseProjection.EmptyDataCollectorResponseProjection.dataCollector", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableauAccountResponseProjection.EmptyDataCollectorResponseProjection.dataCollector", projectionDepthOnFields.getOrDefault("TableauAccountResponseProjection.EmptyDataCollectorResponseProjection.dataCollector", 0) + 1);
            dataCollector(new EmptyDataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableauAccountResponseProjection.EmptyDataCollectorResponseProjection.dataCollector", 0)));
        }
        typename();
        return this;
    }

    public TableauAccountResponseProjection uuid() {
        return uuid(null);
    }

    public TableauAccountResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public TableauAccountResponseProjection dataCollector(EmptyDataCollectorResponseProjection subProjection) {
        return dataCollector(null, subProjection);
    }

    public TableauAccountResponseProjection dataCollector(String alias, EmptyDataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollector").alias(alias).projection(subProjection));
        return this;
    }

    public TableauAccountResponseProjection typename() {
        return typename(null);
    }

    public TableauAccountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
