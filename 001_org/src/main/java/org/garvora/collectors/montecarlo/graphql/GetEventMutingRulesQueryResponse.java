/*
 * Wraps a getEventMutingRules result and reads its list of EventMutingRule from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetEventMutingRulesQueryResponse extends GraphQLResult<Map<String, List<EventMutingRule>>> {

    private static final String OPERATION_NAME = "getEventMutingRules";

    
    /**
     * Returns null rather than an empty list when there is no data or no entry under the operation
     * name.
     */
    public List<EventMutingRule> getEventMutingRules() {
        Map<String, List<EventMutingRule>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
