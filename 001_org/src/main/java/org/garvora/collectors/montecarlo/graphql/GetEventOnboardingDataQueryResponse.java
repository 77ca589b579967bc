/*
 * Wraps a getEventOnboardingData result and reads its EventOnbardingConfig from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEventOnboardingDataQueryResponse extends GraphQLResult<Map<String, EventOnbardingConfig>> {

    private static final String OPERATION_NAME = "getEventOnboardingData";

    
    /**
     * Returns null when the data is absent or holds no getEventOnboardingData entry.
     */
    public EventOnbardingConfig getEventOnboardingData() {
        Map<String, EventOnbardingConfig> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
