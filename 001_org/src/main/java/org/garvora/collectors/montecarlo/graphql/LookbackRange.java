/*
 * Lookback window choices used as GraphQL values. toString returns each constant's schema name,
 * which here matches its Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum LookbackRange {
    ONE_HOUR("ONE_HOUR"),
    TWELVE_HOUR("TWELVE_HOUR"),
    ONE_DAY("ONE_DAY"),
    SEVEN_DAY("SEVEN_DAY");

    private final String graphqlName;

    LookbackRange(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
