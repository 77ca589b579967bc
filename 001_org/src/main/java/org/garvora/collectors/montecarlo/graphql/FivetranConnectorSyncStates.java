/*
 * Lists the sync states of a Fivetran connector, each paired with the GraphQL enum value that
 * toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FivetranConnectorSyncStates {

    SCHEDULED("SCHEDULED"),
    SYNCING("SYNCING"),
    PAUSED("PAUSED"),
    RESCHEDULED("RESCHEDULED");

    private final String graphqlName;

    FivetranConnectorSyncStates(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
