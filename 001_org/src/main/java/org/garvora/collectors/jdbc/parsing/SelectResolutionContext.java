package org.garvora.collectors.jdbc.parsing;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The resolution context for a select statement, this is passed around while
 * parsing a select statement.
 */
@Getter
@ToString
@EqualsAndHashCode
public class SelectResolutionContext {
    private final static Logger log = LoggerFactory.getLogger(SelectResolutionContext.class);

    private final static Map<CacheKey, SelectResolutionContext> CACHE = new HashMap<>();

    /** the database metadata */
    private final DatabaseMetaData databaseMetaData;

    /** the database name of the statement */
    private final String databaseName;

    /** the schema name of the statement */
    private final String schemaName;

    /** converter for all literal identifiers */
    private final LiteralIdentifierConverter literalIdentifierConverter;

    /** converter for all literal identifiers for column names */
    private final LiteralIdentifierConverter columnLiteralIdentifierConverter;

    /** error handler for unhandled errors */
    private final ErrorHandler errorHandler;

    /** converter for unaliased expression names in statement */
    private final UnaliasedExpressionNameConverter unaliasedExpressionNameConverter;

    /** converter for column expression names */
    private final Function<String, String> columnExpressionNameConverter;

    /** detector of whether an identifier text is also a reserved name */
    private final Function<String, Boolean> quasiReservedNameDetector;

    /** the column name resolver */
    private final ColumnFinder columnFinder;

    /** the table access resolver */
    private final AccessResolver accessResolver;

    /** cache of all columns of all tables */
    private final Map<String, Map<String, Map<String, List<String>>>> databaseSchemaTableColumnMap = new HashMap<>();

    /** tables known to have no columns found, by database and schema */
    private final Map<String, Map<String, Set<String>>> missingDatabaseSchemaTables = new HashMap<>();

    /** whether to ignore case in sql */
    private final boolean ignoreCaseInSql;

    /** the KosCollectorLogMessageHandler */
    private final KosCollectorLogMessageHandler logMessageHandler;


    /**
     * Constructs an instance of this class.
     *
     * @param databaseMetaData the database metadata
     * @param databaseName the database name of the statement
     * @param schemaName the schema name of the statement
     * @param errorHandler error handler for unhandled errors
     * @param collectorContext the collector context of the database
     * @param logMessageHandler the KosCollectorLogMessageHandler
     */
    private SelectResolutionContext(final DatabaseMetaData databaseMetaData, final String databaseName, final String schemaName,
                                    final ErrorHandler errorHandler, final DatabaseCollectorContext collectorContext, KosCollectorLogMessageHandler logMessageHandler) {
        this.databaseName = databaseName;
        this.databaseMetaData = databaseMetaData;
        this.schemaName = schemaName;
        literalIdentifierConverter = collectorContext.getLiteralIdentifierConverter();
        columnLiteralIdentifierConverter = collectorContext.getColumnLiteralIdentifierConverter();
        // A null error handler falls back to ErrorHandler.DEFAULT and a null log handler to a new
        // handler, so neither field is ever null.
        this.errorHandler = (errorHandler == null ? ErrorHandler.DEFAULT : errorHandler);
        columnExpressionNameConverter = collectorContext.getColumnExpressionNameConverter();
        unaliasedExpressionNameConverter = collectorContext.getUnaliasedExpressionNameConverter();
        columnFinder = collectorContext.getColumnFinder();
        accessResolver = collectorContext.getAccessResolver();
        quasiReservedNameDetector = collectorContext.getQuasiReservedNameDetector();
        ignoreCaseInSql = collectorContext.isIgnoreCaseInSql();
        this.logMessageHandler = logMessageHandler != null ? logMessageHandler : new KosCollectorLogMessageHandler(null);
    }

