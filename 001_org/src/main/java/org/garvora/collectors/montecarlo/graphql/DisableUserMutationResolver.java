package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DisableUserMutationResolver {

    /**
     * @param id The ID of the user to disable
     */
    DisableUser disableUser(@NotNull String id) throws Exception;
}
