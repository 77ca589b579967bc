/*
 * Declares the resolver for editing the text of an existing event comment by its id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateEventCommentMutationResolver {

    UpdateEventComment updateEventComment(@NotNull String commentId, @NotNull String comment) throws Exception;
}
