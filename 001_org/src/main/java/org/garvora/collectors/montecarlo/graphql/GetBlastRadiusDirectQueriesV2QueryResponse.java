/*
 * Pulls the getBlastRadiusDirectQueriesV2 entry out of a GraphQL result whose data maps field
 * names to PaginateQueriesBlastRadius2 values. It returns null when data is absent or holds no
 * such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectQueriesV2QueryResponse extends GraphQLResult<Map<String, PaginateQueriesBlastRadius2>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectQueriesV2";

    public PaginateQueriesBlastRadius2 getBlastRadiusDirectQueriesV2() {
        Map<String, PaginateQueriesBlastRadius2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
