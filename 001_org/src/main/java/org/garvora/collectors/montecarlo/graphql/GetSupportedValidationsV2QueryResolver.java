/*
 * Declares the handler for getSupportedValidationsV2: dcId and connectionType are required, and
 * scope is optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetSupportedValidationsV2QueryResolver {
    SupportedValidationsResponse getSupportedValidationsV2(@NotNull String dcId, @NotNull String connectionType, String scope) throws Exception;
}
