/*
 * Declares the server-side handler for createOrUpdateIncidentComment, where incidentId and comment
 * are required and commentId may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateIncidentCommentMutationResolver {
    CreateOrUpdateIncidentComment createOrUpdateIncidentComment(@NotNull String incidentId, String commentId, @NotNull String comment) throws Exception;
}
