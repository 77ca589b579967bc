/*
 * Extracts the RcaResult stored under the getRcaJobResult key from a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetRcaJobResultQueryResponse extends GraphQLResult<Map<String, RcaResult>> {

    private static final String OPERATION_NAME = "getRcaJobResult";

    public RcaResult getRcaJobResult() {
        Map<String, RcaResult> data = getData();
        // Returns null when no data map exists or the key is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
