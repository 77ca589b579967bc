/*
 * Lists the kinds of custom rule, from field quality and custom SQL to freshness, volume and
 * comparison. Each is mapped to its GraphQL name, which toString returns and which matches the
 * constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum CustomRuleModelRuleType {
    
    FIELD_QUALITY("FIELD_QUALITY"),
    CUSTOM_SQL("CUSTOM_SQL"),
    TABLE_METRIC("TABLE_METRIC"),
    FRESHNESS("FRESHNESS"),
    VOLUME("VOLUME"),
    QUERY_PERF("QUERY_PERF"),
    COMPARISON("COMPARISON");

    private final String graphqlName;

    CustomRuleModelRuleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
