/*
 * Server-side contract for the testTableauCredentials mutation: one method that takes eleven
 * arguments and returns a TestTableauCredentialsMutation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Interface for resolver of operation 'testTableauCredentials'
 */
@SuppressWarnings("unused")
public interface TestTableauCredentialsMutationResolver {

    TestTableauCredentialsMutation testTableauCredentials(String clientId, ConnectionTestOptions connectionOptions, String password, String secretId, String secretValue, @NotNull String serverName, String siteName, String tokenName, String tokenValue, String username, Boolean verifySsl) throws Exception;

}
