/*
 * Extracts the getCustomUsers connection from the data map by its operation name, giving null when
 * the data map is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomUsersQueryResponse extends GraphQLResult<Map<String, CustomUserConnection>> {

    private static final String OPERATION_NAME = "getCustomUsers";

    public CustomUserConnection getCustomUsers() {
        Map<String, CustomUserConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
