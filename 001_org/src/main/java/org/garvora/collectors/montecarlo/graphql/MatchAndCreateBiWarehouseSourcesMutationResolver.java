/*
 * Declares the handler for the matchAndCreateBiWarehouseSources mutation, which takes a required
 * connection name and a list of source inputs.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface MatchAndCreateBiWarehouseSourcesMutationResolver {
    
    public MatchAndCreateBiWarehouseSources matchAndCreateBiWarehouseSources(@NotNull String connectionName, List<BiWarehouseSourcesInput> warehouseSources) throws Exception;
    
}
