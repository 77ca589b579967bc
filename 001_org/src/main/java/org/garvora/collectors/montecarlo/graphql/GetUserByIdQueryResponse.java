/*
 * Wraps a GraphQL result of User values keyed by response name, returning the getUserById entry or
 * null when data or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUserByIdQueryResponse extends GraphQLResult<Map<String, User>> {

    private static final String OPERATION_NAME = "getUserById";

    public GetUserByIdQueryResponse() {
    }

    public User getUserById() {
        Map<String, User> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
