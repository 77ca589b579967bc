/*
 * Wraps a GraphQL result whose data maps field names to IncidentConnection values, and reads out
 * the one stored under getIncidents.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetIncidentsQueryResponse extends GraphQLResult<Map<String, IncidentConnection>> {

	private final static String OPERATION_NAME = "getIncidents";

	public IncidentConnection getIncidents() {
		final Map<String, IncidentConnection> data = getData();
		// Null means there was no data or no getIncidents entry.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
