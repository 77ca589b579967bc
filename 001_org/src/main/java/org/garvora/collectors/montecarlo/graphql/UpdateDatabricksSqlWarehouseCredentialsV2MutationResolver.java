/*
 * Declares the server-side resolver contract for the SQL warehouse credentials update, taking new
 * connection details and the target uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateDatabricksSqlWarehouseCredentialsV2MutationResolver {

    UpdateDatabricksSQLWarehouseCredentialsV2Mutation updateDatabricksSqlWarehouseCredentialsV2(@NotNull DatabricksSqlWarehouseUpdateConnectionDetails connectionDetails, @NotNull String uuid) throws Exception;
}
