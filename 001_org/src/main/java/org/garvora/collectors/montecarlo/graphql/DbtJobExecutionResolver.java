/*
 * Resolves the dbtRuns field of a DbtJobExecution from the parent object and its cursor and offset
 * paging arguments; the result is declared not null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DbtJobExecutionResolver {
        @NotNull
        DbtRunConnection dbtRuns(DbtJobExecution dbtJobExecution, Integer first, String after, String before, Integer last, Integer offset) throws Exception;
    }
