/*
 * Declares the server-side handler for setIncidentFeedbackV2, which takes a required V2 input.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetIncidentFeedbackV2MutationResolver {
    SetIncidentFeedbackV2Payload setIncidentFeedbackV2(@NotNull  SetIncidentFeedbackV2Input input) throws Exception;
}
