/*
 * Defines how a DbtJob's nested dbtJobExecutions and dbtRuns connections are resolved from the
 * parent job and query arguments; both results are marked non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DbtJobResolver {

    @NotNull
    DbtJobExecutionConnection dbtJobExecutions(DbtJob source, Integer first, String during_startTime, String during_endTime, Integer orderBy_field, Integer orderBy_direction) throws Exception;

    @NotNull
    DbtRunConnection dbtRuns(DbtJob source, Integer first, String after, String before, Integer last, Integer sortDirection) throws Exception;

}
