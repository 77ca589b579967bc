/*
 * GraphQL feedback values for an incident. Each constant stores its GraphQL name, identical here
 * to the constant's name, and toString returns it, so output follows graphqlName rather than the
 * Java identifier.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentModelFeedback {
    HELPFUL("HELPFUL"),
    NOT_HELPFUL("NOT_HELPFUL"),
    FIXED("FIXED"),
    EXPECTED("EXPECTED"),
    INVESTIGATING("INVESTIGATING"),
    FALSE_POSITIVE("FALSE_POSITIVE"),
    NO_ACTION_NEEDED("NO_ACTION_NEEDED"),
    WORK_IN_PROGRESS("WORK_IN_PROGRESS"),
    ANOMALY_NORMALIZED("ANOMALY_NORMALIZED"),
    ;

    private final String graphqlName;

    IncidentModelFeedback(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
