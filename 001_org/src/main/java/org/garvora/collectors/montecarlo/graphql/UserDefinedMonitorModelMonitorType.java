/*
 * Lists the monitor kinds exchanged with the GraphQL API. Each constant's graphqlName equals its
 * own name, so toString returns the same text as name().
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitorModelMonitorType {
    FIELD_QUALITY("FIELD_QUALITY"),

    CUSTOM_SQL("CUSTOM_SQL"),

    TABLE_METRIC("TABLE_METRIC"),

    FRESHNESS("FRESHNESS"),

    VOLUME("VOLUME"),

    QUERY_PERF("QUERY_PERF"),

    COMPARISON("COMPARISON"),

    STATS("STATS"),

    CATEGORIES("CATEGORIES"),

    JSON_SCHEMA("JSON_SCHEMA"),

    HOURLY_STATS("HOURLY_STATS");

    private final String graphqlName;

    UserDefinedMonitorModelMonitorType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
