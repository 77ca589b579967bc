/*
 * Wraps the result of the saveEventOnboardingData mutation. The inherited GraphQLResult holds a
 * data map keyed by operation name, and the accessor reads the entry under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SaveEventOnboardingDataMutationResponse extends GraphQLResult<Map<String, SaveEventOnboardingData>> {

    static private final String OPERATION_NAME = "saveEventOnboardingData";

    public SaveEventOnboardingDataMutationResponse() {
    }

    /**
     *
     * @return $.data[saveEventOnboardingData]
     */
    public SaveEventOnboardingData saveEventOnboardingData() {
        Map<String, SaveEventOnboardingData> rst = getData();
        // Null data yields null instead of a NullPointerException, and a missing key also yields
        // null through Map.get.
        return rst!=null ? rst.get(OPERATION_NAME) : null;
        
    }

}
