/*
 * Holds the result of the thresholds query. thresholds() reads the entry under the key
 * "thresholds" from the data map and returns null when the data or that entry is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ThresholdsQueryResponse extends GraphQLResult<Map<String, ThresholdsData>> {

    private static final String OPERATION_NAME = "thresholds";

    public ThresholdsData thresholds() {
        Map<String, ThresholdsData> data = this.getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
