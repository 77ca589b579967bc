/*
 * Typed view of a GraphQL result whose data map is keyed by operation name; getAccountAuditLogs
 * reads the entry under that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Retrieve a paginated view of Audit Log activities for account
 **/
public class GetAccountAuditLogsQueryResponse extends GraphQLResult<Map<String, GetAccountAuditLogsResponse>> {
    private static final String OPERATION_NAME = "getAccountAuditLogs";

    public GetAccountAuditLogsResponse getAccountAuditLogs() {
        Map<String, GetAccountAuditLogsResponse> data = getData();
        // Yields null when the result has no data or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
