/*
 * Lists the execution status values, each carrying the exact name used in GraphQL.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DbtJobExecutionStatuses {
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    CANCELLED("CANCELLED"),
    
    ERROR("ERROR");

    private final String graphqlName;

    DbtJobExecutionStatuses(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored GraphQL name rather than name().
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
