/*
 * Wraps the result of the runTableMonitorValidation mutation. The inherited GraphQLResult holds a
 * data map keyed by operation name, and the accessor reads the entry under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RunTableMonitorValidationMutationResponse extends GraphQLResult<Map<String, RunTableMonitorValidation>> {

    static private final String OPERATION_NAME = "runTableMonitorValidation";

    public RunTableMonitorValidationMutationResponse() {
    }

    /**
     *
     * @return $.data[runTableMonitorValidation]
     */
    public RunTableMonitorValidation runTableMonitorValidation() {
        Map<String, RunTableMonitorValidation> rst = getData();
        // Null data yields null instead of a NullPointerException, and a missing key also yields
        // null through Map.get.
        return rst!=null ? rst.get(OPERATION_NAME) : null;
        
    }

}
