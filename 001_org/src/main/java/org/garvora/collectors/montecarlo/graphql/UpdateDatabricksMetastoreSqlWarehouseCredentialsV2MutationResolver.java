/*
 * Resolver contract for updating Databricks SQL warehouse metastore credentials; the connection
 * details and oldCredentialsUuid are both @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateDatabricksMetastoreSqlWarehouseCredentialsV2MutationResolver {


    UpdateDatabricksMetastoreSQLWarehouseCredentialsV2Mutation updateDatabricksMetastoreSqlWarehouseCredentialsV2(
            @NotNull DatabricksSqlWarehouseUpdateConnectionDetails connectionDetails,
            @NotNull String oldCredentialsUuid)
            throws Exception;

}
