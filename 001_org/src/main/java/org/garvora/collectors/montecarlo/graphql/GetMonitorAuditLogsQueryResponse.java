/*
 * Wraps a getMonitorAuditLogs result and reads its AuditLogEntryConnection from the data map under
 * the key getMonitorAuditLogs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorAuditLogsQueryResponse extends GraphQLResult<Map<String, AuditLogEntryConnection>> {

    private static final String OPERATION_NAME = "getMonitorAuditLogs";

    public AuditLogEntryConnection getMonitorAuditLogs() {
        Map<String, AuditLogEntryConnection> data = getData();
        // Returns null when the data map is null or holds no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
