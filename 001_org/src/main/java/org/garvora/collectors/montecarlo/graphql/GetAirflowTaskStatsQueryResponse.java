package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * getAirflowTaskStats - Root query to return Airflow task run stats.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAirflowTaskStatsQueryResponse extends GraphQLResult<Map<String, AirflowTaskRunStatsConnection>> {

	private static final String OPERATION_NAME = "getAirflowTaskStats";

	/**
     * @return Result of the query
     */
	public AirflowTaskRunStatsConnection getAirflowTaskStats() {
		Map<String, AirflowTaskRunStatsConnection> data = getData();
		// Returns null when there is no data map or no getAirflowTaskStats field under the
		// operation name.
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
