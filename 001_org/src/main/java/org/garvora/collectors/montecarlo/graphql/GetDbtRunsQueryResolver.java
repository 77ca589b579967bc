package org.garvora.collectors.montecarlo.graphql;

// @formatter:off
public interface GetDbtRunsQueryResolver {

    /**
     * graphql': getDbtRuns(uuid: String, dbtProjectUuid: String, offset: Int, before: String, after: String, first: Int, last: Int): DbtRunConnection!
    */
    DbtRunConnection getDbtRuns(
        String uuid,
        String dbtProjectUuid,
        Integer offset,
        String before,
        String after,
        Integer first,
        Integer last
    ) throws Exception;
}
