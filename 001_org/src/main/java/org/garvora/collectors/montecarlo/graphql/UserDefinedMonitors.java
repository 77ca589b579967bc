/*
 * Lists the kinds of user-defined monitor. toString returns each kind's GraphQL name, which here
 * matches the constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitors {
    CATEGORIES("CATEGORIES"),
    STATS("STATS"),
    JSON_SCHEMA("JSON_SCHEMA"),
    CUSTOM_SQL("CUSTOM_SQL"),
    FIELD_QUALITY("FIELD_QUALITY"),
    FRESHNESS("FRESHNESS"),
    TABLE_METRIC("TABLE_METRIC"),
    VOLUME("VOLUME"),
    QUERY_PERF("QUERY_PERF"),
    COMPARISON("COMPARISON");


    /**
     * This field is set only by the constructor, and toString returns it.
     */
    private final String graphqlName;


    UserDefinedMonitors(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
