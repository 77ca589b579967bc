/*
 * Adapts the default JDBC IRI minting to BigQuery, which has no schema level between database and
 * table. createMint builds a DefaultJdbcIriMintFactory mint for the given model and base, then
 * wraps it in an anonymous JdbcIriMint. Database-level calls pass straight through, and both
 * schema-coining calls throw CollectorException. Every table, column, function, procedure, trigger
 * and user-defined-type call drops its schemaName and forwards null instead, logging at debug
 * level when a non-null schema was supplied. One delegate factory field serves all mints this
 * factory creates.
 */
package org.garvora.collectors.bigquery.common;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.CollectorException;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>{@code BigQueryJdbcIriMintFactory} provides a basic implementation of {@code JdbcIriMint.Factory} for
 * creating BigQuery-compatible JDBC IRI mints, which delegate to mints created by {@code DefaultJdbcIriMintFactory}.
 * However, these IRIs do not support database-schemas: coining schema IRIs throws a {@code CollectorException},
 * and any schemaName passed to the other mint methods will be ignored.</p>
 */
public class BigQueryJdbcIriMintFactory implements JdbcIriMint.Factory {

    private static final Logger log = LoggerFactory.getLogger(BigQueryJdbcIriMintFactory.class);

    @Override
    public JdbcIriMint createMint(Model catalogModel, String iriBase) {

        // Created on each createMint call and captured by the anonymous class, so each returned
        // mint has its own delegate bound to this model and base.
        JdbcIriMint delegate = delegateFactory.createMint(catalogModel, iriBase);

        return new JdbcIriMint() {

            @Override
            public Resource coinDatabaseIri(DatabaseAsset databaseAsset) {
                // Database-level IRIs take no schema, so they are forwarded unchanged.
                return delegate.coinDatabaseIri(databaseAsset);
            }

            @Override
            public Resource coinDbSchemaUri(DatabaseAsset databaseAsset, String schemaName) {
                // Throws instead of delegating, so any attempt to build a schema level fails at
                // once rather than returning an IRI. BigQuery code must therefore go from the
                // database straight to tables, functions and other objects.
                throw new CollectorException("BigQuery does not have database schemas, so cannot coin schema IRIs");
            }

            @Override
            public Resource coinDbSchemaRecordIri(String catalogName, DatabaseAsset databaseAsset, String schemaName) {
                throw new CollectorException(
                        "BigQuery does not have database schemas, so cannot coin schema record IRIs");
            }

            @Override
            public Resource coinTableUri(DatabaseAsset databaseAsset, String schemaName, String tableName) {
                // Only logs; the given schema never reaches the delegate. For example,
                // coinTableUri(asset, "ds", "orders") makes the same delegate call as
                // coinTableUri(asset, null, "orders").
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinTableUri(databaseAsset, null, tableName);
            }

            @Override
            public Resource coinColumnUri(DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinColumnUri(databaseAsset, null, tableName, columnName);
            }

            @Override
            public Resource coinDatabaseRecordIri(String catalogName, DatabaseAsset databaseAsset) {
                return delegate.coinDatabaseRecordIri(catalogName, databaseAsset);
            }

            @Override
            public Resource coinTableRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String tableName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                // Record IRIs follow the same rule: catalogName and the asset pass through
                // unchanged, and the schema is replaced with null.
                return delegate.coinTableRecordUri(catalogName, databaseAsset,null, tableName);
            }

            @Override
            public Resource coinColumnRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinColumnRecordUri(catalogName, databaseAsset, null, tableName, columnName);
            }

            @Override
            public Resource coinFunctionUri(DatabaseAsset databaseAsset, String schemaName, String functionSignature) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                // Functions, stored procedures, triggers and user-defined types below are handled
                // the same way as tables and columns.
                return delegate.coinFunctionUri(databaseAsset, null, functionSignature);
            }

            @Override
            public Resource coinFunctionRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String functionSignature) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinFunctionRecordUri(catalogName, databaseAsset, null, functionSignature);
            }

            @Override
            public Resource coinStoredProcedureUri(DatabaseAsset databaseAsset, String schemaName, String procedureName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinStoredProcedureUri(databaseAsset, null, procedureName);
            }

            @Override
            public Resource coinStoredProcedureRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String procedureName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinStoredProcedureRecordUri(catalogName, databaseAsset, null, procedureName);
            }

            @Override
            public Resource coinTriggerUri(DatabaseAsset databaseAsset, String schemaName, String triggerName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinTriggerUri(databaseAsset, null, triggerName);
            }

            @Override
            public Resource coinTriggerRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String triggerName) {
                if(schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinTriggerRecordUri(catalogName, databaseAsset, null, triggerName);
            }

            @Override
            public Resource coinUserDefinedTypeUri(DatabaseAsset databaseAsset, String schemaName, String typeName) {
                if (schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinUserDefinedTypeUri(databaseAsset, null, typeName);
            }

            @Override
            public Resource coinUserDefinedTypeRecordUri(String catalogName, DatabaseAsset databaseAsset, String schemaName, String typeName) {
                if (schemaName != null) logPassingOfNonNullSchemaValue();
                return delegate.coinUserDefinedTypeRecordUri(catalogName, databaseAsset, null, typeName);
            }

            private void logPassingOfNonNullSchemaValue() {
                // Logs once per call that passed a non-null schema. The message names neither the
                // schema nor the method.
                log.debug("A non-null value for schema is passed to the BigQuery iri mint and will be ignored.");
            }

        };
    }

    /**
     * An instance field, initialized when the factory is constructed and so before any createMint
     * call. Each createMint call asks it for a new delegate mint.
     */
    private final JdbcIriMint.Factory delegateFactory = new DefaultJdbcIriMintFactory();
}
