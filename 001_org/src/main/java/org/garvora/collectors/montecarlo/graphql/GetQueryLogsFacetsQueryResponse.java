/*
 * Unwraps the getQueryLogsFacets entry from a GraphQL result's data map into a single facet
 * response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryLogsFacetsQueryResponse extends GraphQLResult<Map<String, QueryLogsFacetResponseType>> {

    private static final String OPERATION_NAME = "getQueryLogsFacets";

    public QueryLogsFacetResponseType getQueryLogsFacets() {
        Map<String, QueryLogsFacetResponseType> data = getData();
        // Gives null when no data arrived or the key is not present.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
