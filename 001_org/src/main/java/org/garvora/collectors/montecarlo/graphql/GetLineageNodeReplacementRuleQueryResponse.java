/*
 * Reads the getLineageNodeReplacementRule result out of a deserialized GraphQL response, keyed by
 * the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeReplacementRuleQueryResolver#getLineageNodeReplacementRule(String)}
 */
public class GetLineageNodeReplacementRuleQueryResponse extends GraphQLResult<Map<String, LineageNodeReplacementRule>> {

	private static final String OPERATION_NAME = "getLineageNodeReplacementRule";

	public GetLineageNodeReplacementRuleQueryResponse() {
	}

	/**
	 * Return {@link LineageNodeReplacementRule} object.
	 *
	 * @return {@link LineageNodeReplacementRule} object.
	 */
    public LineageNodeReplacementRule getLineageNodeReplacementRule() {
    	// getData() is inherited from GraphQLResult and may be null, so it is checked before the
    	// map lookup.
    	var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
