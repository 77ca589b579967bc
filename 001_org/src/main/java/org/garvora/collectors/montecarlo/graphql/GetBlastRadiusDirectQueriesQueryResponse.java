/*
 * Extracts the getBlastRadiusDirectQueries page object from a GraphQL response keyed by field
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetBlastRadiusDirectQueriesQueryResponse extends GraphQLResult<Map<String, PaginateQueriesBlastRadius>> {

    private static final String OPERATION_NAME = "getBlastRadiusDirectQueries";

    public PaginateQueriesBlastRadius getBlastRadiusDirectQueries() {
        Map<String, PaginateQueriesBlastRadius> data = this.getData();
        // Gives null when the data is missing, or when no entry exists under the operation name,
        // as with a custom alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
