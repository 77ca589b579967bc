/*
 * Lists the statuses a monitor can report, each tied to its GraphQL enum name; toString returns
 * that name, which matches each constant's Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitorStatusType {
    SNOOZED("SNOOZED"),
    PAUSED("PAUSED"),
    SUCCESS("SUCCESS"),
    ERROR("ERROR"),
    IN_PROGRESS("IN_PROGRESS"),
    NO_STATUS("NO_STATUS"),
    MISCONFIGURED("MISCONFIGURED"),
    IN_TRAINING("IN_TRAINING");

    private final String graphqlName;

    MonitorStatusType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
