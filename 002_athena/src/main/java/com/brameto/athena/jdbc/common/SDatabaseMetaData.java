/*
 * Answers DatabaseMetaData questions for one SConnection. The catalog, schema, table-type, table,
 * column and type-info queries all go through metadata(). That method asks a new statement's data
 * engine for a metadata result keyed by a MetadataSourceID and wraps it as a ResultSet. The other
 * methods return constants: fixed strings, false for capability flags, 0 for limits and versions,
 * or a DRIVER_NOT_CAPABLE SQLException from notSupported for features with no answer. The driver
 * name and version come from the DSIDriverSingleton, and the integer driver versions are parsed
 * out of the version string.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.impl.DSIDriverSingleton;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.*;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The java.sql.DatabaseMetaData of a connection: catalogs, schemas, tables, columns and types come from the DSI
 * data engine's metadata results; a capability the service lacks reads false (or 0, no limit).
 */
public abstract class SDatabaseMetaData implements DatabaseMetaData
{
    /**
     * Supplies statements for metadata queries, the URL and read-only answers, and the warning
     * listener attached to the errors built here.
     */
    protected final SConnection m_connection;
    /**
     * Passed to ExceptionConverter only when metadata() turns a non-SQL exception into an
     * SQLException.
     */
    protected final ILogger m_logger;

    protected SDatabaseMetaData(SConnection connection, ILogger logger)
    {
        m_connection = connection;
        m_logger = logger;
    }

    /**
     * Builds the error but does not throw it, so callers write throw notSupported() and the
     * compiler sees the method end without needing a return value. The error is typed
     * FEATURE_NOT_IMPLEMENTED and carries the connection's warning listener.
     */
    private SQLException notSupported()
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE,
            m_connection.getWarningListener(), ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    /** A metadata result of the data engine, as a result set of a new statement of the connection. */
    private ResultSet metadata(MetadataSourceID id, String... filters) throws SQLException
    {
        // Each metadata call makes a new statement. The cast requires the connection's
        // createStatement to return an SStatement; any other type fails with ClassCastException
        // before the try block. The returned ResultSet is created by this statement.
        SStatement statement = (SStatement) m_connection.createStatement();
        try
        {
            // The varargs filters become a growable ArrayList in argument order, with nulls kept;
            // with no filters, as for getCatalogs, the list is empty. The same escape (one
            // backslash) and quote (a backtick) that this class reports are handed to the engine,
            // so patterns are read by the rules clients are told about.
            return statement.createResultSet(statement.getStatement().createDataEngine().makeNewMetadataResult(id,
                new ArrayList<>(Arrays.asList(filters)), getSearchStringEscape(), getIdentifierQuoteString(), true),
                false, 0);
        }
        catch (SQLException e)
        {
            // SQLExceptions pass through unchanged so their state and message are kept. Only other
            // exceptions are converted below.
            throw e;
        }
        catch (Exception e)
        {
            // Any other exception, runtime ones included, becomes an SQLException, so callers only
            // ever see SQLException from this method.
            throw ExceptionConverter.getInstance().toSQLException(e, m_connection.getWarningListener(), m_logger);
        }
    }

    @Override
    public ResultSet getCatalogs() throws SQLException
    {
        // No filters are given, so the engine receives an empty filter list.
        return metadata(MetadataSourceID.CATALOG_ONLY);
    }

    @Override
    public ResultSet getSchemas() throws SQLException
    {
        // The no-argument form is the two-argument form with both filters null.
        return getSchemas(null, null);
    }

    @Override
    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
    {
        // The filters are passed in the order catalog, then schema pattern.
        return metadata(MetadataSourceID.CATALOG_SCHEMA_ONLY, catalog, schemaPattern);
    }

    @Override
    public ResultSet getTableTypes() throws SQLException
    {
        // Like getCatalogs, this takes no filters.
        return metadata(MetadataSourceID.TABLETYPE_ONLY);
    }

    @Override
    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
        throws SQLException
    {
        // The types array is flattened into one comma-separated filter. For example, {"TABLE",
        // "VIEW"} becomes "TABLE,VIEW", while a null array stays a null filter. The filters go in
        // the order catalog, schema, table, types.
        return metadata(MetadataSourceID.TABLES, catalog, schemaPattern, tableNamePattern,
            null == types ? null : String.join(",", types));
    }

