/*
 * Declares one mutation handler that takes an id marked @NotNull and returns
 * DeleteJiraIntegration.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteJiraIntegrationMutationResolver {

    DeleteJiraIntegration deleteJiraIntegration(@NotNull String id) throws Exception;

}
