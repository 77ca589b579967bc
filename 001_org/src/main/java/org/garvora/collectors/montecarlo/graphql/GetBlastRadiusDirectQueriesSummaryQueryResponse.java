/*
 * Extracts the getBlastRadiusDirectQueriesSummary page object from a GraphQL response keyed by
 * field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectQueriesSummaryQueryResponse extends GraphQLResult<Map<String, PaginateQueriesBlastRadiusSummary>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectQueriesSummary";

    public PaginateQueriesBlastRadiusSummary getBlastRadiusDirectQueriesSummary() {
        Map<String, PaginateQueriesBlastRadiusSummary> data = this.getData();
        // Returns null for a response without data, or one whose data lacks the operation-name
        // key, as when another alias was used.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
