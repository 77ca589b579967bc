/*
 * Declares the handler for the deleteAccessToken mutation, which takes a non-null token id.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DeleteAccessTokenMutationResolver {

    DeleteAccessToken deleteAccessToken(
        @NotNull String id) throws Exception;

}
