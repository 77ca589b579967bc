/*
 * Lists the training states a monitor can report; toString gives the GraphQL enum name, which is
 * identical to each constant's Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitorTrainingStatusType {
    SUCCESS("SUCCESS"),
    IN_TRAINING("IN_TRAINING"),
    NO_STATUS("NO_STATUS");

    private final String graphqlName;

    MonitorTrainingStatusType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
