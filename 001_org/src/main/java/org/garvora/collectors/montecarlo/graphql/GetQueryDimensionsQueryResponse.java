/*
 * Extracts the getQueryDimensions object from a GraphQL result whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryDimensionsQueryResponse extends GraphQLResult<Map<String, QueryDimensions>> {

    private static final String OPERATION_NAME = "getQueryDimensions";

    public QueryDimensions getQueryDimensions() {
        Map<String, QueryDimensions> data = getData();
        // Yields null if the data map is missing or the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
