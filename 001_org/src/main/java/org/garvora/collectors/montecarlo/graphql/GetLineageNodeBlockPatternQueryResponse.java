/*
 * Unwraps the result of the getLineageNodeBlockPattern query: the inherited data map is looked up
 * by the operation name to return the single block pattern.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeBlockPatternQueryResolver#getLineageNodeBlockPattern(String)}
 */
public class GetLineageNodeBlockPatternQueryResponse extends GraphQLResult<Map<String, LineageNodeBlockPattern>> {

	private static final String OPERATION_NAME = "getLineageNodeBlockPattern";

	public GetLineageNodeBlockPatternQueryResponse() {
	}

	/**
	 * Return {@link LineageNodeBlockPattern}.
	 *
	 * @return {@link LineageNodeBlockPattern}.
	 */
    public LineageNodeBlockPattern getLineageNodeBlockPattern() {
    	var data = getData();
        // Null data, as in a response carrying only errors, yields null here rather than throwing,
        // so callers must check the result.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
