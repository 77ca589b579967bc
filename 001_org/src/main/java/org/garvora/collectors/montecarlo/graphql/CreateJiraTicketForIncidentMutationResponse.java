/*
 * Typed result of the createJiraTicketForIncident mutation, holding its data as a map from
 * response field name to payload.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateJiraTicketForIncidentMutationResponse extends GraphQLResult<Map<String, CreateJiraTicketForIncident>> {

    private static final String OPERATION_NAME = "createJiraTicketForIncident";

    public CreateJiraTicketForIncidentMutationResponse() {
    }

    /**
     * Associates an existing Monte Carlo incident with a new JIRA ticket.
     */
    public CreateJiraTicketForIncident createJiraTicketForIncident() {
        Map<String, CreateJiraTicketForIncident> data = getData();
        // Returns null both when the data is absent and when nothing is stored under the fixed
        // operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
