/*
 * Server-side contract for the toggleMuteDataset mutation, taking one required input object.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleMuteDatasetMutationResolver {

    ToggleMuteDatasetPayload toggleMuteDataset(@NotNull ToggleMuteDatasetInput input) throws Exception;

}
