/*
 * Wraps a GraphQL result keyed by response name and returns its getUnifiedUsers entry as a
 * UnifiedUserConnection, or null when data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetUnifiedUsersQueryResponse extends GraphQLResult<Map<String, UnifiedUserConnection>> {

    private static final String OPERATION_NAME = "getUnifiedUsers";

    public GetUnifiedUsersQueryResponse() {
    }

    public UnifiedUserConnection getUnifiedUsers() {
        Map<String, UnifiedUserConnection> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
