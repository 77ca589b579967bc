/*
 * Lists the two invite kinds, each carrying the exact GraphQL spelling that toString returns
 * instead of name().
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserInviteModelInviteType {
    OBSERVABILITY("OBSERVABILITY"),
    DISCOVERY("DISCOVERY");

    private final String graphqlName;

    UserInviteModelInviteType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
