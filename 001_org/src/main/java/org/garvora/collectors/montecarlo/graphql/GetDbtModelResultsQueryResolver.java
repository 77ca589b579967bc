/*
 * Declares getDbtModelResults with twelve arguments; only runStartTime and runEndTime are marked
 * @NotNull, while the filters, paging, jobExecutionId and sortOrder are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDbtModelResultsQueryResolver {

    DbtModelResultsConnection getDbtModelResults(Integer first, String after, Integer last, String before, @NotNull String runStartTime, @NotNull String runEndTime, List<String> status, List<String> command, List<String> model, List<String> mcon, String jobExecutionId, String sortOrder) throws Exception;

}
