/*
 * Lists the states an event can be in, each carrying the exact string used for it in GraphQL.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EventModelEventState {
    OPEN("OPEN"),
    FALSE_POSITIVE("FALSE_POSITIVE"),
    NO_ACTION_REQUIRED("NO_ACTION_REQUIRED"),
    NOTIFIED("NOTIFIED"),
    RESOLVED("RESOLVED"),
    USER_RESOLVED("USER_RESOLVED"),
    SYSTEM_RESOLVED("SYSTEM_RESOLVED"),
    MUTED("MUTED"),
    STALE("STALE"),
    TIMELINE("TIMELINE");

    /**
     * Returned by toString, so printing a constant gives this string rather than Java's default;
     * for every constant here it equals the constant's own name.
     */
    private final String graphqlName;

    EventModelEventState(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
