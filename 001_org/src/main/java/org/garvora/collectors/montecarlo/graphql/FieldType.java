/*
 * Enumerates field data types. toString returns each constant's GraphQL name, which is identical
 * to the constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FieldType {
    NUMERIC("NUMERIC"),
    TEXT("TEXT"),
    TIME("TIME"),
    DATE("DATE"),
    BOOLEAN("BOOLEAN"),
    UNKNOWN("UNKNOWN");

    private final String graphqlName;

    FieldType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
