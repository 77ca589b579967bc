/*
 * Reads the Integer under the key "getDbtTestResultsCount", which is null when data or the entry
 * is missing; unboxing that null throws NullPointerException.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

// @formatter:off
public class GetDbtTestResultsCountQueryResponse extends GraphQLResult<Map<String, Integer>> {

    private static final String OPERATION_NAME = "getDbtTestResultsCount";

    public Integer getDbtTestResultsCount() {
        Map<String, Integer> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
