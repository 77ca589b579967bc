/*
 * Declares the resolver contract for getAirflowTaskResults, taking the same seventeen arguments,
 * in the same order, that GetAirflowTaskResultsQueryRequest stores.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Root query
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAirflowTaskResultsQueryResolver {

	// No argument carries @NotNull, so each may be null; implementations may throw any Exception.
	AirflowTaskRunConnection getAirflowTaskResults(
			String resourceName,
			String fromDate,
			String toDate,
			Boolean success,
			String state,
			String dagId,
			String taskId,
			List<String> mcons,
			String jobMcon,
			String taskMcon,
			List<String> tableMcons,
			String runId,
			Integer offset,
			String before,
			String after,
			Integer first,
			Integer last
	) throws Exception;
}
