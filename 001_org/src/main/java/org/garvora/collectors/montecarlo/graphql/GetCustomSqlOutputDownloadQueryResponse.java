/*
 * Pulls the getCustomSqlOutputDownload entry out of the GraphQL result's data map, and returns
 * null when the result carries no data or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomSqlOutputDownloadQueryResponse extends GraphQLResult<Map<String, CustomSQLOutputDownload>> {

    private static final String OPERATION_NAME = "getCustomSqlOutputDownload";

    public CustomSQLOutputDownload getCustomSqlOutputDownload() {
        Map<String, CustomSQLOutputDownload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
