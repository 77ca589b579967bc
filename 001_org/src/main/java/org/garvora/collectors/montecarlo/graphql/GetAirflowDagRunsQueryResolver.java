package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAirflowDagRuns
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAirflowDagRunsQueryResolver {

    /**
     * Root query - getAirflowDagRuns
     */
    List<AirflowDagRunInfo> getAirflowDagRuns(
            @NotNull String mcon,
            Integer offset
    ) throws Exception;
}
