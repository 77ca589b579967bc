/*
 * Enumerates five asset kinds. toString returns the string passed to each constructor, which here
 * equals the constant's name, so printing one yields, for example, ASSET_TYPE_VIEW.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum DataAssetTypeEnum {
    ASSET_TYPE_TABLE("ASSET_TYPE_TABLE"), 
    ASSET_TYPE_VIEW("ASSET_TYPE_VIEW"), 
    ASSET_TYPE_EXTERNAL("ASSET_TYPE_EXTERNAL"), 
    ASSET_TYPE_WILDCARD_TABLE("ASSET_TYPE_WILDCARD_TABLE"), 
    ASSET_TYPE_SNOWFLAKE_STREAM("ASSET_TYPE_SNOWFLAKE_STREAM");

    private final String graphqlName;

    DataAssetTypeEnum(String graphqlNameParam) {
        this.graphqlName = graphqlNameParam;
    }

    public String toString() {
        return this.graphqlName;
    }

}
