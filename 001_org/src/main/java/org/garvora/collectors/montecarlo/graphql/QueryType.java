/*
 * Enum of the two query kinds, read and write; toString returns each one's lowercase GraphQL name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum QueryType {

    read("read"),
    write("write");

    private final String graphqlName;

    QueryType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }

}
