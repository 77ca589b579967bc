/*
 * Resolver contract for this V2 credential update, taking required connection details and a dwId
 * and returning the mutation result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdatePowerBiCredentialsV2MutationResolver {

    UpdatePowerBiCredentialsV2Mutation updatePowerBiCredentialsV2(@NotNull PowerBiUpdateConnectionDetails connectionDetails, @NotNull String dwId) throws Exception;

}
