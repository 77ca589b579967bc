/*
 * Lists column data kinds; each constant's toString returns its GraphQL enum literal, so the
 * constant serializes as that literal.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataColumnTypes {

    TEXT("TEXT"),
    NUMERIC("NUMERIC"),
    DATE_TIME("DATE_TIME"),
    HOURS("HOURS"),
    CHART("CHART"),
    PERCENTAGE("PERCENTAGE");

    private final String graphqlName;

    DataColumnTypes(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
