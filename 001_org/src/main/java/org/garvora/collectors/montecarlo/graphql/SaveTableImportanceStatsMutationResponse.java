/*
 * Typed view of the saveTableImportanceStats response that reads the GraphQLResult data and picks
 * the entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SaveTableImportanceStatsMutationResponse extends GraphQLResult<Map<String, SaveTableImportanceStats>> {
	private static final String OPERATION_NAME = "saveTableImportanceStats";

	public SaveTableImportanceStats saveTableImportanceStats() {
		Map<String, SaveTableImportanceStats> data = getData();
		// Null when the response carried no data map.
		return data != null? data.get(OPERATION_NAME) : null;
	}
}
