/*
 * Lists the fields requested from a setDefaultIncidentGroupInterval result, adding them to the
 * inherited fields list with chainable methods. all$ has no nested projections here, so it ignores
 * maxDepth and simply adds warehouseConfig and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetDefaultIncidentGroupIntervalResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetDefaultIncidentGroupIntervalResponseProjection all$() {
        return all$(3);
    }

    public SetDefaultIncidentGroupIntervalResponseProjection all$(int maxDepth) {
        // warehouseConfig is requested as a plain field, with no nested selection attached.
        warehouseConfig();
        typename();
        return this;
    }

    public SetDefaultIncidentGroupIntervalResponseProjection warehouseConfig() {
        return warehouseConfig(null);
    }

    public SetDefaultIncidentGroupIntervalResponseProjection warehouseConfig(String alias) {
        fields.add(new GraphQLResponseField("warehouseConfig").alias(alias));
        return this;
    }

    public SetDefaultIncidentGroupIntervalResponseProjection typename() {
        return typename(null);
    }

    public SetDefaultIncidentGroupIntervalResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
