/*
 * Lists the four job execution states; toString returns the stored GraphQL name, which matches
 * each constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum JobExecutionStatus {
    IN_PROGRESS("IN_PROGRESS"),
    FAILED("FAILED"),
    TIMEOUT("TIMEOUT"),
    SUCCESS("SUCCESS");

    private final String graphqlName;

    JobExecutionStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
