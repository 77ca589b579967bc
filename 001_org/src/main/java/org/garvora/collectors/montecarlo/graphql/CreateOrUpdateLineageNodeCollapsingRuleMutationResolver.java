/*
 * Declares the resolver for createOrUpdateLineageNodeCollapsingRule: pattern is marked @NotNull,
 * and caseInsensitive and uuid may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateLineageNodeCollapsingRuleMutationResolver {

    CreateOrUpdateLineageNodeCollapsingRule createOrUpdateLineageNodeCollapsingRule(Boolean caseInsensitive,
            @NotNull String pattern, String uuid) throws Exception;
}
