package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetJobExecutionHistoryLogsQueryResolver#getJobExecutionHistoryLogs(String, String, String, Integer, Integer, Boolean, Boolean)}
 */
public class GetJobExecutionHistoryLogsQueryResponse extends GraphQLResult<Map<String, List<JobExecutionHistoryLog>>>{

	/**
	 * Must match the key used by the request's default alias. A request built with a custom alias
	 * puts its data under another key.
	 */
	private static final String OPERATION_NAME = "getJobExecutionHistoryLogs";

	/**
	 * Default response constructor.
	 */
	public GetJobExecutionHistoryLogsQueryResponse() {
	}

	/**
	 * Return list of {@link JobExecutionHistoryLog}.
	 * @return list of {@link JobExecutionHistoryLog}.
	 */
    public List<JobExecutionHistoryLog> getJobExecutionHistoryLogs() {
    	var data = getData();
        // Returns null when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
