/*
 * Typed wrapper for the mutation's response that pulls the single result out of the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UploadAirflowTaskResultMutationResponse extends GraphQLResult<Map<String, UploadAirflowTaskResult>> {

    private static final String OPERATION_NAME = "uploadAirflowTaskResult";

    public UploadAirflowTaskResult uploadAirflowTaskResult() {
        Map<String, UploadAirflowTaskResult> data = getData();
        // Returns null when there is no data map, or when the result sits under an alias other
        // than the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
