/*
 * Reads the getTableauAssetWarningById field out of a GraphQL result's data map, giving null when
 * there is no data or no entry under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableauAssetWarningByIdQueryResponse extends GraphQLResult<Map<String, GetTableauAssetWarningByIdResponse>> {

    private static final String OPERATION_NAME = "getTableauAssetWarningById";

    public GetTableauAssetWarningByIdResponse getTableauAssetWarningById() {
        Map<String, GetTableauAssetWarningByIdResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