    @Override
    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
        String columnNamePattern) throws SQLException
    {
        // Four filters, in the same order as the JDBC parameters.
        return metadata(MetadataSourceID.COLUMNS, catalog, schemaPattern, tableNamePattern, columnNamePattern);
    }

    @Override
    public ResultSet getTypeInfo() throws SQLException
    {
        // Type info takes no filters and is answered entirely by the data engine.
        return metadata(MetadataSourceID.TYPE_INFO);
    }

    @Override
    public Connection getConnection()
    {
        // Returns the SConnection given to the constructor and never throws.
        return m_connection;
    }

    @Override
    public String getURL()
    {
        // The URL is whatever the connection reports; nothing is built here.
        return m_connection.getURL();
    }

    @Override
    public String getDriverName()
    {
        // The driver name and version are read from the driver singleton's property table by
        // numeric id and returned as strings. getDriverMajorVersion and getDriverMinorVersion
        // depend on the version string.
        return DSIDriverSingleton.getInstance().getProperty(3).getString();
    }

    @Override
    public String getDriverVersion()
    {
        return DSIDriverSingleton.getInstance().getProperty(5).getString();
    }

    @Override
    public String getIdentifierQuoteString()
    {
        // Backtick quoting is also what metadata() passes to the engine, so a change here changes
        // how metadata identifiers are parsed.
        return "`";
    }

    @Override
    public String getSearchStringEscape()
    {
        // The Java literal is a single backslash character, used to escape _ and % in pattern
        // arguments; metadata() passes it to the engine as well.
        return "\\";
    }

    @Override
    public String getCatalogTerm()
    {
        return "catalog";
    }

    @Override
    public String getSchemaTerm()
    {
        return "schema";
    }

    @Override
    public boolean isReadOnly() throws SQLException
    {
        // Unlike the fixed answers around it, this asks the connection and can throw.
        return m_connection.isReadOnly();
    }

    @Override
    public int getDefaultTransactionIsolation()
    {
        // TRANSACTION_NONE agrees with supportsTransactions returning false below.
        return Connection.TRANSACTION_NONE;
    }

    @Override
    public int getResultSetHoldability()
    {
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    @Override
    public boolean supportsResultSetType(int type)
    {
        // Only TYPE_FORWARD_ONLY is accepted; TYPE_SCROLL_INSENSITIVE and TYPE_SCROLL_SENSITIVE
        // give false.
        return ResultSet.TYPE_FORWARD_ONLY == type;
    }

    @Override
    public boolean supportsResultSetConcurrency(int type, int concurrency)
    {
        // Both parts must match. (TYPE_FORWARD_ONLY, CONCUR_READ_ONLY) is true, while
        // (TYPE_FORWARD_ONLY, CONCUR_UPDATABLE) or any scrollable type is false.
        return ResultSet.TYPE_FORWARD_ONLY == type && ResultSet.CONCUR_READ_ONLY == concurrency;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Only this object can be unwrapped. Asking for DatabaseMetaData, or any type this object
        // is an instance of, returns this; any other type gets the not-capable error rather than
        // null.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw notSupported();
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        // Answers from this object alone, without asking the connection, and never throws.
        return iface.isInstance(this);
    }

    @Override
    public boolean allProceduresAreCallable() throws SQLException
    {
        // From here on, most capability flags are fixed false, and no method below this point
        // consults the connection or the engine.
        return false;
    }

    @Override
    public boolean allTablesAreSelectable() throws SQLException
    {
        return false;
    }

    @Override
    public boolean autoCommitFailureClosesAllResultSets() throws SQLException
    {
        return false;
    }

    @Override
    public boolean dataDefinitionCausesTransactionCommit() throws SQLException
    {
        return false;
    }

    @Override
    public boolean dataDefinitionIgnoredInTransactions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean deletesAreDetected(int arg0) throws SQLException
    {
        // The int argument, a result set type, is ignored; the answer is false for every type.
        return false;
    }

    @Override
    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
    {
        return false;
    }

    @Override
    public boolean generatedKeyAlwaysReturned() throws SQLException
    {
        return false;
    }

    @Override
    public ResultSet getAttributes(String arg0, String arg1, String arg2, String arg3) throws SQLException
    {
        // Metadata queries with no data-engine source throw the not-capable error instead of
        // returning an empty ResultSet, so callers have to catch it.
        throw notSupported();
    }

    @Override
    public ResultSet getBestRowIdentifier(String arg0, String arg1, String arg2, int arg3, boolean arg4) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getCatalogSeparator() throws SQLException
    {
        // String properties with no known value throw as well, rather than returning null.
        throw notSupported();
    }

    @Override
    public ResultSet getClientInfoProperties() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getColumnPrivileges(String arg0, String arg1, String arg2, String arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getCrossReference(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getDatabaseMajorVersion() throws SQLException
    {
        // The database version is reported as 0.0, while getDatabaseProductName and
        // getDatabaseProductVersion throw.
        return 0;
    }

    @Override
    public int getDatabaseMinorVersion() throws SQLException
    {
        return 0;
    }

    @Override
    public String getDatabaseProductName() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getDatabaseProductVersion() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getExportedKeys(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getExtraNameCharacters() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getFunctionColumns(String arg0, String arg1, String arg2, String arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getFunctions(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getImportedKeys(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getIndexInfo(String arg0, String arg1, String arg2, boolean arg3, boolean arg4) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getJDBCMajorVersion() throws SQLException
    {
        // The JDBC version is reported as 0.0, independent of which java.sql interfaces this class
        // implements.
        return 0;
    }

    @Override
    public int getJDBCMinorVersion() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxBinaryLiteralLength() throws SQLException
    {
        // JDBC reads 0 from any getMax method as no limit or unknown, so every limit from here to
        // getMaxUserNameLength imposes nothing.
        return 0;
    }

    @Override
    public int getMaxCatalogNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxCharLiteralLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnsInGroupBy() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnsInIndex() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnsInOrderBy() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnsInSelect() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxColumnsInTable() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxConnections() throws SQLException
    {
        // 0 connections also means no known limit here, not that connecting is forbidden.
        return 0;
    }

    @Override
    public int getMaxCursorNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxIndexLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxProcedureNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxRowSize() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxSchemaNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxStatementLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxStatements() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxTableNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxTablesInSelect() throws SQLException
    {
        return 0;
    }

    @Override
    public int getMaxUserNameLength() throws SQLException
    {
        return 0;
    }

    @Override
    public String getNumericFunctions() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getPrimaryKeys(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getProcedureColumns(String arg0, String arg1, String arg2, String arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getProcedureTerm() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getProcedures(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getPseudoColumns(String arg0, String arg1, String arg2, String arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public RowIdLifetime getRowIdLifetime() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getSQLKeywords() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getSQLStateType() throws SQLException
    {
        // 0 matches neither sqlStateXOpen (1) nor sqlStateSQL (2), so no SQLState convention is
        // claimed.
        return 0;
    }

    @Override
    public String getStringFunctions() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getSuperTables(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getSuperTypes(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getSystemFunctions() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getTablePrivileges(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getTimeDateFunctions() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getUDTs(String arg0, String arg1, String arg2, int[] arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getUserName() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getVersionColumns(String arg0, String arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean insertsAreDetected(int arg0) throws SQLException
    {
        // The int argument is ignored, as in every other detection and visibility check in this
        // class.
        return false;
    }

    @Override
    public boolean isCatalogAtStart() throws SQLException
    {
        return false;
    }

    @Override
    public boolean locatorsUpdateCopy() throws SQLException
    {
        return false;
    }

    @Override
    public boolean nullPlusNonNullIsNull() throws SQLException
    {
        // All four null-sorting methods are false, so no ordering of nulls is claimed.
        return false;
    }

    @Override
    public boolean nullsAreSortedAtEnd() throws SQLException
    {
        return false;
    }

    @Override
    public boolean nullsAreSortedAtStart() throws SQLException
    {
        return false;
    }

    @Override
    public boolean nullsAreSortedHigh() throws SQLException
    {
        return false;
    }

    @Override
    public boolean nullsAreSortedLow() throws SQLException
    {
        return false;
    }

    @Override
    public boolean othersDeletesAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean othersInsertsAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean othersUpdatesAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean ownDeletesAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean ownInsertsAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean ownUpdatesAreVisible(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean storesLowerCaseIdentifiers() throws SQLException
    {
        // All six identifier-case flags are false, so no rule for how identifier case is stored is
        // given.
        return false;
    }

    @Override
    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean storesMixedCaseIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean storesUpperCaseIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsANSI92EntryLevelSQL() throws SQLException
    {
        // Each SQL grammar and ANSI-92 level is false, so no conformance level is claimed.
        return false;
    }

    @Override
    public boolean supportsANSI92FullSQL() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsANSI92IntermediateSQL() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsAlterTableWithAddColumn() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsAlterTableWithDropColumn() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsBatchUpdates() throws SQLException
    {
        // executeBatch support is reported as absent.
        return false;
    }

    @Override
    public boolean supportsCatalogsInDataManipulation() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsCatalogsInIndexDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsCatalogsInProcedureCalls() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsCatalogsInTableDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsColumnAliasing() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsConvert() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsConvert(int arg0, int arg1) throws SQLException
    {
        // Both type codes are ignored, so no conversion between any pair is claimed, as with
        // supportsConvert().
        return false;
    }

    @Override
    public boolean supportsCoreSQLGrammar() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsCorrelatedSubqueries() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsDataManipulationTransactionsOnly() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsDifferentTableCorrelationNames() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsExpressionsInOrderBy() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsExtendedSQLGrammar() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsFullOuterJoins() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsGetGeneratedKeys() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsGroupBy() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsGroupByBeyondSelect() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsGroupByUnrelated() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsIntegrityEnhancementFacility() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsLikeEscapeClause() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsLimitedOuterJoins() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsMinimumSQLGrammar() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsMixedCaseIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsMultipleOpenResults() throws SQLException
    {
        // Multiple result sets, whether open at once or in sequence, are reported as unsupported.
        return false;
    }

    @Override
    public boolean supportsMultipleResultSets() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsMultipleTransactions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsNamedParameters() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsNonNullableColumns() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOpenCursorsAcrossCommit() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOpenCursorsAcrossRollback() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOpenStatementsAcrossCommit() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOpenStatementsAcrossRollback() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOrderByUnrelated() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsOuterJoins() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsPositionedDelete() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsPositionedUpdate() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsResultSetHoldability(int arg0) throws SQLException
    {
        // The holdability argument is ignored, and the answer is false for every value.
        return false;
    }

    @Override
    public boolean supportsSavepoints() throws SQLException
    {
        // Savepoints are reported as unsupported, although SConnectionHandle still forwards
        // setSavepoint calls to the connection.
        return false;
    }

    @Override
    public boolean supportsSchemasInDataManipulation() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSchemasInIndexDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSchemasInProcedureCalls() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSchemasInTableDefinitions() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSelectForUpdate() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsStatementPooling() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsStoredProcedures() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSubqueriesInComparisons() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSubqueriesInExists() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSubqueriesInIns() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsSubqueriesInQuantifieds() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsTableCorrelationNames() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsTransactionIsolationLevel(int arg0) throws SQLException
    {
        // Every isolation level, TRANSACTION_NONE included, returns false.
        return false;
    }

    @Override
    public boolean supportsTransactions() throws SQLException
    {
        // No transactions are claimed, matching the TRANSACTION_NONE default above.
        return false;
    }

    @Override
    public boolean supportsUnion() throws SQLException
    {
        return false;
    }

    @Override
    public boolean supportsUnionAll() throws SQLException
    {
        return false;
    }

    @Override
    public boolean updatesAreDetected(int arg0) throws SQLException
    {
        return false;
    }

    @Override
    public boolean usesLocalFilePerTable() throws SQLException
    {
        // Neither local-file flag is set, so no local file storage is claimed.
        return false;
    }

    @Override
    public boolean usesLocalFiles() throws SQLException
    {
        return false;
    }

    @Override
    public int getDriverMajorVersion()
    {
        // Takes the text before the first dot of getDriverVersion: "2.1.0" splits into 2, 1 and 0,
        // giving 2. The dot is escaped because split takes a regex, where a bare dot matches any
        // character. A non-numeric part throws NumberFormatException.
        return Integer.parseInt(getDriverVersion().split("\\.")[0]);
    }

    @Override
    public int getDriverMinorVersion()
    {
        // Takes the second dot-separated part, 1 for "2.1.0". A version with no dot splits into a
        // single part, so index 1 throws ArrayIndexOutOfBoundsException.
        return Integer.parseInt(getDriverVersion().split("\\.")[1]);
    }
}
