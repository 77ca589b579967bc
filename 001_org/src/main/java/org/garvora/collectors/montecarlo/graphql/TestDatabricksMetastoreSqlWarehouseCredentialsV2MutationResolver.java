/*
 * Declares the server-side handler for the mutation: connection details and validation name are
 * marked @NotNull, options may be null, and any exception may be thrown.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationResolver{
    public TestDatabricksMetastoreSqlWarehouseCredentialsV2 testDatabricksMetastoreSqlWarehouseCredentialsV2(@NotNull DatabricksSqlWarehouseInput connectionDetails, ConnectionTestOptions connectionOptions, @NotNull String validationName) throws Exception;
}
