/*
 * Lists the query-log kinds READ and WRITE; toString returns the GraphQL name passed at
 * construction.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum QueryLogType {
    READ("READ"),
    WRITE("WRITE");

    private final String graphqlName;

    QueryLogType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
