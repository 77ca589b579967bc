package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver contract for the mutation linking a GitHub app installation; both arguments are
 * required, and any failure is thrown as a checked Exception.
 */
public interface LinkGithubAppInstallationMutationResolver {

    /**
     * Linking the organization in Github to the tenant in MC
     */
    public LinkGithubAppInstallation linkGithubAppInstallation(@NotNull String codeOrInstallationId, @NotNull
    String installationId) throws Exception;

}
