/*
 * Lists the comparison kinds sent to the GraphQL API, each printing as its GraphQL enum text.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ComparisonType {

    THRESHOLD("THRESHOLD"),

    DYNAMIC_THRESHOLD("DYNAMIC_THRESHOLD"),

    CHANGE("CHANGE"),

    FRESHNESS("FRESHNESS"),

    ABSOLUTE_VOLUME("ABSOLUTE_VOLUME"),

    GROWTH_VOLUME("GROWTH_VOLUME"),

    QUERY_PERFORMANCE("QUERY_PERFORMANCE"),

    SOURCE_TARGET_DELTA("SOURCE_TARGET_DELTA");

    private final String graphqlName;

    private ComparisonType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
