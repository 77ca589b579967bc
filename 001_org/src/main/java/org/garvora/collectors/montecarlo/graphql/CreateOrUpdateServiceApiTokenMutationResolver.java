/*
 * Contract for a handler that takes five token arguments, none marked non-null, and returns
 * CreateOrUpdateServiceApiToken or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface CreateOrUpdateServiceApiTokenMutationResolver {

    public CreateOrUpdateServiceApiToken createOrUpdateServiceApiToken(String comment, String displayName, Integer expirationInDays, List<String> groups, String tokenId) throws java.lang.Exception;
}
