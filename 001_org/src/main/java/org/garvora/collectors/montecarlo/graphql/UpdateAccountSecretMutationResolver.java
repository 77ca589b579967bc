/*
 * Declares the server-side handler for updateAccountSecret; name and scope are marked non-null,
 * while the other arguments are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateAccountSecretMutationResolver {
    UpdateAccountSecret updateAccountSecret(String description, String expiresAt, @NotNull String name, @NotNull String scope, String value) throws Exception;
}
