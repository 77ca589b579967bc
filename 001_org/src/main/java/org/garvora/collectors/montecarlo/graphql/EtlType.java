/*
 * Lists the ETL kinds the GraphQL schema uses, each printing through toString as its stored schema
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum EtlType {
    FIVETRAN("FIVETRAN"),

    AIRFLOW("AIRFLOW"),

    DATABRICKS("DATABRICKS");
    private final String graphqlName;

    EtlType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