    @Builder
    private static SelectResolutionContext factory(final DatabaseMetaData databaseMetaData, String databaseLocation, final String databaseName,
                                                   final String schemaName, final ErrorHandler errorHandler, final DatabaseCollectorContext collectorContext, KosCollectorLogMessageHandler logMessageHandler, boolean cacheContexts) {
        SelectResolutionContext ret;
        if (cacheContexts) {
            // The cache key uses the converted database name together with the database type URI
            // and location, so spellings that convert to the same identifier share one context's
            // column caches. The schema name, metadata, error handler and log handler are not part
            // of the key: each call gets a context of its own values that takes over those caches.
            String convertedDatabaseName = collectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(databaseName);
            CacheKey key = CacheKey.builder().databaseType(collectorContext.getDatabaseTypeResource().getURI()).databaseLocation(databaseLocation).databaseName(convertedDatabaseName).build();
            // CACHE is a static, unsynchronized HashMap that is never cleared, so cached contexts,
            // including their column caches, live for the rest of the process.
            if (!CACHE.containsKey(key)) {
                ret = new SelectResolutionContext(databaseMetaData, databaseName, schemaName, errorHandler, collectorContext, logMessageHandler);
                CACHE.put(key, ret);
                log.debug("Wrote select resolution context to cache, key=" + key);
            }
            else {
                ret = new SelectResolutionContext(databaseMetaData, databaseName, schemaName, errorHandler, collectorContext, logMessageHandler);
                ret.databaseSchemaTableColumnMap.putAll(CACHE.get(key).databaseSchemaTableColumnMap);
                ret.missingDatabaseSchemaTables.putAll(CACHE.get(key).missingDatabaseSchemaTables);
                CACHE.put(key, ret);
                log.debug("Retrieved select resolution context from cache, key=" + key);
            }
        }
        else {
            ret = new SelectResolutionContext(databaseMetaData, databaseName, schemaName, errorHandler, collectorContext, logMessageHandler);
        }
        return ret;
    }

    /**
     * Returns the name of the database for this context.
     *
     * @return the name of the database for this context.
     */
    public String getDatabaseName() {
        // The stored name is kept as given and converted on every call, so callers always see the
        // converted form.
        return (literalIdentifierConverter.convertLiteralIdentifier(databaseName));
    }

    /**
     * Returns the name of the schema for this context.
     *
     * @return the name of the schema for this context.
     */
    public String getSchemaName() {
        return (literalIdentifierConverter.convertLiteralIdentifier(schemaName));
    }

    /**
     * Returns the columns of the specified table.
     *
     * @param table the table to return the columns for
     * @return the columns of the specified table.
     */
    public List<String> getColumns(final ParsedTable table) throws SQLException {
        // A table without its own database or schema name inherits the context's converted names.
        // Names given explicitly are converted with the same converter, so cache keys are always
        // in converted form.
        String databaseName = (
                (table.getDatabaseName() == null)
                    ? getDatabaseName()
                    : literalIdentifierConverter.convertLiteralIdentifier(table.getDatabaseName()));
        String schemaName = (
                (table.getSchemaName() == null)
                    ? getSchemaName()
                    : literalIdentifierConverter.convertLiteralIdentifier(table.getSchemaName()));
        return getColumns(databaseName, schemaName, table);
    }

    /**
     * Returns the columns of the specified table.
     *
     * @param database the name of the database
     * @param schema the name of the schema
     * @param table the table
     * @return the columns of the specified table.
     */
    public List<String> getColumns(final String database, final String schema, final ParsedTable table) throws SQLException {
        List<String> ret = null;
        String tableName = literalIdentifierConverter.convertLiteralIdentifier(table.getName());
        // Tables already known to be missing return null without touching the column cache or the
        // metadata.
        if (!isKnownMissingTable(database, schema, tableName)) {
            // The column cache is nested database, then schema, then converted table name. Each
            // branch below fetches columns only for the level that is absent and then creates the
            // maps beneath it.
            Map<String, Map<String, List<String>>> schemas = databaseSchemaTableColumnMap.get(database);
            if (schemas == null) {
                ret = populateColumns(database, schema, table);
                schemas = new HashMap<>();
                databaseSchemaTableColumnMap.put(database, schemas);
                HashMap<String, List<String>> tables = new HashMap<>();
                schemas.put(schema, tables);
                tables.put(literalIdentifierConverter.convertLiteralIdentifier(table.getName()), ret);
            }
            else {
                Map<String, List<String>> tables = schemas.get(schema);
                if (tables == null) {
                    ret = populateColumns(database, schema, table);
                    tables = new HashMap<>();
                    schemas.put(schema, tables);
                    tables.put(literalIdentifierConverter.convertLiteralIdentifier(table.getName()), ret);
                }
                else {
                    // A null entry here means the table has not been looked up yet. Missing tables
                    // are stored as null values but are filtered out above by isKnownMissingTable.
                    ret = tables.get(tableName);
                    if (ret == null) {
                        ret = populateColumns(database, schema, table);
                        tables.put(literalIdentifierConverter.convertLiteralIdentifier(table.getName()), ret);
                    }
                }
            }
        }
        return (ret);
    }

