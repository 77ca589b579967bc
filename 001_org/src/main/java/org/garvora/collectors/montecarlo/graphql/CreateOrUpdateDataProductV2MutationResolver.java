/*
 * Declares the server-side contract for this mutation: take its four arguments and return the
 * resulting payload, or throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface CreateOrUpdateDataProductV2MutationResolver {

    CreateOrUpdateDataProductV2 createOrUpdateDataProductV2(
            String description, List<String> mcons,
            String name, String uuid) throws Exception;

}
