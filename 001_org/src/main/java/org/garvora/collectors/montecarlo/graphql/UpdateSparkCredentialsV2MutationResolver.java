/*
 * Declares the updateSparkCredentialsV2 handler, which takes required connection details and a
 * required connection id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateSparkCredentialsV2MutationResolver {


    UpdateSparkCredentialsV2Mutation updateSparkCredentialsV2(
        @NotNull SparkDatabricksUpdateConnectionDetails connectionDetails,
        @NotNull String connectionId
    ) throws Exception;
}
