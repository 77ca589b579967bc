/*
 * Enumerates threshold states INACTIVE, ACTIVE and TRAINING; toString returns the GraphQL name,
 * which is identical to each constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ThresholdStatus {
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE"),
    TRAINING("TRAINING")
    ;

    private final String graphqlName;

    ThresholdStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
