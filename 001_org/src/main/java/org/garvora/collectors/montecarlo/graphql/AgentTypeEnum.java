/*
 * Lists the two agent kinds; toString returns each constant's GraphQL name, which here equals the
 * constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum AgentTypeEnum {

    DATA_STORE_AGENT("DATA_STORE_AGENT"),
    REMOTE_AGENT("REMOTE_AGENT"),;

    private final String graphqlName;

    AgentTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return graphqlName;
    }

}
