package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response mapping for GraphQL mutation resolver {@link UpdateWebexIntegrationMutationResolver#updateWebexIntegration(String, String, String)}
 */
public class UpdateWebexIntegrationMutationResponse extends GraphQLResult<Map<String, UpdateWebexIntegration>> {

    private static final String OPERATION_NAME = "updateWebexIntegration";

    /**
     * Looks up the resolver result data under the default operation name.
     */
    public UpdateWebexIntegration updateWebexIntegration() {
        // The data is keyed by the default operation name, not by the alias. If the request used a
        // custom alias, this lookup returns null.
        Map<String, UpdateWebexIntegration> data = getData();
                return data != null ? data.get(OPERATION_NAME) : null;
    }

}
