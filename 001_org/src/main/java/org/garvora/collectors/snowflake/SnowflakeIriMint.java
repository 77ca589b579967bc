/*
 * Declares how the Snowflake collector turns object coordinates into Jena resources. Each kind of
 * object has a method for the object itself, named by database asset, schema and object name, and
 * a method for its catalog record, which adds the catalog name in front. Factory binds a mint to a
 * catalog model and an IRI base.
 */
package org.garvora.collectors.snowflake;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.DatabaseAsset;

/**
 * Coins IRIs for the Snowflake objects that have no counterpart in the shared JDBC mint: tags,
 * tag values, policies and Streamlit apps, and their catalog records.
 */
public interface SnowflakeIriMint {

    Resource coinTagResourceIri(DatabaseAsset databaseAsset, String schema, String tag);

    /**
     * This takes the database asset and schema of the tag itself, in addition to the tag and value
     * names.
     */
    Resource coinTagValueResourceIri(DatabaseAsset tagDatabaseAsset, String tagSchema, String tag, String tagValue);

    Resource coinPolicyResourceIri(DatabaseAsset databaseAsset, String schema, String policyType, String policyName);

    Resource coinStreamlitAppResourceIri(DatabaseAsset databaseAsset, String schema, String appName);

    Resource coinTagRecordResourceIri(String catalogName, DatabaseAsset databaseAsset, String schema, String tag);

    Resource coinTagValueRecordResourceIri(String catalogName, DatabaseAsset databaseAsset, String schema, String tag, String tagValue);

    Resource coinPolicyRecordResourceIri(String catalogName, DatabaseAsset databaseAsset, String schema, String policyType, String policyName);

    Resource coinStreamlitAppRecordResourceIri(String catalogName, DatabaseAsset databaseAsset, String schema, String appName);

    interface Factory {
        SnowflakeIriMint createMint(Model catalogModel, String iriBase);
    }
}
