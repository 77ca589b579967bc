package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

// @formatter:off
public interface GetDbtNodesQueryResolver {

    /**
     * graphql': getDbtNodes(uuid: String, dbtProjectUuid: String, tableMcon: String, tableMcons: [String], dbtUniqueIds: [String], resourceTypes: [String], offset: Int, before: String, after: String, first: Int, last: Int): DbtNodeConnection!
    */
    DbtNodeConnection getDbtNodes(
        String uuid,
        String dbtProjectUuid,
        String tableMcon,
        List<String> tableMcons,
        List<String> dbtUniqueIds,
        List<String> resourceTypes,
        Integer offset,
        String before,
        String after,
        Integer first,
        Integer last
    ) throws Exception;
}
