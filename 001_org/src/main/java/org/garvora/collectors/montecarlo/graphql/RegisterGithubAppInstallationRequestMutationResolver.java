/*
 * Contract for resolving the registerGithubAppInstallationRequest mutation, which takes a non-null
 * installation id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RegisterGithubAppInstallationRequestMutationResolver {
    RegisterGithubAppInstallationRequest registerGithubAppInstallationRequest(@NotNull String installationId) throws Exception;
        
}
