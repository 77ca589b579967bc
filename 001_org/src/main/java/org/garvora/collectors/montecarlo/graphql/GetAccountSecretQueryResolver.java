/*
 * Contract for fetching one secret by required name, optionally including its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetAccountSecretQueryResolver {
    AccountSecretOutput getAccountSecret(@NotNull String name, Boolean includeValue) throws Exception;
}
