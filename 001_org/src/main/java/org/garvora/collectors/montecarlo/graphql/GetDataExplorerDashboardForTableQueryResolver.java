/*
 * Declares the getDataExplorerDashboardForTable query, which takes one mcon string marked
 * @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDataExplorerDashboardForTableQueryResolver {

    DataExplorerDashboardType getDataExplorerDashboardForTable(@NotNull String mcon) throws Exception;

}
