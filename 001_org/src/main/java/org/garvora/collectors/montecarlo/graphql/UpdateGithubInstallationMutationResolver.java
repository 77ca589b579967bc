/*
 * Declares the resolver that updates a GitHub installation, identified by id, with an optional
 * active flag.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateGithubInstallationMutationResolver {

    UpdateGithubAppInstallation updateGithubInstallation(@NotNull String installationId, Boolean active) throws Exception;
}
