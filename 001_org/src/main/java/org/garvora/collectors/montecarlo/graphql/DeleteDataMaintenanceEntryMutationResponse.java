/*
 * Wraps the GraphQL result of the deleteDataMaintenanceEntry mutation and pulls its payload from
 * the data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteDataMaintenanceEntryMutationResponse
		extends GraphQLResult<Map<String, DeleteDataMaintenanceEntry>> {

	private static final String OPERATION_NAME = "deleteDataMaintenanceEntry";

	/**
	 * Returns null if the response carries no data map or no entry for this operation.
	 */
	public DeleteDataMaintenanceEntry deleteDataMaintenanceEntry() {
		Map<String, DeleteDataMaintenanceEntry> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
