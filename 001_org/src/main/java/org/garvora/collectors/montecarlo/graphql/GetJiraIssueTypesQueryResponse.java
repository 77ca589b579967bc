package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper of {@link GetJiraIssueTypesQueryResolver#getJiraIssueTypes(String)}
 */
public class GetJiraIssueTypesQueryResponse extends GraphQLResult<Map<String, List<JiraIssueTypeOutput>>> {

	/**
	 * Key of the result in the response data. It must equal the query field name, because an alias
	 * is never consulted here.
	 */
	private static final String OPERATION_NAME = "getJiraIssueTypes";

	public GetJiraIssueTypesQueryResponse() {
	}

	/**
	 * Returns list of {@link JiraIssueTypeOutput}.
	 *
	 * @return  list of {@link JiraIssueTypeOutput}.
	 */
	public List<JiraIssueTypeOutput> getJiraIssueTypes() {
		var data = getData();
		// Returns null when the response had no data, such as an errors-only reply, or lacked this
		// key.
		return data != null ? data.get(OPERATION_NAME) : null;
	}
}