    /* whether this case misMatch is supported */
    public boolean supportsCaseMisMatch() {
        // Case mismatches are tolerated only when SQL ignores case while the identifier converter
        // treats identifiers as case-sensitive.
        return (isIgnoreCaseInSql() && getLiteralIdentifierConverter().usesCaseSensitiveIdentifiers());
    }

    /**
     * Retrieves the columns of the specified table and records the table as
     * missing if none are found. The database and schema names MUST be
     * converted before this method is called.
     *
     * @param database the name of the database
     * @param schema the name of the schema
     * @param table the table
     * @return the columns of the specified table or null
     * @throws SQLException upon JDBC errors
     */
    private List<String> populateColumns(final String database, final String schema, final ParsedTable table) throws SQLException {
        String tableNameConverted = literalIdentifierConverter.convertLiteralIdentifier(table.getName());
        // A NOT_ACCESSIBLE result is only reported through the error handler; column lookup still
        // runs afterwards, so an inaccessible table simply ends up with no columns and is recorded
        // as missing unless the handler throws.
        if (accessResolver.getTableAccess(database, schema, tableNameConverted).equals(
                AccessResolver.AccessLevel.NOT_ACCESSIBLE))
            errorHandler.handleError(logMessageHandler, "Credential passed to the collector does not have access to table " + database + "." + schema + "." + tableNameConverted);
        List<String> finalColumns = new ArrayList<>();
        columnFinder.findColumns(databaseMetaData, database, schema, tableNameConverted).forEach(columnInfo -> {
            String columnName = columnInfo.getColumnName();
            String tableName = columnInfo.getTableName();
            String schemaName = columnInfo.getSchemaName();
            String databaseName = columnInfo.getDatabaseName();
            // A blank or null catalog or schema in the column metadata is treated as the requested
            // name, so drivers that leave these fields empty still match the requested
            // database and schema.
            databaseName = databaseName == null || databaseName.trim().isEmpty() ? database : databaseName;
            schemaName = schemaName == null || schemaName.trim().isEmpty() ? schema : schemaName;
            if (database.equals(databaseName) && schema.equals(schemaName) && tableNameConverted.equals(tableName)) {
                finalColumns.add(columnName);
            } else if (supportsCaseMisMatch() && database.equalsIgnoreCase(databaseName) && schema.equalsIgnoreCase(schemaName) && tableNameConverted.equalsIgnoreCase(tableName)) {
                finalColumns.add(columnName);
                table.setName(tableName);
                table.setSchemaName(schemaName);
                table.setDatabaseName(databaseName);
            }
        });

        List<String> ret = new ArrayList<>(finalColumns);
        // An empty result becomes null and the table is added to the missing set, so getColumns
        // never queries the metadata for it again within this context.
        if (ret.isEmpty()) {
            ret = null;
            Map<String, Set<String>> schemas = missingDatabaseSchemaTables.computeIfAbsent(database, s -> new HashMap<>());
            Set<String> tables = schemas.computeIfAbsent(schema, s -> new HashSet<>());
            tables.add(tableNameConverted);
        }
        return (ret);
    }

    /**
     * Returns whether the specified table is known to not exist.
     *
     * @param database the name of the database
     * @param schema the name of the schema
     * @param table the name of the table
     * @return true if it is known that the specified table does not exist.
     */
    private boolean isKnownMissingTable(final String database, final String schema, final String table) {
        boolean ret = false;
        Map<String, Set<String>> schemas = missingDatabaseSchemaTables.get(database);
        if (schemas != null) {
            Set<String> tables = schemas.get(schema);
            if (tables != null) {
                // Names are stored as converted, so an exact lookup is used unless case mismatches
                // are supported, in which case any entry differing only in case also counts as
                // missing.
                if (!supportsCaseMisMatch())
                    ret = tables.contains(table);
                else
                    ret = tables.stream().anyMatch(t -> t.equalsIgnoreCase(table));
            }
        }
        return ret;
    }

    /**
     * Encapsulates the key for caching {@link SelectResolutionContext} instances
     */
    @Builder
    @Getter
    @ToString
    @EqualsAndHashCode
    private static final class CacheKey {
        /** the URI of the database type resource */
        private final String databaseType;

        /** the location of the database */
        private final String databaseLocation;

        /** the converted name of the database */
        private final String databaseName;

    }
}
