/*
 * Pulls the single field metric query out of a GraphQL result whose data is keyed by operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFieldMetricQueryQueryResponse extends GraphQLResult<Map<String, FieldMetricQuery>> {

    private final static String OPERATION_NAME = "getFieldMetricQuery";

    public FieldMetricQuery getFieldMetricQuery() {
        Map<String, FieldMetricQuery> data = getData();
        // Null data or a missing key both give null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
