/*
 * Declares getDbtJobs: a search string plus first, after, before, last and offset paging.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDbtJobsQueryResolver {

    DbtJobConnection getDbtJobs(String search, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

}
