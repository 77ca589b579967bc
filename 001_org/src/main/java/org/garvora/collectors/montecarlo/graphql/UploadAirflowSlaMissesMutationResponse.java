package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response mapping for GraphQL mutation resolver {@link UploadAirflowSlaMissesMutationResolver#uploadAirflowSlaMisses(String, AirflowEnvInput, String, String)}
 */
public class UploadAirflowSlaMissesMutationResponse extends GraphQLResult<Map<String, UploadAirflowSlaMisses>> {

    private static final String OPERATION_NAME = "uploadAirflowSlaMisses";

    /**
     * Looks up the resolver result data under the default operation name.
     */
    public UploadAirflowSlaMisses uploadAirflowSlaMisses() {
        // Uses the default operation name, so this returns null if the request used an alias.
        Map<String, UploadAirflowSlaMisses> data = getData();
                // Returns null both when there is no data and when the key is missing.
                return data != null ? data.get(OPERATION_NAME) : null;
    }

}
