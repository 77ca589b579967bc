/*
 * Lists detector states, each carrying the exact string used as its GraphQL value.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DetectorStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    TRAINING("TRAINING"),
    ;

    private final String graphqlName;

    DetectorStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Yields the stored GraphQL name rather than the constant name, though here the two match.
     */
    @Override
    public String toString(){
        return graphqlName;
    }
}
