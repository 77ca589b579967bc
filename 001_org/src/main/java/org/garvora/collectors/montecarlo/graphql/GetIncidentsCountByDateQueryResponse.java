/*
 * Wraps a GraphQL result whose data maps field names to IncidentsCountByDateConnection, and reads
 * the getIncidentsCountByDate entry from it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetIncidentsCountByDateQueryResponse extends GraphQLResult<Map<String, IncidentsCountByDateConnection>> {

    private static final String OPERATION_NAME = "getIncidentsCountByDate";

    public GetIncidentsCountByDateQueryResponse() {
    }

    public IncidentsCountByDateConnection getIncidentsCountByDate() {
        Map<String, IncidentsCountByDateConnection> data = getData();
        // Returns null both when the result carried no data and when the data lacks that key. The
        // lookup uses the fixed name, not any alias a request carried.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
