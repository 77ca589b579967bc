/*
 * Lists the three invite states; toString yields the stored GraphQL spelling, which for every
 * constant here matches its Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserInviteModelState {
    SENT("SENT"),
    ACCEPTED("ACCEPTED"),
    INVALIDATED("INVALIDATED");

    private final String graphqlName;

    UserInviteModelState(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
