/*
 * Lists whether a Fivetran connector's updates are on schedule or delayed, with toString giving
 * the GraphQL value.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FivetranConnectorUpdateStates {

    ON_SCHEDULE("ON_SCHEDULE"),
    DELAYED("DELAYED");

    private final String graphqlName;

    FivetranConnectorUpdateStates(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
