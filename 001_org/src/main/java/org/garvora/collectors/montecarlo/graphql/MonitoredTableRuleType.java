/*
 * Lists the kinds of matching a monitored-table rule can use. Each constant stores its GraphQL
 * enum name, which toString returns in place of the Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("all")
public enum MonitoredTableRuleType {
    all("all"),
    prefix("prefix"),
    suffix("suffix"),
    substring("substring"),
    wildcard_pattern("wildcard_pattern"),
    exact_match("exact_match"),
    in("in"),
    lte("lte");

    private final String graphqlName;

    MonitoredTableRuleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
