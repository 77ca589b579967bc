/*
 * Lists four states whose GraphQL names match the constant names, so toString and name() yield the
 * same text.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum State {
    PENDING("PENDING"),

    SKIPPED("SKIPPED"),

    APPLIED("APPLIED"),

    FAILED("FAILED");

    private final String graphqlName;

    State(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
