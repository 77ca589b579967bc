package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver interface for GraphQL field testDatabricksSqlWarehouseCredentialsMutation.
 */
public interface TestDatabricksSqlWarehouseCredentialsMutationResolver  {

    /**
     * Resolver method for field testDatabricksSqlWarehouseCredentialsMutation
     * @param connectionOptions Test options
     * @param connectionDetails Authentication parameters for the warehouse.
     * @return Returns TestDatabricksSqlWarehouseCredentials.
     */
    TestDatabricksSqlWarehouseCredentials testDatabricksSqlWarehouseCredentials(ConnectionTestOptions connectionOptions, @NotNull DatabricksSqlWarehouseInput connectionDetails) throws Exception;


}
