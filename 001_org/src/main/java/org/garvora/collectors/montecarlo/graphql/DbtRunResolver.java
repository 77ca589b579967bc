/*
 * Resolves the step connection of a given DbtRun from paging arguments; implementations may throw
 * any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface DbtRunResolver {
    @NotNull
    DbtRunStepConnection dbtRunSteps(DbtRun dbtRun, Integer first, String after, String before, Integer last, Integer limit) throws Exception;
}
