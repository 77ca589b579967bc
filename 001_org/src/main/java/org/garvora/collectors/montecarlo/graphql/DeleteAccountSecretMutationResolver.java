/*
 * Declares the handler for the deleteAccountSecret mutation; the secret key must be non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteAccountSecretMutationResolver {

    DeleteAccountSecret deleteAccountSecret(
        @NotNull String key) throws Exception;

}
