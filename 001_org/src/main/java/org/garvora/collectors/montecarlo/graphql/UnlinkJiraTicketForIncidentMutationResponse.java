/*
 * Wraps the unlink mutation's GraphQL result; the payload is read from the data map under the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UnlinkJiraTicketForIncidentMutationResponse extends GraphQLResult<Map<String, UnlinkJiraTicketForIncident>> {

    private static final String OPERATION_NAME = "unlinkJiraTicketForIncident";

    public UnlinkJiraTicketForIncident unlinkJiraTicketForIncident() {
        // Returns null both when the response has no data and when the data map lacks the
        // operation-name key.
        Map<String, UnlinkJiraTicketForIncident> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
