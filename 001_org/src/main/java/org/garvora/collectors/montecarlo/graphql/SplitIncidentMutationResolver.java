/*
 * Declares the server-side contract for the splitIncident mutation, which takes event UUIDs and an
 * incident UUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Mutation resolver for request {@link SplitIncidentMutationRequest}
 */
@SuppressWarnings("unused")
public interface SplitIncidentMutationResolver {

    SplitIncident splitIncident(@NotNull List<String> eventUuids, @NotNull String incidentUuid, Boolean sendNotification) throws Exception;
}
