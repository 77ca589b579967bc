package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver interface for GraphQL field testDatabricksSqlWarehouseCredentialsV2Mutation.
 */
public interface TestDatabricksSqlWarehouseCredentialsV2MutationResolver  {

    /**
     * Resolver method for field testDatabricksSqlWarehouseCredentialsV2Mutation
     * @param connectionDetails Authentication parameters for the warehouse.
     * @param connectionOptions Test options
     * @param validationName Name of the test.
     * @return Returns TestDatabricksSqlWarehouseCredentialsV2.
     */
    TestDatabricksSqlWarehouseCredentialsV2 testDatabricksSqlWarehouseCredentialsV2(@NotNull DatabricksSqlWarehouseInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;


}
