/*
 * Wraps a GraphQL result whose data maps the field getSensitivity to a SensitivityThreshold; the
 * getter returns that entry, or null when data or the entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSensitivityQueryResponse extends GraphQLResult<Map<String, SensitivityThreshold>> {
    public SensitivityThreshold getSensitivity() {
        Map<String, SensitivityThreshold> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSensitivity";
}
