/*
 * Wraps a GraphQL result whose data maps getSlackEngagementsForIncident to a list of
 * SlackEngagement. The getter returns that list, or null when data is absent or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetSlackEngagementsForIncidentQueryResponse extends GraphQLResult<Map<String, List<SlackEngagement>>> {
    public List<SlackEngagement> getSlackEngagementsForIncident() {
        Map<String, List<SlackEngagement>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSlackEngagementsForIncident";
}
