/*
 * Selects response fields for a Databricks warehouse result: warehouseId, state and __typename.
 * Each method appends one field to the inherited collection and returns this. all$ requests all
 * three in that order, with no nested selections.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatabricksWarehouseResponseResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatabricksWarehouseResponseResponseProjection all$() {
        return all$(3);
    }

    public DatabricksWarehouseResponseResponseProjection all$(int depthLimit) {
        warehouseId();
        state();
        typename();
        return this;
    }

    public DatabricksWarehouseResponseResponseProjection warehouseId() {
        return warehouseId(null);
    }

    /**
     * The field name comes from this literal and must match the schema's field name for the server
     * to accept the query.
     */
    public DatabricksWarehouseResponseResponseProjection warehouseId(String alias) {
        fields.add(new GraphQLResponseField("warehouseId").alias(alias));
        return this;
    }

    public DatabricksWarehouseResponseResponseProjection state() {
        return state(null);
    }

    public DatabricksWarehouseResponseResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    public DatabricksWarehouseResponseResponseProjection typename() {
        return typename(null);
    }

    public DatabricksWarehouseResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
