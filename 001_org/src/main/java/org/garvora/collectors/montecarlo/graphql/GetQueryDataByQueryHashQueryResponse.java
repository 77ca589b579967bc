/*
 * Unwraps a GraphQL result whose data map is keyed by operation name and returns the
 * getQueryDataByQueryHash list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryDataByQueryHashQueryResponse extends GraphQLResult<Map<String, List<QueryLogResponse>>> {

    private static final String OPERATION_NAME = "getQueryDataByQueryHash";

    public List<QueryLogResponse> getQueryDataByQueryHash() {
        Map<String, List<QueryLogResponse>> data = getData();
        // Returns null both when the response carried no data and when that key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
