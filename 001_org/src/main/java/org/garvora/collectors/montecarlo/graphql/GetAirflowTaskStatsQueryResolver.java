/*
 * Declares the resolver contract for getAirflowTaskStats, with the thirteen arguments of
 * GetAirflowTaskStatsQueryRequest in matching order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * getAirflowTaskStats - Root query to return Airflow task run stats.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAirflowTaskStatsQueryResolver {

	// fromDate is the only argument marked @NotNull; all others may be null.
	AirflowTaskRunStatsConnection getAirflowTaskStats(
			String resourceName,
			@NotNull String fromDate,
			String toDate,
			Boolean success,
			String state,
			List<String> mcons,
			String dagId,
			List<String> tableMcons,
			String jobMcon,
			String before,
			String after,
			Integer first,
			Integer last
	) throws Exception;
}
