/*
 * Declares the server-side handler for the mutation: it takes the six arguments separately and
 * returns the payload, and @NotNull marks configTemplateJson and namespace as required.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateMonteCarloConfigTemplateMutationResolver {

    CreateOrUpdateMonteCarloConfigTemplate createOrUpdateMonteCarloConfigTemplate(@NotNull String configTemplateJson, Boolean createNonIngestedTables, Boolean dryRun, Boolean misconfiguredAsWarning, @NotNull String namespace, String resource) throws Exception;

}
