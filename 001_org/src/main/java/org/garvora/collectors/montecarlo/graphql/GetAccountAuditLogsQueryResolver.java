/*
 * Contract for serving the audit log query: cursor paging both ways, a required time frame, and
 * optional user, API call and text filters.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAccountAuditLogsQueryResolver {
    GetAccountAuditLogsResponse getAccountAuditLogs(Integer first, String after, Integer last, String before, @NotNull String timeFrame, String userId, Boolean includeSystem, List<ApiCallReference> apiCallReferences, String searchText) throws Exception;
}
