/*
 * Extracts the ResponseURL stored under the getReportUrl key from a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetReportUrlQueryResponse extends GraphQLResult<Map<String, ResponseURL>> {

    private static final String OPERATION_NAME = "getReportUrl";

    public ResponseURL getReportUrl() {
        Map<String, ResponseURL> data = getData();
        // Returns null if the data map is absent or has no such key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
