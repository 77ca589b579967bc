/*
 * Declares the server-side contract for uploadCredentials, which takes one required credentials
 * string.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UploadCredentialsMutationResolver {

    public UploadWarehouseCredentialsMutation uploadCredentials(@NotNull String credentials) throws Exception ;


}
