/*
 * Server-side contract for the toggleMuteDatasets mutation, taking one required batch input.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleMuteDatasetsMutationResolver {

    ToggleMuteDatasetsPayload toggleMuteDatasets(@NotNull ToggleMuteDatasetsInput input) throws Exception;

}
