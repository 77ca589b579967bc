package org.garvora.collectors.montecarlo.graphql;

// @formatter:off
public interface GetDbtProjectsQueryResolver {

    /**
     * graphql': getDbtProjects(uuid: String, projectName: String, connectionId: String, offset: Int, before: String, after: String, first: Int, last: Int): DbtProjectConnection!
    */
    DbtProjectConnection getDbtProjects(
        String uuid,
        String projectName,
        String connectionId,
        Integer offset,
        String before,
        String after,
        Integer first,
        Integer last
    ) throws Exception;
}
