/*
 * Lists the reasons a schedule can carry for deletion, each holding a String name that toString
 * returns in place of the default.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataCollectorScheduleModelDeleteReason {
    NO_COLLECTOR("NO_COLLECTOR"),CONNECTION_DELETED("CONNECTION_DELETED"),RULE_DELETED("RULE_DELETED"),MONITOR_DELETED("MONITOR_DELETED"),SIZE_COLLECTION_DISABLED("SIZE_COLLECTION_DISABLED");

    private final String graphqlName;

    DataCollectorScheduleModelDeleteReason(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
