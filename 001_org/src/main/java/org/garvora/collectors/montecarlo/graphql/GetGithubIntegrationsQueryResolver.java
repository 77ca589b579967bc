/*
 * Contract for fetching GitHub app info; takes no arguments and may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetGithubIntegrationsQueryResolver {

    GithubAppInfo getGithubIntegrations() throws Exception;

}
