/*
 * Looks up the getBlastRadiusDirectUsersV2 entry in a GraphQL result whose data maps field names
 * to PaginateUsersBlastRadius2. It returns null if data or that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectUsersV2QueryResponse extends GraphQLResult<Map<String, PaginateUsersBlastRadius2>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectUsersV2";

    public PaginateUsersBlastRadius2 getBlastRadiusDirectUsersV2() {
        Map<String, PaginateUsersBlastRadius2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
