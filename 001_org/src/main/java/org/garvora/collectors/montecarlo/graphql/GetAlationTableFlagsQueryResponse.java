/*
 * Unwraps a getAlationTableFlags response: getAlationTableFlags() returns the list of
 * GetAlationTableFlags keyed by that operation name in the data map, or null when the data is null
 * or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Operation: getAlationTableFlags
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAlationTableFlagsQueryResponse extends GraphQLResult<Map<String, List<GetAlationTableFlags>>> {

    private static final String OPERATION_NAME = "getAlationTableFlags";

    /**
     * @return Result of the query
     */
    public List<GetAlationTableFlags> getAlationTableFlags() {
        Map<String, List<GetAlationTableFlags>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
