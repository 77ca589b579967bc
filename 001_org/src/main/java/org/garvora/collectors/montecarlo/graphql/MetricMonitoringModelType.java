/*
 * Lists four model types for metric monitoring. toString returns each constant's GraphQL name,
 * which is spelled the same as the constant.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
* GraphQL enum: MetricMonitoringModelType
*/
public enum MetricMonitoringModelType {
    STATS("STATS"),
    CATEGORIES("CATEGORIES"),
    JSON_SCHEMA("JSON_SCHEMA"),
    HOURLY_STATS("HOURLY_STATS");

    private final String graphqlName;

    MetricMonitoringModelType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
