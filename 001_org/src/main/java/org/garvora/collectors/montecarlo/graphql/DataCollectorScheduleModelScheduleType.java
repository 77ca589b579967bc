/*
 * Lists the four schedule types, each storing a String name that toString returns; every name
 * matches its constant.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataCollectorScheduleModelScheduleType {
    FIXED("FIXED"),LOOSE("LOOSE"),DYNAMIC("DYNAMIC"),MANUAL("MANUAL");

    private final String graphqlName;

    DataCollectorScheduleModelScheduleType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
