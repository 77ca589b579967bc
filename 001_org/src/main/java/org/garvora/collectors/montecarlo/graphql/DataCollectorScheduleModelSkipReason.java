/*
 * Lists the two skip reasons, each storing a String name that toString returns and that equals the
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataCollectorScheduleModelSkipReason {
    NONE("NONE"),MANUALLY_SKIPPED("MANUALLY_SKIPPED");

    private final String graphqlName;

    DataCollectorScheduleModelSkipReason(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
