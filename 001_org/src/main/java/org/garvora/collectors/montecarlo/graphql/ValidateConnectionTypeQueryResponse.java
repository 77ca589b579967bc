/*
 * Unwraps the Boolean result of validateConnectionType from the response data map, which is keyed
 * by field name. Null means no data or no entry, not false.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ValidateConnectionTypeQueryResponse extends GraphQLResult<Map<String, Boolean>> {

    private static final String OPERATION_NAME = "validateConnectionType";

    public Boolean validateConnectionType() {
        Map<String, Boolean> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
