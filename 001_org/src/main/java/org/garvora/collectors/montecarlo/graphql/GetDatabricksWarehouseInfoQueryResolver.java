/*
 * Declares the warehouse info query method; it takes a connection id and a connection input,
 * neither marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDatabricksWarehouseInfoQueryResolver {
    DatabricksWarehouseResponse getDatabricksWarehouseInfo(String connectionId, DatabricksSqlWarehouseConnectionInput connectionInput) throws Exception;
}
