/*
 * Takes the getTableFieldsMonitorDetails entry out of the response data keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableFieldsMonitorDetailsQueryResponse extends GraphQLResult<Map<String, TableFieldMonitorDetails>> {

    private static final String OPERATION_NAME = "getTableFieldsMonitorDetails";

    public TableFieldMonitorDetails getTableFieldsMonitorDetails() {
        Map<String, TableFieldMonitorDetails> data = getData();
        // Null covers both a response without data and a data map without this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
