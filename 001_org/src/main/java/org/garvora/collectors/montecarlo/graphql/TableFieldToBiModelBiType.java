/*
 * Closed set of BI types for a link, with one constant; toString returns the stored GraphQL name
 * rather than name().
 */
package org.garvora.collectors.montecarlo.graphql;

public enum TableFieldToBiModelBiType {
    TABLEAU_WORKBOOK("TABLEAU_WORKBOOK"),

    ;

    private final String graphqlName;

    TableFieldToBiModelBiType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
