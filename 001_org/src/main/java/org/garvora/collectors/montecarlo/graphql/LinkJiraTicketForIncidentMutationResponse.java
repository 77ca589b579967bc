/*
 * Typed view over the linkJiraTicketForIncident mutation result, reading the entry stored under
 * the operation name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class LinkJiraTicketForIncidentMutationResponse extends GraphQLResult<Map<String, LinkJiraTicketForIncident>> {

    private static final String OPERATION_NAME = "linkJiraTicketForIncident";

    public LinkJiraTicketForIncident linkJiraTicketForIncident() {
        Map<String, LinkJiraTicketForIncident> data = getData();
        // Returns null when there is no data or when the key is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
