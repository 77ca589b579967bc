/*
 * Lists the six statuses an Rca job can report, each mapping to an identical GraphQL name returned
 * by toString. RcaStatus has the same names, but EXPIRED and PARTIAL_DATA are in the opposite
 * order, so map between the two enums by name, never by ordinal.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum RcaJobsModelStatus {
    FOUND("FOUND"), 
    EMPTY("EMPTY"), 
    FAILED("FAILED"), 
    CANCELED("CANCELED"), 
    PARTIAL_DATA("PARTIAL_DATA"), 
    EXPIRED("EXPIRED"), 
    ;

    private final String graphqlName;

    private RcaJobsModelStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
