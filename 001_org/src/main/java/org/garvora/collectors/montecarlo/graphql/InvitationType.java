/*
 * Enumerates the two invitation kinds; each carries the name written into GraphQL requests, which
 * toString returns, and InviteUsersV2MutationRequest stores it as invitationType.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Values:
 *      Observability
 *      Discovery
 */
public enum InvitationType {

    Observability("Observability"),
    Discovery("Discovery");

    private final String graphqlName;

    InvitationType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
