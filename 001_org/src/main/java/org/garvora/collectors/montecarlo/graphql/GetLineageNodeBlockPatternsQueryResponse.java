package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeBlockPatternsQueryResolver#getLineageNodeBlockPatterns(String)}
 */
public class GetLineageNodeBlockPatternsQueryResponse extends GraphQLResult<Map<String, List<LineageNodeBlockPattern>>> {

	/**
	 * Key of the list in the response data. It must equal the query field name, because an alias
	 * is never consulted here.
	 */
	private static final String OPERATION_NAME = "getLineageNodeBlockPatterns";

	public GetLineageNodeBlockPatternsQueryResponse() {
	}

	/**
	 * Return List of {@link LineageNodeBlockPattern}.
	 *
	 * @return List of {@link LineageNodeBlockPattern}.
	 */
    public List<LineageNodeBlockPattern> getLineageNodeBlockPatterns() {
    	var data = getData();
        // Returns null, not an empty list, when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
