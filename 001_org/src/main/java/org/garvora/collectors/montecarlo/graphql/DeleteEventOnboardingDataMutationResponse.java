/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor pulls out the
 * "deleteEventOnboardingData" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteEventOnboardingDataMutationResponse extends GraphQLResult<Map<String, DeleteEventOnboardingData>> {

    private static final String OPERATION_NAME = "deleteEventOnboardingData";

    public DeleteEventOnboardingData deleteEventOnboardingData() {
        Map<String, DeleteEventOnboardingData> data = getData();
        // Returns null both when the response carried no data and when the map lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
