/*
 * Enumerates the modifier kinds, METRIC and PERCENTAGE; toString yields the GraphQL name, which
 * equals the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ThresholdModifierType {
    METRIC("METRIC"),
    PERCENTAGE("PERCENTAGE")
    ;

    private final String graphqlName;

    ThresholdModifierType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
