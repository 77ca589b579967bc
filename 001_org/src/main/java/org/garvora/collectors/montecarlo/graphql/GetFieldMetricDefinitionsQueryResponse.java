/*
 * Reads the list of field metric definitions from a GraphQL result whose data is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetFieldMetricDefinitionsQueryResponse extends GraphQLResult<Map<String, List<FieldMetricDefinition>>> {

    private final static String OPERATION_NAME = "getFieldMetricDefinitions";

    public List<FieldMetricDefinition> getFieldMetricDefinitions() {
        Map<String, List<FieldMetricDefinition>> data = getData();
        // Returns null both when the result has no data and when this key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
