/*
 * Enumerates the six cluster types a streaming cluster can have, each carrying its GraphQL name.
 * toString returns that name, which here matches the constant's own name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum StreamingClusterModelClusterType {

    CONFLUENT_KAFKA("CONFLUENT_KAFKA"),

    CONFLUENT_KAFKA_CONNECT("CONFLUENT_KAFKA_CONNECT"),

    MSK_KAFKA("MSK_KAFKA"),

    MSK_KAFKA_CONNECT("MSK_KAFKA_CONNECT"),

    SELF_HOSTED_KAFKA("SELF_HOSTED_KAFKA"),

    SELF_HOSTED_KAFKA_CONNECT("SELF_HOSTED_KAFKA_CONNECT");

    private final String graphqlName;

    StreamingClusterModelClusterType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }
}
