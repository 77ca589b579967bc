/*
 * Mints IRI resources for database assets and for their catalog records in a catalog model. The
 * factory returns a new Mint per call, bound to the given model and IRI base through
 * AbstractDefaultIriMint. Each mint method builds a name array with
 * DatabaseAsset.makeQualifiedNameArray from a short kind qualifier plus schema and object names,
 * hashes it with hashCatalogRecordParts and hands the hash to coinResource. Entity IRIs pass the
 * qualifier and the hash; record IRIs pass "cat", the catalog name, "rec" and the same hash, so an
 * asset and its record share one hash.
 */
package org.garvora.collectors.jdbc;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractDefaultIriMint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultJdbcIriMintFactory implements JdbcIriMint.Factory {
  private static final Logger log = LoggerFactory.getLogger(DefaultJdbcIriMintFactory.class);

  /**
   * Each kind feeds its own qualifier into the hashed name array and, for entity IRIs, also as the
   * first coinResource argument, so a function and a stored procedure with the same schema and
   * name still get different entity IRIs. Changing a value changes every IRI minted for that kind.
   */
  private static final String DATABASE_QUALIFIER = "db";
  private static final String DATABASE_SCHEMA_QUALIFIER = "sch";
  private static final String TABLE_QUALIFIER = "tbl";
  private static final String COLUMN_QUALIFIER = "col";
  private static final String FUNCTION_QUALIFIER = "fn";
  private static final String STORED_PROCEDURE_QUALIFIER = "spr";
  private static final String TRIGGER_QUALIFIER = "tr";
  private static final String USER_DEFINED_TYPE_QUALIFIER = "udt";

  /**
   * The factory holds no state and caches nothing, so each call yields an independent Mint.
   */
  @Override
  public JdbcIriMint createMint(final Model catalogModel, final String iriBase) {
    return new Mint(catalogModel, iriBase);
  }

  /**
   * Private, so instances come only from createMint.
   */
  private static final class Mint extends AbstractDefaultIriMint implements JdbcIriMint {
    public Mint(final Model catalogModel, final String iriBase) {
      super(catalogModel, iriBase);
    }

    /**
     * The database name array takes only the qualifier, so this record hash matches the one
     * coinDatabaseIri computes for the same asset; only the "cat", catalog and "rec" arguments set
     * the two apart.
     */
    @Override
    public Resource coinDatabaseRecordIri(final String catalogName, final DatabaseAsset databaseAsset) {
      return coinResource("cat", catalogName, "rec", hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(DATABASE_QUALIFIER)));
    }

    @Override
    public Resource coinDatabaseIri(final DatabaseAsset databaseAsset) {
      return coinResource(DATABASE_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(DATABASE_QUALIFIER)));
    }

    /**
     * The catalog argument only selects the record namespace; it is not part of the hashed names,
     * which are the qualifier and the schema name.
     */
    @Override
    public Resource coinDbSchemaRecordIri(final String catalog, final DatabaseAsset databaseAsset, final String schemaName) {
      return coinResource("cat", catalog, "rec", hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(DATABASE_SCHEMA_QUALIFIER, schemaName)));
    }

    @Override
    public Resource coinDbSchemaUri(final DatabaseAsset databaseAsset, final String schema) {
      return coinResource(DATABASE_SCHEMA_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(DATABASE_SCHEMA_QUALIFIER, schema)));
    }

    @Override
    public Resource coinTableUri(final DatabaseAsset databaseAsset, final String schema, final String table) {
      return coinResource(TABLE_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(TABLE_QUALIFIER, schema, table)));
    }

    /**
     * For catalog "c1", schema "s" and table "t", the hash comes from
     * makeQualifiedNameArray("tbl", "s", "t"); coinTableUri pairs that hash with "tbl", while this
     * method places it after "cat", "c1", "rec".
     */
    @Override
    public Resource coinTableRecordUri(final String catalog, final DatabaseAsset databaseAsset, final String schema, final String table) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(TABLE_QUALIFIER, schema, table)));
    }

    /**
     * Column names are hashed together with schema and table, so equal column names in different
     * tables give different name arrays.
     */
    @Override
    public Resource coinColumnUri(final DatabaseAsset databaseAsset, final String schema, final String table, final String column) {
      return coinResource(COLUMN_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(COLUMN_QUALIFIER, schema, table, column)));
    }

    @Override
    public Resource coinColumnRecordUri(final String catalog, final DatabaseAsset databaseAsset, final String schema, final String table, final String column) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(COLUMN_QUALIFIER, schema, table, column)));
    }

    /**
     * Functions, stored procedures, triggers and user-defined types follow the table pattern, each
     * with its own qualifier and a schema plus object name.
     */
    @Override
    public Resource coinFunctionUri(DatabaseAsset databaseAsset, String schema, String function) {
      return coinResource(FUNCTION_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(FUNCTION_QUALIFIER, schema, function)));
    }

    @Override
    public Resource coinFunctionRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String function) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(FUNCTION_QUALIFIER, schema, function)));
    }

    @Override
    public Resource coinStoredProcedureUri(DatabaseAsset databaseAsset, String schema, String storedProcedure) {
      return coinResource(STORED_PROCEDURE_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(STORED_PROCEDURE_QUALIFIER, schema, storedProcedure)));
    }

    @Override
    public Resource coinStoredProcedureRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String storedProcedure) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(STORED_PROCEDURE_QUALIFIER, schema, storedProcedure)));
    }

    @Override
    public Resource coinTriggerUri(DatabaseAsset databaseAsset, String schema, String trigger) {
      return coinResource(TRIGGER_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(TRIGGER_QUALIFIER, schema, trigger)));
    }

    /**
     * The hashed names for a trigger are its schema and trigger name only; the table it belongs to
     * is not part of them.
     */
    @Override
    public Resource coinTriggerRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String trigger) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(TRIGGER_QUALIFIER, schema, trigger)));
    }

    @Override
    public Resource coinUserDefinedTypeUri(DatabaseAsset databaseAsset, String schema, String userDefinedType) {
      return coinResource(USER_DEFINED_TYPE_QUALIFIER, hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(USER_DEFINED_TYPE_QUALIFIER, schema, userDefinedType)));
    }

    /**
     * Uses the same hash as coinUserDefinedTypeUri, preceded by the catalog record arguments.
     */
    @Override
    public Resource coinUserDefinedTypeRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String userDefinedType) {
      return coinResource("cat", catalog, "rec",
        hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray(USER_DEFINED_TYPE_QUALIFIER, schema, userDefinedType)));
    }
  }
}
