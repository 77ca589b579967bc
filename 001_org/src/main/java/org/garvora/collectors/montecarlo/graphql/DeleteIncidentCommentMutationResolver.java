/*
 * Declares one mutation handler that takes an id marked @NotNull and returns
 * DeleteIncidentComment.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteIncidentCommentMutationResolver {

    DeleteIncidentComment deleteIncidentComment(@NotNull String id) throws Exception;

}
