/*
 * Extracts the list of lineage collapsing rules from a getLineageNodeCollapsingRules response,
 * reading the data map entry named after the operation.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetLineageNodeCollapsingRulesQueryResolver#getLineageNodeCollapsingRules()}
 */
public class GetLineageNodeCollapsingRulesQueryResponse extends GraphQLResult<Map<String, List<LineageNodeCollapsingRule>>> {

	private static final String OPERATION_NAME = "getLineageNodeCollapsingRules";

	public GetLineageNodeCollapsingRulesQueryResponse() {
	}

	/**
	 * Return list of {@link LineageNodeCollapsingRule}
	 * @return list of {@link LineageNodeCollapsingRule}
	 */
    public List<LineageNodeCollapsingRule> getLineageNodeCollapsingRules() {
    	var data = getData();
        // Null is returned when data is absent or holds no entry under that key, so callers must
        // check for null before iterating.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
