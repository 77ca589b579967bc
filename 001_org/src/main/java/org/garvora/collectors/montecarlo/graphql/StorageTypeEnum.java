/*
 * Lists the storage types; each constant's GraphQL name equals its Java name, and toString returns
 * that name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum StorageTypeEnum {
    AZURE_BLOB("AZURE_BLOB"),

    GCS("GCS"),

    S3("S3");

    private final String graphqlName;

    StorageTypeEnum(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
