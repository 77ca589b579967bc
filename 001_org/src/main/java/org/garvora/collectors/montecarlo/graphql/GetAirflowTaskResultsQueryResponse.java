/*
 * Unwraps a getAirflowTaskResults response: the getter returns the AirflowTaskRunConnection stored
 * under that operation name in the data map, or null when there is no data or no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * getAirflowTaskResults - Root query
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAirflowTaskResultsQueryResponse extends GraphQLResult<Map<String, AirflowTaskRunConnection>> {

	private static final String OPERATION_NAME = "getAirflowTaskResults";

	/**
     * @return Result of the query
     */
	public AirflowTaskRunConnection getAirflowTaskResults() {
		Map<String, AirflowTaskRunConnection> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
