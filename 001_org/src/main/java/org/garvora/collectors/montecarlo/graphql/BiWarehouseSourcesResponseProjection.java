/*
 * Selects which warehouse-source fields a GraphQL query should return. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this for chaining. The
 * no-argument forms pass a null alias. all$ selects the three identifiers and __typename together.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class BiWarehouseSourcesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Passes a depth of 3, which this flat type never uses, because none of its fields has a
     * sub-projection.
     */
    public BiWarehouseSourcesResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read. The four fields are appended after any already selected on this
     * instance.
     */
    public BiWarehouseSourcesResponseProjection all$(int maxDepth) {
        warehouseResourceId();
        warehouseResourceType();
        biWarehouseId();
        typename();
        return this;
    }

    public BiWarehouseSourcesResponseProjection warehouseResourceId() {
        return warehouseResourceId(null);
    }

    public BiWarehouseSourcesResponseProjection warehouseResourceId(String alias) {
        fields.add(new GraphQLResponseField("warehouseResourceId").alias(alias));
        return this;
    }

    public BiWarehouseSourcesResponseProjection warehouseResourceType() {
        return warehouseResourceType(null);
    }

    public BiWarehouseSourcesResponseProjection warehouseResourceType(String alias) {
        fields.add(new GraphQLResponseField("warehouseResourceType").alias(alias));
        return this;
    }

    public BiWarehouseSourcesResponseProjection biWarehouseId() {
        return biWarehouseId(null);
    }

    public BiWarehouseSourcesResponseProjection biWarehouseId(String alias) {
        fields.add(new GraphQLResponseField("biWarehouseId").alias(alias));
        return this;
    }

    public BiWarehouseSourcesResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL meta-field __typename, which the server fills with the concrete type's
     * name. A non-null alias renames it in the response.
     */
    public BiWarehouseSourcesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
