/*
 * Reads the updateServicenowIntegration result from a GraphQL response whose data is a map keyed
 * by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateServicenowIntegrationMutationResponse extends GraphQLResult<Map<String, UpdateServiceNowIntegration>> {

    private static final String OPERATION_NAME = "updateServicenowIntegration";

    public UpdateServiceNowIntegration updateServicenowIntegration() {
        Map<String, UpdateServiceNowIntegration> data = getData();
        // Null when the response carries no data or has no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
