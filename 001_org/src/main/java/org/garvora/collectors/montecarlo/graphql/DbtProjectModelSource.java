/*
 * Lists three source constants whose toString returns the stored GraphQL name, which here equals
 * each constant's own identifier.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DbtProjectModelSource {

    DBT_CLOUD("DBT_CLOUD"),

    DBT_CORE("DBT_CORE"),

    CLI("CLI");

    private final String graphqlName;

    DbtProjectModelSource(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
