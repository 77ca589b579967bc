package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper of {@link GetLatestTableAccessTimestampMetricsQueryResolver#getLatestTableAccessTimestampMetrics(String, java.util.List, String)}
 */
public class GetLatestTableAccessTimestampMetricsQueryResponse extends GraphQLResult<Map<String, Metrics>> {

	/**
	 * Key of the single Metrics object in the response data. It must equal the query field name,
	 * because an alias is never consulted.
	 */
	private static final String OPERATION_NAME = "getLatestTableAccessTimestampMetrics";

	/**
	 * Default response constructor.
	 */
	public GetLatestTableAccessTimestampMetricsQueryResponse() {
	}

	/**
	 * Return {@link Metrics} data.
	 *
	 * @return {@link Metrics} data.
	 */
    public Metrics getLatestTableAccessTimestampMetrics() {
    	var data = getData();
        // Returns null when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
