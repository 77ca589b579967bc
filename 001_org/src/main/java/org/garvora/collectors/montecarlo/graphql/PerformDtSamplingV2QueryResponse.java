/*
 * Typed view of a GraphQL result keyed by operation name. performDtSamplingV2() returns the
 * "performDtSamplingV2" entry, or null when data is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class PerformDtSamplingV2QueryResponse extends GraphQLResult<Map<String, SQLResponse>> {

    private static final String OPERATION_NAME = "performDtSamplingV2";


    public SQLResponse performDtSamplingV2() {
        Map<String, SQLResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
