package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getLatestTableAccessTimestampMetrics</code> operation.
 */
public interface GetLatestTableAccessTimestampMetricsQueryResolver {

	/**
	 * Get the latest values for historic metrics that are gathered hourly for the Incremental Freshness monitor.
	 * Takes in an array of full table IDs.
	 *
	 * @param dwId          data warehouse ID
	 * @param fullTableIds  list of full table IDs
	 * @param metrics       metric name
	 * @return {@link Metrics} object.
	 * @throws Exception if error occurred
	 */
	Metrics getLatestTableAccessTimestampMetrics(
		@NotNull String dwId,
	    @NotNull List<String> fullTableIds,
	    @NotNull String metrics) throws Exception;

}
