/*
 * Enumerates the three kinds of streaming system, each holding its GraphQL name, which toString
 * returns in place of the default.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum StreamingSystemModelType {

    CONFLUENT_CLOUD("CONFLUENT_CLOUD"),

    MSK("MSK"),

    SELF_HOSTED("SELF_HOSTED");

    private final String graphqlName;

    StreamingSystemModelType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }
}
