/*
 * Resolves an Event's comments as a connection, paged by first/after/before/last cursors or
 * offset.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface EventResolver {

    @NotNull
    EventCommentConnection eventComments(Event parent, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

}
