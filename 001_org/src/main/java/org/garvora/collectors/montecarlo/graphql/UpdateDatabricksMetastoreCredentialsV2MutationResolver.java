/*
 * Resolver contract for updating Databricks metastore credentials, taking @NotNull Spark
 * Databricks update connection details and a @NotNull oldCredentialsUuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateDatabricksMetastoreCredentialsV2MutationResolver {


    UpdateDatabricksMetastoreCredentialsV2Mutation updateDatabricksMetastoreCredentialsV2(
            @NotNull SparkDatabricksUpdateConnectionDetails connectionDetails,
            @NotNull String oldCredentialsUuid)
            throws Exception;

}
