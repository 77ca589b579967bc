package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAccountSecretsQueryResolver {
    /**
     * Return all secrets associated with an account.
     **/
    @NotNull
    List<AccountSecretOutput> getAccountSecrets() throws Exception;
}
