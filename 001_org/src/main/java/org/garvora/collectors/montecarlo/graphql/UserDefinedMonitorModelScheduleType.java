/*
 * Lists the schedule types a monitor can use. toString returns graphqlName, which matches each
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum UserDefinedMonitorModelScheduleType {
    FIXED("FIXED"),

    LOOSE("LOOSE"),

    DYNAMIC("DYNAMIC"),

    MANUAL("MANUAL");

    private final String graphqlName;

    UserDefinedMonitorModelScheduleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
