/*
 * Wraps a GraphQL result of UserConnection values keyed by response name and returns the
 * getUsersInAccount entry, or null when data or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUsersInAccountQueryResponse extends GraphQLResult<Map<String, UserConnection>> {

    private static final String OPERATION_NAME = "getUsersInAccount";

    public GetUsersInAccountQueryResponse() {
    }

    public UserConnection getUsersInAccount() {
        Map<String, UserConnection> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
