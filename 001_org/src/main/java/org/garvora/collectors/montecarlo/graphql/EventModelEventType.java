/*
 * Enumerates event types, from SCHEMA_CHANGE and the *_ANOM kinds through the INCIDENT_* timeline
 * entries, each tied to its GraphQL string, which toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EventModelEventType {
    SCHEMA_CHANGE("SCHEMA_CHANGE"),
    FRESH_ANOM("FRESH_ANOM"),
    UNCHANGED_SIZE_ANOM("UNCHANGED_SIZE_ANOM"),
    JSON_SCHEMA_CHANGE("JSON_SCHEMA_CHANGE"),
    DELETE_TABLE("DELETE_TABLE"),
    SIZE_ANOM("SIZE_ANOM"),
    SIZE_DIFF("SIZE_DIFF"),
    METRIC_ANOM("METRIC_ANOM"),
    CUSTOM_RULE_ANOM("CUSTOM_RULE_ANOM"),
    DIST_ANOM("DIST_ANOM"),
    QUERY_RUNTIME_ANOM("QUERY_RUNTIME_ANOM"),
    QUERY_PERFORMANCE_ANOM("QUERY_PERFORMANCE_ANOM"),
    DBT_MODEL_ERROR("DBT_MODEL_ERROR"),
    DBT_TEST_FAILURE("DBT_TEST_FAILURE"),
    AIRFLOW_DAG_FAILURE("AIRFLOW_DAG_FAILURE"),
    RULE_RUN_FAILURE("RULE_RUN_FAILURE"),
    COMPARISON_RULE_ANOM("COMPARISON_RULE_ANOM"),
    COMMENT("COMMENT"),
    /**
     * INCIDENT_STATUS_UPDATE and INCIDENT_SPLIT share their names with the
     * EventDataIncidentStatusUpdateTimeline and EventDataIncidentSplitTimeline classes, but
     * nothing in this enum links to them.
     */
    INCIDENT_STATUS_UPDATE("INCIDENT_STATUS_UPDATE"),
    INCIDENT_OWNER_UPDATE("INCIDENT_OWNER_UPDATE"),
    INCIDENT_SEVERITY_UPDATE("INCIDENT_SEVERITY_UPDATE"),
    INCIDENT_SLACK_THREAD("INCIDENT_SLACK_THREAD"),
    INCIDENT_SPLIT("INCIDENT_SPLIT"),
    INCIDENT_REACTION("INCIDENT_REACTION"),
    INACTIVE_MONITOR("INACTIVE_MONITOR");

    /**
     * Every constant's string equals its name, so toString and name() return the same text and
     * valueOf accepts the GraphQL string directly. A constant whose string differed from its name
     * would break that match.
     */
    private final String graphqlName;

    EventModelEventType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
