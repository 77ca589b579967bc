/*
 * Lists the table attributes a monitored-table rule can match on, and each one keeps the exact
 * GraphQL enum name that toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public enum MonitoredTableRuleTableAttribute {
    table_id("table_id"),
    table_type("table_type"),
    table_tag("table_tag"),
    last_activity("last_activity");

    private final String graphqlName;

    MonitoredTableRuleTableAttribute(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
