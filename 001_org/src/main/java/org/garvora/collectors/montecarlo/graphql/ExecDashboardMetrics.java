/*
 * Lists the metric identifiers that a dashboard result can carry in its metric field, each bound
 * to the string used for it in GraphQL. For every constant here, that string equals the constant's
 * own name, and toString returns it.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ExecDashboardMetrics {
    DAILY_TABLES_COUNTS("DAILY_TABLES_COUNTS"),
    DAILY_MUTED_TABLES_COUNTS("DAILY_MUTED_TABLES_COUNTS"),
    DAILY_NON_MUTED_TABLES_COUNTS("DAILY_NON_MUTED_TABLES_COUNTS"),
    INCIDENTS_COUNTS("INCIDENTS_COUNTS"),
    INCIDENTS_COUNTS_BY_TABLE("INCIDENTS_COUNTS_BY_TABLE"),
    INCIDENTS_CLASSIFIED_COUNTS("INCIDENTS_CLASSIFIED_COUNTS"),
    INCIDENTS_STATUS_UPDATE_RATE("INCIDENTS_STATUS_UPDATE_RATE"),
    INCIDENTS_MEAN_TIME_TO_FIRST_RESPONSE("INCIDENTS_MEAN_TIME_TO_FIRST_RESPONSE"),
    INCIDENTS_MEAN_TIME_TO_RESOLUTION("INCIDENTS_MEAN_TIME_TO_RESOLUTION"),
    INCIDENTS_MEDIAN_TIME_TO_FIRST_RESPONSE("INCIDENTS_MEDIAN_TIME_TO_FIRST_RESPONSE"),
    INCIDENTS_MEDIAN_TIME_TO_RESOLUTION("INCIDENTS_MEDIAN_TIME_TO_RESOLUTION"),
    STACK_SUMMARY("STACK_SUMMARY"),
    SQL_RULES_UPTIME_PCT("SQL_RULES_UPTIME_PCT"),
    FRESHNESS_UPTIME_PCT("FRESHNESS_UPTIME_PCT"),
    VOLUME_UPTIME_PCT("VOLUME_UPTIME_PCT"),
    OOTB_FRESHNESS_UPTIME_PCT("OOTB_FRESHNESS_UPTIME_PCT"),
    OOTB_VOLUME_UPTIME_PCT("OOTB_VOLUME_UPTIME_PCT"),
    FIELD_MONITOR_UPTIME_PCT("FIELD_MONITOR_UPTIME_PCT"),
    MONITORS_COUNTS("MONITORS_COUNTS"),
    MONITORS_INCIDENTS_COUNTS("MONITORS_INCIDENTS_COUNTS"),
    MONITORS_CREATED_COUNT("MONITORS_CREATED_COUNT"),
    USER_VISITS_COUNTS("USER_VISITS_COUNTS"),
    USER_APP_VIEWS_COUNTS("USER_APP_VIEWS_COUNTS"),
    USER_PAGE_VIEWS_COUNTS("USER_PAGE_VIEWS_COUNTS");

    /**
     * Held apart from name(), so toString output follows this stored string even if a constant's
     * Java name were changed.
     */
    private final String graphqlName;

    ExecDashboardMetrics(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
