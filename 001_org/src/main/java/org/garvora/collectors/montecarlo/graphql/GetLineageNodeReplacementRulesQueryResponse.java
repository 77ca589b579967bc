package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeReplacementRulesQueryResolver#getLineageNodeReplacementRules(String)}
 */
public class GetLineageNodeReplacementRulesQueryResponse extends GraphQLResult<Map<String, List<LineageNodeReplacementRule>>> {

	/**
	 * Key of the list in the response data. It must equal the query field name, because an alias
	 * is never consulted here.
	 */
	private static final String OPERATION_NAME = "getLineageNodeReplacementRules";

	public GetLineageNodeReplacementRulesQueryResponse() {
	}

	/**
	 * Return list of {@link LineageNodeReplacementRule} objects.
	 * @return list of {@link LineageNodeReplacementRule} objects.
	 */
    public List<LineageNodeReplacementRule> getLineageNodeReplacementRules() {
    	var data = getData();
        // Returns null, not an empty list, when the response had no data or lacked this key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
