/*
 * Lists the connection types a warehouse can have, each paired with the exact name used in the
 * GraphQL schema.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * An enum for possible storage connection types
 */
public enum WarehouseModelConnectionType {

    BIGQUERY("BIGQUERY"),

    REDSHIFT("REDSHIFT"),

    SNOWFLAKE("SNOWFLAKE"),

    TRANSACTIONAL_DB("TRANSACTIONAL_DB"),

    DATA_LAKE("DATA_LAKE"),

    S3_METADATA_EVENTS("S3_METADATA_EVENTS"),

    ETL("ETL"),

    PINECONE("PINECONE"),
    ;

    private final String graphqlName;

    WarehouseModelConnectionType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    /**
     * Returns the stored schema name, so printing a constant yields that name.
     */
    @Override
    public String toString() {
        return this.graphqlName;
    }

}
