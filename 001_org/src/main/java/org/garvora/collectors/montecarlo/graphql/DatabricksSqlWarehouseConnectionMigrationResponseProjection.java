/*
 * Builds the selection for a migration result, which offers only a success field plus __typename.
 * Fields are appended to the inherited collection and each method returns this so calls chain.
 * all$ picks both fields, and nothing nests beneath them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatabricksSqlWarehouseConnectionMigrationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatabricksSqlWarehouseConnectionMigrationResponseProjection all$() {
        return all$(3);
    }

    public DatabricksSqlWarehouseConnectionMigrationResponseProjection all$(int depthLimit) {
        success();
        typename();
        return this;
    }

    public DatabricksSqlWarehouseConnectionMigrationResponseProjection success() {
        return success(null);
    }

    /**
     * A non-null alias asks for the field under that name in the response, as GraphQL aliases do.
     */
    public DatabricksSqlWarehouseConnectionMigrationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public DatabricksSqlWarehouseConnectionMigrationResponseProjection typename() {
        return typename(null);
    }

    public DatabricksSqlWarehouseConnectionMigrationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
