/*
 * Wraps a GraphQL result mapping response keys to UserAuthorizationOutput and returns the value
 * under getUserAuthorization, or null when the result carries no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUserAuthorizationQueryResponse extends GraphQLResult<Map<String, UserAuthorizationOutput>> {

    private static final String OPERATION_NAME = "getUserAuthorization";

    public GetUserAuthorizationQueryResponse() {
    }

    public UserAuthorizationOutput getUserAuthorization() {
        Map<String, UserAuthorizationOutput> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
