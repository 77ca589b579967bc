package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodePropertiesQueryResolver#getLineageNodeProperties(String, List, List)}
 */
public class GetLineageNodePropertiesQueryResponse extends GraphQLResult<Map<String, List<NodeProperties>>> {

	/**
	 * Key of the list in the response data. It must equal the query field name, because an alias
	 * is never consulted.
	 */
	private static final String OPERATION_NAME = "getLineageNodeProperties";

	/**
	 * Default response constructor
	 */
	public GetLineageNodePropertiesQueryResponse() {
	}

	/**
	 * Return list of {@link NodeProperties} objects.
	 * @return list of {@link NodeProperties} objects.
	 */
	public List<NodeProperties> getLineageNodeProperties() {
		var data = getData();
		// Returns null, not an empty list, when the response had no data or lacked this key.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
