/*
 * Typed view over a listDatasets query result. It returns the entry under the operation name from
 * the data map, or null when there is no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class ListDatasetsQueryResponse extends GraphQLResult<Map<String, ListDatasetsResponse>> {

    private static final String OPERATION_NAME = "listDatasets";

    public ListDatasetsResponse listDatasets() {
        Map<String, ListDatasetsResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
