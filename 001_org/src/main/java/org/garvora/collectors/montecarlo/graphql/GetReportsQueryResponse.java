/*
 * Pulls the Report list stored under the getReports key out of a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetReportsQueryResponse extends GraphQLResult<Map<String, List<Report>>> {

    private static final String OPERATION_NAME = "getReports";

    public List<Report> getReports() {
        Map<String, List<Report>> data = getData();
        // Absent data and a missing key both lead to null rather than an empty list.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
