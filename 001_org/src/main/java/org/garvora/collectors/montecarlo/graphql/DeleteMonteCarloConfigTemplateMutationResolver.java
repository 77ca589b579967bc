/*
 * Contract for resolving deleteMonteCarloConfigTemplate; only the template id is required, and the
 * useNewConfigId flag may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteMonteCarloConfigTemplateMutationResolver {

    DeleteMonteCarloConfigTemplate deleteMonteCarloConfigTemplate(Boolean useNewConfigId,
                                                                  @NotNull String idOfConfigTemplate) throws Exception;

}
