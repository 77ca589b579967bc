/*
 * Contract for resolving one feature flag's status, given its required name.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetAccountFeatureFlagStatusQueryResolver {
    Boolean getAccountFeatureFlagStatus(@NotNull String flagName) throws Exception;
}
