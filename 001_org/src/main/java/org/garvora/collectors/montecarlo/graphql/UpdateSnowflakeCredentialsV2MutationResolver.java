/*
 * Declares the updateSnowflakeCredentialsV2 handler, taking required connection details and a
 * required connection id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateSnowflakeCredentialsV2MutationResolver {


    UpdateSnowflakeCredentialsV2Mutation updateSnowflakeCredentialsV2(
        @NotNull SnowflakeUpdateConnectionDetails connectionDetails,
        @NotNull String connectionId
    ) throws Exception;
}
