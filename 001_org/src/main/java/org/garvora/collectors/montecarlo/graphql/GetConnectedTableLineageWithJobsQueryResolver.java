/*
 * Declares the lineage-with-jobs query, taking mcons marked @NotNull plus an optional traversal
 * direction and hop count.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetConnectedTableLineageWithJobsQueryResolver {

    public ConnectedLineageGraphNodeWithJobs getConnectedTableLineageWithJobs(
        @NotNull List<String> mcons,
        LineageGraphTraversalDirection direction,
        Integer hops
        ) throws Exception;
}
