/*
 * Enumerates three status values, each holding the exact GraphQL enum name that toString returns
 * in place of the Java constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IdempotentStatus {
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    ERROR("ERROR");

    private final String graphqlName;

    IdempotentStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
