/*
 * Lists the monitor attributes a search can target. Each constant passes its own name as
 * graphqlName, so toString produces the exact value sent in a query.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitorSearchFields {
    RULE_DESCRIPTION("RULE_DESCRIPTION"),

    RULE_NAME("RULE_NAME"),

    ENTITIES("ENTITIES"),

    CREATOR_ID("CREATOR_ID"),

    UPDATER_ID("UPDATER_ID"),

    MONITOR_FIELDS("MONITOR_FIELDS"),

    NAMESPACE("NAMESPACE");

    private final String graphqlName;

    UserDefinedMonitorSearchFields(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
