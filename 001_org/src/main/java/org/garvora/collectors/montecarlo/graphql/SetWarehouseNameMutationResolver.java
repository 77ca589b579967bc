/*
 * Declares the contract for resolving setWarehouseName; both the warehouse id and the new name are
 * required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Mutation.setWarehouseName resolver
 */
public interface SetWarehouseNameMutationResolver {

    SetWarehouseName setWarehouseName(@NotNull String warehouseId, @NotNull String name) throws Exception;

}
