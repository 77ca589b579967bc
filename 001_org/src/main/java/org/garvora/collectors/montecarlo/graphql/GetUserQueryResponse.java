/*
 * Wraps a GraphQL result of User values and returns the one keyed getUser, or null if data is
 * absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUserQueryResponse extends GraphQLResult<Map<String, User>> {

    private static final String OPERATION_NAME = "getUser";

    public GetUserQueryResponse() {
    }

    public User getUser() {
        Map<String, User> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
