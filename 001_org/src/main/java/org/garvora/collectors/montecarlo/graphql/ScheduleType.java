/*
 * Lists the schedule kinds; toString returns each constant's GraphQL name, which matches the
 * constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ScheduleType {
    LOOSE("LOOSE"),
    FIXED("FIXED"),
    DYNAMIC("DYNAMIC"),
    MANUAL("MANUAL");

    private final String graphqlName;

    private ScheduleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
