/*
 * Declares getDbtLastRunResults; runStartTime, runEndTime, mcons and status are marked @NotNull,
 * while first, after, last, before and model are not.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDbtLastRunResultsQueryResolver {

    DbtModelResultsConnection getDbtLastRunResults(Integer first, String after, Integer last, String before, @NotNull String runStartTime, @NotNull String runEndTime, @NotNull List<String> mcons, @NotNull List<String> status, List<String> model) throws Exception;

}
