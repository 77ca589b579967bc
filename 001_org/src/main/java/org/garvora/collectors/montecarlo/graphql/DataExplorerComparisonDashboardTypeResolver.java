/*
 * Resolves a comparison dashboard's widgets connection from cursor or page arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DataExplorerComparisonDashboardTypeResolver {

    DataExplorerWidgetTypeConnection widgets(DataExplorerComparisonDashboardType root, String after, String before, Integer page, Integer pageSize) throws Exception;

}
