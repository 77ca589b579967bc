/*
 * Wraps a GraphQL result keyed by response name and exposes the service API token payload stored
 * under the mutation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateServiceApiTokenMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateServiceApiToken>> {

    private static final String OPERATION_NAME = "createOrUpdateServiceApiToken";

    public CreateOrUpdateServiceApiTokenMutationResponse() {
    }

    public CreateOrUpdateServiceApiToken createOrUpdateServiceApiToken() {
        Map<String, CreateOrUpdateServiceApiToken> data = getData();
        // A null data map gives null rather than an exception, and a missing key gives null too.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
