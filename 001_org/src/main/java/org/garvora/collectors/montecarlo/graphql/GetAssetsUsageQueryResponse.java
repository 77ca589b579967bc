/*
 * Wraps the getAssetsUsage result, stored in the data map under the operation's name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetAssetsUsageQueryResponse extends
        GraphQLResult<Map<String, AssetsUsageResults>> {

    private static final String OPERATION_NAME = "getAssetsUsage";

    /**
     * Returns null when the response has no data map or no getAssetsUsage entry.
     */
    public AssetsUsageResults getAssetsUsage() {
        Map<String, AssetsUsageResults> data = getData();
        return data != null ? data.get("getAssetsUsage") : null;
    }
}
