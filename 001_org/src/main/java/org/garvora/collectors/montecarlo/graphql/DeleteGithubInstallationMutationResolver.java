/*
 * Declares one mutation handler that takes an id marked @NotNull and returns
 * DeleteGithubInstallation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteGithubInstallationMutationResolver {

    DeleteGithubInstallation deleteGithubInstallation(@NotNull String id) throws Exception;

}
