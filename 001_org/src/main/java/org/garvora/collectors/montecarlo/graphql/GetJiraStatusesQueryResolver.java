package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Method, responsible for client API <code>getJiraStatuses</code> operation.
 */
public interface GetJiraStatusesQueryResolver {

	/**
	 * Returns Jira status categories associated with an optionally provided Jira connection ID.
	 *
	 * @param connectionId     Jira connection (integration object) ID
	 * @param projectIdFilter  Filter by Jira project ID
	 * @param issueTypeFilter  Filter by Jira issue type
	 * @param categoryFilter   Filter by Jira status category
	 * @return list of {@link JiraStatusOutput} objects
	 * @throws Exception if error occurred
	 */
	List<JiraStatusOutput> getJiraStatuses(String connectionId, String projectIdFilter, String issueTypeFilter,
		String categoryFilter) throws Exception;

}
