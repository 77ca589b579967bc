package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

// @formatter:off
public interface GetDbtTestResultsCountQueryResolver {

    /**
     * Get the number of dbt test results for a given time range.
     * 
     * graphql': getDbtTestResultsCount(runStartTime: String!, runEndTime: String!, status: [String]): Int
    */
    Integer getDbtTestResultsCount(
        @NotNull String runStartTime,
        @NotNull String runEndTime,
        List<String> status
    ) throws Exception;
}
