package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Method, responsible for client API <code>getJobExecutionHistoryLogs</code> operation.
 */
public interface GetJobExecutionHistoryLogsQueryResolver {

	/**
	 * Get execution history logs for grouped jobs.
	 *
	 * @return List of {@link JobExecutionHistoryLog} objects.
	 * @throws Exception if error occurred
	 */
	List<JobExecutionHistoryLog> getJobExecutionHistoryLogs(
		String jobScheduleUuid,
        String monitorUuid,
        String customRuleUuid,
        Integer historyDays,
        Integer limit,
        Boolean includeSnoozed,
        Boolean includeDataCollectionOnly
	) throws Exception;

}
