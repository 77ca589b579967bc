/*
 * Resolver contract for creating an account secret. Description and expiresAt may be null, while
 * name, scope and value carry Bean Validation NotNull constraints, which apply only where a
 * validator checks the call.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings({"unused", "RedundantThrows"})
public interface CreateAccountSecretMutationResolver {
    CreateAccountSecret createAccountSecret(
            String description,
            String expiresAt,
            @NotNull
            String name,
            @NotNull
            String scope,
            @NotNull
            String value
            ) throws Exception;
}
