/*
 * Declares getDbtModelResultsCount: two @NotNull run times and an optional mcon list in, an
 * Integer out.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDbtModelResultsCountQueryResolver {

    Integer getDbtModelResultsCount(@NotNull String runStartTime, @NotNull String runEndTime, List<String> mcon) throws Exception;

}
