/*
 * Declares the server-side contract for fetching a rule's execution history logs. The ruleUuid is
 * marked not-null, while limit is a nullable Integer.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetQueryPerfRuleExecutionHistoryLogsQueryResolver {
    public java.util.List<JobExecutionHistoryLog> getQueryPerfRuleExecutionHistoryLogs(
            @javax.validation.constraints.NotNull java.lang.String ruleUuid,
            java.lang.Integer limit
    ) throws Exception;
}
