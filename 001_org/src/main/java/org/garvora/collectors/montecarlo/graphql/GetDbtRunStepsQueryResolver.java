package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

// @formatter:off
public interface GetDbtRunStepsQueryResolver {

    /**
     * graphql': getDbtRunSteps(nodeUniqueId: String, tableMcon: String, completedAtStartTime: String, completedAtEndTime: String, status: String, dbtRunId: String, sortField: String, sortDirection: String): [DbtRunStep]!
    */
    List<DbtRunStep> getDbtRunSteps(
        String nodeUniqueId,
        String tableMcon,
        String completedAtStartTime,
        String completedAtEndTime,
        String status,
        String dbtRunId,
        String sortField,
        String sortDirection
    ) throws Exception;
}
