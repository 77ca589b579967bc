/*
 * Contract for time-travel correlation sampling: field, mcon, startTime and endTime are required,
 * and maxValues and maxRows are optional. It returns a CorrelationSamplingResult.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface PerformCorrelationSamplingWithTimeTravelQueryResolver {

    CorrelationSamplingResult performCorrelationSamplingWithTimeTravel(@NotNull String field, @NotNull String mcon, @NotNull String startTime, @NotNull String endTime, Integer maxValues, Integer maxRows) throws Exception;
}
