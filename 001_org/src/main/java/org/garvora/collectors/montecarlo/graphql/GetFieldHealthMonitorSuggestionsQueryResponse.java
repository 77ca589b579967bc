/*
 * Extracts the getFieldHealthMonitorSuggestions connection from GraphQLResult data: null when data
 * is null, otherwise the value stored under that operation-name key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFieldHealthMonitorSuggestionsQueryResponse extends GraphQLResult<Map<String, FieldHealthSuggestionsConnection>> {

    private static final String OPERATION_NAME = "getFieldHealthMonitorSuggestions";

    public FieldHealthSuggestionsConnection getFieldHealthMonitorSuggestions() {
        Map<String, FieldHealthSuggestionsConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
