/*
 * Reads the list stored under getIndexedFieldSpecs in a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetIndexedFieldSpecsQueryResponse extends GraphQLResult<Map<String, List<IndexedFieldSpecType>>> {

	private final static String OPERATION_NAME = "getIndexedFieldSpecs";

	public List<IndexedFieldSpecType> getIndexedFieldSpecs() {
		final Map<String, List<IndexedFieldSpecType>> data = getData();
		// Null covers three cases: no data, no such key, or a null value under it.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
