/*
 * Contract for serving the single-table mute toggle: it takes a required input and returns the
 * resulting payload, or throws any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Unmute/mute data field.
 * 
 */
public interface ToggleMuteTableMutationResolver {

    ToggleMuteTablePayload toggleMuteTable(@NotNull ToggleMuteTableInput toggleMuteTableInput) throws Exception;

}
