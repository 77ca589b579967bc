/*
 * Lists the two ways label filters can combine, AND or OR; toString returns the GraphQL name,
 * which equals each constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Enum MonitorLabelsMatchType.
 */
public enum MonitorLabelsMatchType {

    AND("AND"),
    OR("OR");

    private final String graphqlName;

    MonitorLabelsMatchType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
