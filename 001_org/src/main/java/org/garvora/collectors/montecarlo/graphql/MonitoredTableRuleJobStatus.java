/*
 * Lists the states a table-rule job can be in, each tied to its GraphQL enum name, which toString
 * returns and which equals the Java constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MonitoredTableRuleJobStatus {
    QUEUED("QUEUED"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED");

    private final String graphqlName;

    MonitoredTableRuleJobStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
