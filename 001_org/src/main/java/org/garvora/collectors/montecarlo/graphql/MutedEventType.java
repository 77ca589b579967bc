/*
 * Lists event kinds that can be muted, each paired with the exact name used in the GraphQL schema.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MutedEventType {

    CUSTOM_RULE_ANOM("CUSTOM_RULE_ANOM"),
    DELETE_TABLE("DELETE_TABLE"),
    DIST_ANOM("DIST_ANOM"),
    FRESH_ANOM("FRESH_ANOM"),
    JSON_SCHEMA_CHANGE("JSON_SCHEMA_CHANGE"),
    METRIC_ANOM("METRIC_ANOM"),
    QUERY_RUNTIME_ANOM("QUERY_RUNTIME_ANOM"),
    SCHEMA_CHANGE("SCHEMA_CHANGE"),
    SIZE_ANOM("SIZE_ANOM"),
    SIZE_DIFF("SIZE_DIFF"),
    UNCHANGED_SIZE_ANOM("UNCHANGED_SIZE_ANOM");

    private final String graphqlName;

    MutedEventType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
