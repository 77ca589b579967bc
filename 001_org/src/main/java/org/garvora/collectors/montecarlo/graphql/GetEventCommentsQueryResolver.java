/*
 * Declares the server-side contract for getEventComments; none of its arguments is marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetEventCommentsQueryResolver {

        
    
    
    EventCommentConnection getEventComments(String eventId, Integer first, String after, String sortOrder, Integer limit, Integer offset) throws Exception;
}
