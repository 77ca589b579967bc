/*
 * Enumerates the outcomes a monitor configuration can report. toString returns the stored GraphQL
 * name, which equals each constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

/** The status of a monitor's configuration. */
public enum MonitorConfigurationStatus {
    SUCCESS("SUCCESS"),

    NO_TIME_AXIS("NO_TIME_AXIS"),

    NO_TIME_AXIS_BIG_TABLE("NO_TIME_AXIS_BIG_TABLE"),

    ERROR("ERROR"),

    INCOMPLETE("INCOMPLETE"),

    NOT_RUN("NOT_RUN");

    private final String graphqlName;

    MonitorConfigurationStatus(String name) {
        this.graphqlName = name;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
