/*
 * Wraps a GraphQL result keyed by response name and returns the volume rule payload stored under
 * the mutation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateVolumeRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateVolumeRule>> {

    private static final String OPERATION_NAME = "createOrUpdateVolumeRule";

    public CreateOrUpdateVolumeRuleMutationResponse() {
    }

    public CreateOrUpdateVolumeRule createOrUpdateVolumeRule() {
        Map<String, CreateOrUpdateVolumeRule> data = getData();
        // Returns null when data is null or when no entry exists under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
