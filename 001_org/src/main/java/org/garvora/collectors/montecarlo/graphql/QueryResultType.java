/*
 * Names the three query result shapes; toString returns the stored GraphQL name, which equals each
 * constant's name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum QueryResultType {
    SINGLE_NUMERIC("SINGLE_NUMERIC"),
    ROW_COUNT("ROW_COUNT"),
    LABELED_NUMERICS("LABELED_NUMERICS")
    ;

    private final String graphqlName;

    QueryResultType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    public String toString() {
        return this.graphqlName;
    }

}
