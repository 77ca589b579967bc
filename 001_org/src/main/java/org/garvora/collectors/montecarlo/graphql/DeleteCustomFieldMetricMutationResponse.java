/*
 * Wraps the GraphQL result of the deleteCustomFieldMetric mutation and reads its payload from the
 * data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteCustomFieldMetricMutationResponse
		extends GraphQLResult<Map<String, DeleteCustomFieldMetric>> {

	private static final String OPERATION_NAME = "deleteCustomFieldMetric";

	/**
	 * Yields null when the response has no data or has no deleteCustomFieldMetric entry.
	 */
	public DeleteCustomFieldMetric deleteCustomFieldMetric() {
		Map<String, DeleteCustomFieldMetric> data = getData();
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
