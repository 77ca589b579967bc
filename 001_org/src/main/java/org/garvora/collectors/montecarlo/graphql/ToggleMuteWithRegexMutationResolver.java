/*
 * Contract for serving the regex-based mute toggle from a required input, returning its payload or
 * throwing any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Unmute/mute data field.
 * 
 */
public interface ToggleMuteWithRegexMutationResolver {

    ToggleMuteWithRegexPayload toggleMuteWithRegex(@NotNull ToggleMuteWithRegexInput toggleMuteWithRegexInput) throws Exception;

}
