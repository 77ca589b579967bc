/*
 * Lists SQL job checkpoint states, and toString renders each one as its GraphQL enum name.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public enum SqlJobCheckpointStatus {

    REGISTERED("REGISTERED"),

    EXECUTING_START("EXECUTING_START"),

    EXECUTING_COMPLETE("EXECUTING_COMPLETE"),

    PROCESSING_START("PROCESSING_START"),

    PROCESSING_COMPLETE("PROCESSING_COMPLETE"),

    HAS_ERROR("HAS_ERROR");

    private final String graphqlName;

    SqlJobCheckpointStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Each graphqlName equals its constant's name, so toString matches name() for all six values.
     */
    @Override
    public String toString() {
        return graphqlName;
    }
}
