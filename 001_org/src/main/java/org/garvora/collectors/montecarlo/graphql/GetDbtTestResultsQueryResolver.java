package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

// @formatter:off
public interface GetDbtTestResultsQueryResolver {

    /**
     * Get dbt test results for a given time range.
     * 
     * graphql': getDbtTestResults(first: Int, after: String, last: Int, before: String, runStartTime: String!, runEndTime: String!, status: [String], model: [String], mcon: [String]): DbtTestResultsConnection!
    */
    DbtTestResultsConnection getDbtTestResults(
        Integer first,
        String after,
        Integer last,
        String before,
        @NotNull String runStartTime,
        @NotNull String runEndTime,
        List<String> status,
        List<String> model,
        List<String> mcon
    ) throws Exception;
}
