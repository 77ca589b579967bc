/*
 * Declares the server-side handler for setIncidentFeedback, taking a required input object and
 * returning its payload.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetIncidentFeedbackMutationResolver {
    SetIncidentFeedbackPayload setIncidentFeedback(@NotNull  SetIncidentFeedbackInput input) throws Exception;
}
