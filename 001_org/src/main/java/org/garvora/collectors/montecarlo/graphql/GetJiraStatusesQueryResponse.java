package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetJiraStatusesQueryResolver#getJiraStatuses(String, String, String, String)}
 */
public class GetJiraStatusesQueryResponse extends GraphQLResult<Map<String, List<JiraStatusOutput>>> {

	/**
	 * Key of the result in the response data. It must equal the query field name, because an alias
	 * is never consulted here.
	 */
	private static final String OPERATION_NAME = "getJiraStatuses";

	public GetJiraStatusesQueryResponse() {
	}

	/**
	 * Returns list of {@link JiraStatusOutput}.
	 *
	 * @return list of {@link JiraStatusOutput}
	 */
	public List<JiraStatusOutput> getJiraStatuses() {
		var data = getData();
		// Returns null when the response had no data, such as an errors-only reply, or lacked this
		// key.
		return data != null ? data.get(OPERATION_NAME) : null;
	}

}
