/*
 * Resolver contract for this V2 credential update: required connection details and a dwId go in,
 * and the mutation result comes out.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateRedshiftCredentialsV2MutationResolver {

    UpdateRedshiftCredentialsV2Mutation updateRedshiftCredentialsV2(@NotNull RedshiftUpdateConnectionDetails connectionDetails, @NotNull String dwId) throws Exception;

}
