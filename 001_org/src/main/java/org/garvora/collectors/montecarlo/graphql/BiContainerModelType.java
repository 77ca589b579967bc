/*
 * Lists the BI container model types LOOKER, TABLEAU and POWER_BI, each carrying the name used for
 * it in GraphQL.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * 
 * Direct model for BI container
 * 
 */
public enum BiContainerModelType {
    LOOKER("LOOKER"), TABLEAU("TABLEAU"), POWER_BI("POWER_BI"), ;

    private final String graphqlName;

    BiContainerModelType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        // Each graphqlName equals its constant's name, so toString gives the same text as name().
        return graphqlName;
    }
}
