/*
 * Declares the connected table lineage query, taking a list of mcons marked @NotNull for bean
 * validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetConnectedTableLineageQueryResolver {

    public List<ConnectedLineageGraphNode> getConnectedTableLineage(
        @NotNull List<String> mcons
        ) throws Exception;
}
