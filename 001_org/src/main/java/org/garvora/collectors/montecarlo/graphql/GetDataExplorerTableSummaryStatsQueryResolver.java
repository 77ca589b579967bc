/*
 * Declares the getDataExplorerTableSummaryStats query, taking one DatasetInput marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDataExplorerTableSummaryStatsQueryResolver {

    TableSummaryStatsType getDataExplorerTableSummaryStats(@NotNull DatasetInput input) throws Exception;

}
