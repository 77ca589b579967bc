/*
 * Wraps a GraphQL result whose data maps operation names to TimeAxisDeltaDetectionResult and pulls
 * out the single detectTimeAxisIntrinsicDelta entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DetectTimeAxisIntrinsicDeltaQueryResponse extends GraphQLResult<Map<String, TimeAxisDeltaDetectionResult>> {

    private static final String OPERATION_NAME = "detectTimeAxisIntrinsicDelta";

    public TimeAxisDeltaDetectionResult detectTimeAxisIntrinsicDelta() {
        Map<String, TimeAxisDeltaDetectionResult> data = getData();
        // Returns null both when the response carried no data and when the map lacks the operation
        // key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
