/*
 * Reads the getSlackEngagementsForIncidents result out of a response whose data map is keyed by
 * field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSlackEngagementsForIncidentsQueryResponse extends GraphQLResult<Map<String, SlackEngagementConnection>> {

    private static final String OPERATION_NAME = "getSlackEngagementsForIncidents";

    public SlackEngagementConnection getSlackEngagementsForIncidents() {
        Map<String, SlackEngagementConnection> data = getData();
        // Gives null both when the response has no data and when the map has no entry under the
        // operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
