package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateAlationTableFlagMutationResolver {

    /**
     * Creates or updates a flag for a table.
     */
    CreateOrUpdateAlationTableFlag createOrUpdateAlationTableFlag(@NotNull String flagReason, @NotNull TableFlagType flagType, @NotNull String mcon) throws Exception;
}
