package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response mapping for GraphQL mutation resolver {@link UploadAirflowDagResultMutationResolver#uploadAirflowDagResult(String, String, AirflowEnvInput, String, String, String, String, String, String, String, boolean)}
 */
public class UploadAirflowDagResultMutationResponse extends GraphQLResult<Map<String, UploadAirflowDagResult>> {

    private static final String OPERATION_NAME = "uploadAirflowDagResult";

    /**
     * Looks up the resolver result data under the default operation name.
     */
    public UploadAirflowDagResult uploadAirflowDagResult() {
        // Data is read under the default operation name. A response to an aliased request returns
        // null here.
        Map<String, UploadAirflowDagResult> data = getData();
                // Returns null when the data is null or the key is absent.
                return data != null ? data.get(OPERATION_NAME) : null;
    }

}
