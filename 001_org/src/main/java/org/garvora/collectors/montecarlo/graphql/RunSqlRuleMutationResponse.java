/*
 * Reads a GraphQL result whose data maps operation names to RunSqlRule values and extracts the
 * runSqlRule entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RunSqlRuleMutationResponse extends GraphQLResult<Map<String, RunSqlRule>> {

    private static final String OPERATION_NAME = "runSqlRule";

    public RunSqlRuleMutationResponse() {
        super();
    }

    /**
     * Returns null when there is no data or no runSqlRule key.
     */
    public RunSqlRule runSqlRule() {
        Map<String, RunSqlRule> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
