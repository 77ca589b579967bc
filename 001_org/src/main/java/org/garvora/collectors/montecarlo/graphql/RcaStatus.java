/*
 * Lists the six statuses an Rca result can carry, each returning its identical GraphQL name from
 * toString. The order differs from RcaJobsModelStatus, so do not convert between them by ordinal.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum RcaStatus {
    FOUND("FOUND"), 
    EMPTY("EMPTY"), 
    FAILED("FAILED"), 
    CANCELED("CANCELED"), 
    EXPIRED("EXPIRED"), 
    PARTIAL_DATA("PARTIAL_DATA"), 
    ;

    private final String graphqlName;

    private RcaStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
