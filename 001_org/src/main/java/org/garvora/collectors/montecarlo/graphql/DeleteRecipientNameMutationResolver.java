/*
 * Contract for resolving the deleteRecipientName mutation from a required recipient id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteRecipientNameMutationResolver {

    DeleteRecipientName deleteRecipientName(@NotNull String recipientId) throws Exception;

}
