/*
 * Contract for serving the multi-table mute toggle from a required input; implementations may
 * throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Unmute/mute data field.
 * 
 */
public interface ToggleMuteTablesMutationResolver {

    ToggleMuteTablesPayload toggleMuteTables(@NotNull ToggleMuteTablesInput toggleMuteTablesInput) throws Exception;

}
