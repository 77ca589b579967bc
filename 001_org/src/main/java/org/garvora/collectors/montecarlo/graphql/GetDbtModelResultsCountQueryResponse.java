/*
 * Wraps a getDbtModelResultsCount result, where the data map holds a plain Integer under the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetDbtModelResultsCountQueryResponse extends GraphQLResult<Map<String, Integer>> {

    private static final String OPERATION_NAME = "getDbtModelResultsCount";

    public Integer getDbtModelResultsCount() {
        Map<String, Integer> data = getData();
        // Returns null, not zero, when the count is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
