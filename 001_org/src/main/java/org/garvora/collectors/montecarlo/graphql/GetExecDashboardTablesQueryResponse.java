/*
 * Reads the getExecDashboardTables result from GraphQLResult data: it returns null when data is
 * absent, otherwise the list stored under the key equal to the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetExecDashboardTablesQueryResponse extends GraphQLResult<Map<String, List<ExecDashboardTable>>> {

    private static final String OPERATION_NAME = "getExecDashboardTables";

    public List<ExecDashboardTable> getExecDashboardTables() {
        Map<String, List<ExecDashboardTable>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
