/*
 * Declares the handler for createOrUpdateRecipientName, with recipient and name both marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateRecipientNameMutationResolver {

    CreateOrUpdateRecipientName createOrUpdateRecipientName(@NotNull String recipient, @NotNull String name) throws Exception;

}
