/*
 * Gives typed access to the getLineageNodeCollapsingRule result by reading one entry of the
 * response data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeCollapsingRuleQueryResolver#getLineageNodeCollapsingRule(String)}
 */
public class GetLineageNodeCollapsingRuleQueryResponse extends GraphQLResult<Map<String, LineageNodeCollapsingRule>> {

	/**
	 * Must match the top-level response field name exactly, or the lookup below returns null even
	 * when data is present.
	 */
	private static final String OPERATION_NAME = "getLineageNodeCollapsingRule";

	public GetLineageNodeCollapsingRuleQueryResponse() {
	}

	/**
	 * Return {@link LineageNodeCollapsingRule}.
	 *
	 * @return {@link LineageNodeCollapsingRule}.
	 */
    public LineageNodeCollapsingRule getLineageNodeCollapsingRule() {
    	var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
