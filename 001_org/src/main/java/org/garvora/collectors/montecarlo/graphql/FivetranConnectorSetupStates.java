/*
 * Lists the setup states of a Fivetran connector, each mapped to its GraphQL enum value, which
 * toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FivetranConnectorSetupStates {

    INCOMPLETE("INCOMPLETE"),
    CONNECTED("CONNECTED"),
    BROKEN("BROKEN");

    private final String graphqlName;

    FivetranConnectorSetupStates(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
