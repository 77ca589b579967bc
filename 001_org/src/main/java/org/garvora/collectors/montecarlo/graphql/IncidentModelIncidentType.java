/*
 * GraphQL incident type values. Each constant keeps its GraphQL name in graphqlName, and toString
 * returns that string rather than name(). Adding a type therefore means adding a constant with its
 * exact GraphQL spelling.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentModelIncidentType {
    ANOMALIES("ANOMALIES"),
    SCHEMA_CHANGES("SCHEMA_CHANGES"),
    JSON_SCHEMA_CHANGES("JSON_SCHEMA_CHANGES"),
    DELETED_TABLES("DELETED_TABLES"),
    METRIC_ANOMALIES("METRIC_ANOMALIES"),
    CUSTOM_RULE_ANOMALIES("CUSTOM_RULE_ANOMALIES"),
    PERFORMANCE_ANOMALIES("PERFORMANCE_ANOMALIES"),
    DBT_ERRORS("DBT_ERRORS"),
    ETL_ERRORS("ETL_ERRORS"),
    PSEUDO_INTEGRATION_TEST("PSEUDO_INTEGRATION_TEST"),
    RULE_RUN_EXECUTION_ERROR("RULE_RUN_EXECUTION_ERROR"),
    ;

    private final String graphqlName;

    IncidentModelIncidentType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
