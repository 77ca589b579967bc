/*
 * Pulls the list of Slack message details for getSlackMessagesForIncident out of the generic
 * result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetSlackMessagesForIncidentQueryResponse extends GraphQLResult<Map<String, List<SlackMessageDetails>>> {

    private static final String OPERATION_NAME = "getSlackMessagesForIncident";

    public List<SlackMessageDetails> getSlackMessagesForIncident() {
        Map<String, List<SlackMessageDetails>> data = getData();
        // Returns null rather than an empty list when the data is missing or lacks this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
