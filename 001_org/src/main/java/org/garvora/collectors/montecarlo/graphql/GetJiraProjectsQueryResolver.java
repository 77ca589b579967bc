package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Method, responsible for client API <code>getJiraProjects</code> operation.
 */
public interface GetJiraProjectsQueryResolver {

	/**
	 * Returns Jira projects associated with the provided Jira connection ID.
	 *
	 * @param jiraIntegrationId Jira integration object ID
	 * @return list of {@link JiraProjectOutput} object.
	 * @throws Exception if error occurred.
	 */
	List<JiraProjectOutput> getJiraProjects(@NotNull String jiraIntegrationId) throws Exception;

}
