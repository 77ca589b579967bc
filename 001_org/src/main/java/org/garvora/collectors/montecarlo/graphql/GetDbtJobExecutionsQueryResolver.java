/*
 * Declares getDbtJobExecutions with eight arguments; only startTs is marked @NotNull, while the
 * paging arguments, endTs, jobId and sortOrder are not.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDbtJobExecutionsQueryResolver {

    DbtJobExecutionsConnection getDbtJobExecutions(Integer first, String after, Integer last, String before, @NotNull String startTs, String endTs, String jobId, String sortOrder) throws Exception;

}
