/*
 * Field type categories exchanged with the GraphQL API. Each constant's toString yields its schema
 * name, which here is the same as its Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum MainFieldType {
    NUMERIC("NUMERIC"),
    TEXT("TEXT"),
    TIME("TIME"),
    DATE("DATE"),
    BOOLEAN("BOOLEAN"),
    UNKNOWN("UNKNOWN");

    private final String graphqlName;

    MainFieldType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
