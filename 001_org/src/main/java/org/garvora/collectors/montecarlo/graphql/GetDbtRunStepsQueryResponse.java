/*
 * Returns the list of DbtRunStep stored under the key "getDbtRunSteps" in the response data.
 * Returns null when data is missing or holds no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

// @formatter:off
public class GetDbtRunStepsQueryResponse extends GraphQLResult<Map<String, List<DbtRunStep>>> {

    private static final String OPERATION_NAME = "getDbtRunSteps";

    public List<DbtRunStep> getDbtRunSteps() {
        Map<String, List<DbtRunStep>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
