/*
 * Declares a lookup of JiraIssueTypeOutput values by a projectId marked @NotNull and an optional
 * limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetJiraIssueTypesQueryResolver {

    List<JiraIssueTypeOutput> getJiraIssueTypes(@NotNull String projectId, Integer limit) throws Exception;

}
