/*
 * Declares getMonitorAuditLogs, which returns an AuditLogEntryConnection; only monitorUuid is
 * marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMonitorAuditLogsQueryResolver {
        AuditLogEntryConnection getMonitorAuditLogs(@NotNull String monitorUuid, Integer first, String startTime, String endTime, Integer limit, Integer offset) throws Exception;
    }
