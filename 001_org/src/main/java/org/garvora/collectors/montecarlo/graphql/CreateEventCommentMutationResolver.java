/*
 * Contract for resolving createEventComment; both comment and eventId are NotNull-constrained.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface CreateEventCommentMutationResolver {

    
    CreateEventComment createEventComment(@javax.validation.constraints.NotNull String comment, @javax.validation.constraints.NotNull String eventId) throws Exception;

}
