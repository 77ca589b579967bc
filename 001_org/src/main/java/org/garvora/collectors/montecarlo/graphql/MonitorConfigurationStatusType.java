/*
 * Classifies a monitor's configuration as successful, misconfigured or without status, and prints
 * each by its GraphQL name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitorConfigurationStatusType {
    SUCCESS("SUCCESS"),

    MISCONFIGURED("MISCONFIGURED"),

    NO_STATUS("NO_STATUS");

    private final String graphqlName;

    MonitorConfigurationStatusType(String name) {
        this.graphqlName = name;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
