/*
 * Declares one query returning a list of Connection for a warehouseId annotated @NotNull, plus an
 * unannotated excludeTypes list.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetWarehouseConnectionsQueryResolver {

    List<Connection> getWarehouseConnections(@NotNull String warehouseId, List<String> excludeTypes) throws Exception;

}
