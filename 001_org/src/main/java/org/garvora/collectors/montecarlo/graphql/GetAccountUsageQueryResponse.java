/*
 * Pulls the usage list from a GraphQL result, keyed in its data map by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Get account usage data, may filter dates
 **/
public class GetAccountUsageQueryResponse extends GraphQLResult<Map<String, List<AccountUsageObject>>> {
    private static final String OPERATION_NAME = "getAccountUsage";

    public List<AccountUsageObject> getAccountUsage() {
        Map<String, List<AccountUsageObject>> data = getData();
        // Null when the data map or its entry is absent, which differs from an empty usage list.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
