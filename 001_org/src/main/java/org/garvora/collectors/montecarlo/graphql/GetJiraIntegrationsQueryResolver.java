/*
 * Declares a lookup that returns JiraIntegrationOutput values for an id not marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetJiraIntegrationsQueryResolver {

    List<JiraIntegrationOutput> getJiraIntegrations(String id) throws Exception;

}
