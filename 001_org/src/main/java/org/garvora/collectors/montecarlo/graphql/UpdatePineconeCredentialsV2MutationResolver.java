/*
 * Resolver contract for this V2 credential update: takes required connection details and a dwId,
 * and returns the mutation result.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdatePineconeCredentialsV2MutationResolver {

    UpdatePineconeCredentialsV2Mutation updatePineconeCredentialsV2(@NotNull PineconeUpdateConnectionDetails connectionDetails, @NotNull String dwId) throws Exception;

}
