/*
 * Declares how the JDBC collector obtains RDF resources for a database asset and the objects
 * inside it: schemas, tables, columns, functions, stored procedures, triggers and user-defined
 * types. Each object is addressed by the asset plus its enclosing names, schema first and then
 * table where one applies. Implementations come from the nested factory, which binds each one to a
 * catalog model and a user-agent string.
 */
package org.garvora.collectors.jdbc;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

public interface JdbcIriMint {
	Resource coinDatabaseIri(DatabaseAsset databaseAsset);

	Resource coinDbSchemaUri(DatabaseAsset databaseAsset, String schemaName);

	Resource coinTableUri(DatabaseAsset databaseAsset, String schemaName, String tableName);

	Resource coinColumnUri(DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName);

	Resource coinFunctionUri(DatabaseAsset databaseAsset, String schemaName, String functionName);

	Resource coinStoredProcedureUri(DatabaseAsset databaseAsset, String schemaName, String procedureName);

	Resource coinTriggerUri(DatabaseAsset databaseAsset, String schemaName, String triggerName);

	Resource coinUserDefinedTypeUri(DatabaseAsset databaseAsset, String schemaName, String typeName);

	/**
	 * The record variants take the same arguments as their plain counterparts, with the record
	 * type string placed first.
	 */
	Resource coinDatabaseRecordIri(String recordType, DatabaseAsset databaseAsset);

	Resource coinDbSchemaRecordIri(String recordType, DatabaseAsset databaseAsset, String schemaName);

	Resource coinTableRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String tableName);

	Resource coinColumnRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName);

	Resource coinFunctionRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String functionName);

	Resource coinStoredProcedureRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String procedureName);

	Resource coinTriggerRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String triggerName);

	Resource coinUserDefinedTypeRecordUri(String recordType, DatabaseAsset databaseAsset, String schemaName, String typeName);

	interface Factory {
		JdbcIriMint createMint(Model catalogModel, String userAgent);
	}
}
