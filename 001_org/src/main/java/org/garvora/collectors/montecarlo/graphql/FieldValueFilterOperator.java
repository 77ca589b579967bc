/*
 * Two filter operators, INCLUDE and EXCLUDE. toString returns the GraphQL name, which equals the
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum FieldValueFilterOperator {
    INCLUDE("INCLUDE"),
    EXCLUDE("EXCLUDE");

    private final String graphqlName;

    FieldValueFilterOperator(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
