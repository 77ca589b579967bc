/*
 * Extracts the getBlastRadiusDirectUsers entry from a GraphQL result keyed by field name. It gives
 * null when data is missing or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectUsersQueryResponse extends GraphQLResult<Map<String, PaginateUsersBlastRadius>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectUsers";

    public PaginateUsersBlastRadius getBlastRadiusDirectUsers() {
        Map<String, PaginateUsersBlastRadius> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
