package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Defines the type resolvers for type 'DataExplorerDashboardType'
 */
public interface DataExplorerDashboardTypeResolver {

    /**
     * Get field comparisonDashboardsLeft
     * Used as the Left side dashboard for a comparison.
     */
    @NotNull
    DataExplorerComparisonDashboardTypeConnection comparisonDashboardsLeft(DataExplorerDashboardType source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * Get field comparisonDashboardsRight
     * Used as the Right side dashboard for a comparison.
     */
    @NotNull
    DataExplorerComparisonDashboardTypeConnection comparisonDashboardsRight(DataExplorerDashboardType source, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

    /**
     * Get field widgets
     * A list of widgets to display on the dashboard.
     */
    DataExplorerWidgetTypeConnection widgets(DataExplorerDashboardType source, String after, String before, Integer first, Integer last) throws Exception;
}
