/*
 * Declares the handler for the createOrUpdateMonteCarloConfigTemplateAsync mutation.
 * configTemplateJson and namespace carry Bean Validation @NotNull, and the other four parameters
 * accept null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateMonteCarloConfigTemplateAsyncMutationResolver {

    CreateOrUpdateMonteCarloConfigTemplateAsync createOrUpdateMonteCarloConfigTemplateAsync(@NotNull String configTemplateJson, Boolean createNonIngestedTables, Boolean dryRun, Boolean misconfiguredAsWarning, @NotNull String namespace, String resource) throws Exception;
}
