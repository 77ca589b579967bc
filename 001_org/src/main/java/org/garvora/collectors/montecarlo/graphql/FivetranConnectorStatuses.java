/*
 * Lists the overall statuses a Fivetran connector can have, each keeping its GraphQL enum name,
 * which toString returns unchanged.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FivetranConnectorStatuses {

    Active("Active"),
    Broken("Broken"),
    Delayed("Delayed"),
    Incomplete("Incomplete"),
    Paused("Paused");

    private final String graphqlName;

    FivetranConnectorStatuses(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
