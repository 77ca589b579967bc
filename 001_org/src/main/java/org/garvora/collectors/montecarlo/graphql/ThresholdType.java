/*
 * Enumerates six threshold kinds, with toString returning each stored GraphQL name, equal to the
 * constant name; the trailing comma after CUSTOM is legal Java.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ThresholdType {
    FIELD_HEALTH("FIELD_HEALTH"),
    FRESHNESS("FRESHNESS"),
    UNCHANGED_SIZE("UNCHANGED_SIZE"),
    SIZE_DIFF("SIZE_DIFF"),
    ROWS("ROWS"),
    CUSTOM("CUSTOM"),
    ;

    private final String graphqlName;

    ThresholdType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
