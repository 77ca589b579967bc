package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetTableLineageQueryResolver {

    /**
    * Get the lineage graph for a table
    */
    LineageGraph getTableLineage(String mcon, List<String> mcons, @NotNull String direction, Integer hops, String startTime, String endTime) throws Exception;

}
