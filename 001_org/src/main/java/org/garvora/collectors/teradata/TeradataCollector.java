/*
 * Harvests Teradata metadata into an RDF catalog model by querying DBC system views and the JDBC
 * DatabaseMetaData, overriding hooks of AbstractJdbcCollector for databases, tables, functions,
 * methods, procedures, triggers, user-defined types, view SQL and columns. Each hook opens a
 * Statement on the supplied ResilientConnection and runs SQL filtered by a database name quoted
 * through escapeSqlLiteral. It then walks the rows and adds triples to getCatalogModel through
 * shared helpers such as harvestCreateModifyMetadata and harvestCommonFunctionProcedureProperties.
 * Enum lookup helpers turn DBC code strings into vocabulary resources. Most failures are logged
 * rather than thrown, so one failed step lets the remaining steps of the harvest continue.
 */
package org.garvora.collectors.teradata;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.TeradataKosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Supplies the Teradata-specific SQL, JDBC URL format, type dialect and vocabulary mapping for the
 * generic JDBC harvest. All triples go to the shared model returned by getCatalogModel, and all
 * warnings go through logMessageHandler before reaching the logger.
 */
public class TeradataCollector extends AbstractJdbcCollector<JdbcConfig>
{
    private static final Logger log = LoggerFactory.getLogger(TeradataCollector.class);
    /**
     * Returned by getCollectorName; package-private so other classes in the same package can refer
     * to the same name.
     */
    static final String COLLECTOR_NAME = "Teradata";

    /**
     * Uses the no-argument superclass constructor; the other constructor passes a
     * ConnectionFactory to the superclass instead.
     */
    public TeradataCollector()
    {
    }

    /**
     * The given factory is handed straight to AbstractJdbcCollector, which then uses it when this
     * collector opens connections.
     */
    public TeradataCollector(final ConnectionFactory connectionFactory)
    {
        super(connectionFactory);
    }

    public static final String makeJdbcUrl(final String host, final Integer port, final String database)
    {
        // The default port comes from the schema model's entry for the Teradata database type. It
        // is looked up on every call, even when a port is given, but it is only used when port is
        // null.
        final int defaultPort = DatabaseTypeUtil.getDefaultPort(getKosSchemaModel(),KosTerms.DB_TYPE_TERADATA);
        final int finalPort = port == null ? defaultPort : port;
        String connectionUrl;
        connectionUrl = "jdbc:teradata://" + host + "/DBS_PORT=" + finalPort;
        // StringUtils.isEmpty treats both null and "" as empty, so either one leaves out the
        // DATABASE clause.
        if (!StringUtils.isEmpty(database))
        {
            connectionUrl += ",DATABASE=" + database;
        }
        return connectionUrl;
    }

    /**
     * Returns the name of every DBC.DATABASESV row whose DBKind is 'D'. The HashSet drops
     * duplicate names, and an empty result gives an empty set rather than null. A SQLException is
     * not caught here and reaches the caller.
     */
    @Override
    protected Set<String> getAllDatabases(final JdbcConfig config) throws SQLException
    {
        final Set<String> ret = new HashSet<>();
        // Opens a dedicated connection with a null database name. Try-with-resources closes the
        // result set, statement and connection in reverse order, even when the query throws.
        try (final ResilientConnection connection = connect(config, null);
             final Statement s = connection.getConnection().createStatement();
             final ResultSet rs = s.executeQuery("select DatabaseName from DBC.DATABASESV where DBKind='D'"))
        {
            while (rs.next())
            {
                ret.add(rs.getString(1));
            }
        }
        return ret;
    }

    /**
     * Looks up the stored definition text of a view in DBC.TablesV, matching both its database and
     * its name, and returns it with carriage returns turned into newlines. It returns null when no
     * row matches or when the query fails; in both cases a warning is logged instead of an
     * exception being thrown.
     */
    @Override
    protected String getViewSql(final JdbcConfig config, final String sourceDatabaseName, final BaseTableMetadata baseTableMetadata)
    {
        final String databaseName = baseTableMetadata.getDatabaseName();
        final String viewName = baseTableMetadata.getTableName();
        String ret = null;
        // Each call opens and closes its own connection for sourceDatabaseName, so fetching many
        // views costs one connection per view.
        try (final ResilientConnection resilientConnection = connect(config, sourceDatabaseName);
             final Statement s = resilientConnection.getConnection().createStatement();
             final ResultSet rs = s.executeQuery("SELECT RequestText AS ViewDefinition " +
                                                 "FROM DBC.TablesV " +
                                                 "WHERE DatabaseName ='" + escapeSqlLiteral(databaseName) + "' AND TableName ='" + escapeSqlLiteral(viewName) + "' AND TableKind = 'V'"))
        {
            // Only the first matching row is read. A database and view name pair identifies a
            // single DBC.TablesV entry.
            if (rs.next())
            {
                ret = replaceCarriageReturnWithNewline(rs, "ViewDefinition");
            }
            else
            {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "View " + viewName + " not found in database " + databaseName + "; no lineage information will be harvested"));
            }
        }
        catch (final SQLException e)
        {
            // A failure is reported twice, once as a permissions problem and once as a lineage
            // gap, so that both message categories record it. ret stays null in this case.
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to query definition SQL for view " + databaseName + "." + viewName, "Ensure the credentials used have adequate permissions to query DBC.TablesV.", e), e);
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to retrieve view select SQL for view " + databaseName + "." + viewName + ". Skipping intra-database lineage harvesting.",
                            "See the log for more information.", e), e);
        }
        return ret;
    }

    /**
     * Adds space quotas, owner, comment and create/modify details for one database from its
     * DBC.DatabasesV row. Failures are only logged, so a database without these properties is
     * still catalogued by the rest of the harvest.
     */
    @Override
    protected void collectExtendedDatabaseMetadata(final Resource dbResource, final DatabaseAsset databaseAsset, final CollectorEnvironmentContext context, final ResilientConnection connection)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata extended database metadata for database: " + databaseAsset.getName()));
        // Two nested catches separate the failures: the inner one covers the query itself and is
        // reported as a permissions warning, and the outer one covers createStatement and goes to
        // handleConnectionError.
        try (final Statement s = connection.getConnection().createStatement())
        {
            final String sql = "Select * from DBC.DatabasesV where DatabaseName = '" + escapeSqlLiteral(databaseAsset.getName()) + "'";
            try (final ResultSet rs = s.executeQuery(sql))
            {
                // A database name normally matches one row, but the loop applies every matching
                // row to the same dbResource.
                while (rs.next())
                {
                    harvestExtendedDatabaseMetadata(rs, dbResource);
                }
            }
            catch (SQLException e)
            {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching extended database metadata. Cannot harvest extended metadata for database " + databaseAsset.getName(),
                        "Ensure the credentials used have permissions to query the DBC.DatabasesV view.", e));
            }
        }
        catch (SQLException ex)
        {
            handleConnectionError("Unable to fetch extended metadata for teradata database ", ex);
        }
    }

    /**
     * Adds table sizes, and then create/modify details, to the tables already collected in
     * tableMap, which is keyed by table name. Tables in tableMap that get no DBC row are listed in
     * an info message; DBC rows with no entry in tableMap are ignored.
     */
    @Override
    protected void collectExtendedTableMetadata(final JdbcConfig config, final CollectorEnvironmentContext context, final ResilientConnection connection,
                                                final String databaseName, final String databaseSchema, final Map<String, BaseTableMetadata> tableMap)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata extended table metadata for the tables in database: " + databaseName));
        try
        {
            final Connection conn = connection.getConnection();
            try (final Statement stmt = conn.createStatement())
            {
                // Both harvest steps share one Statement. This works because each step closes its
                // ResultSet before the next query runs on that Statement. If the size query
                // throws, the create/modify step is skipped as well, because both calls sit in the
                // same try.
                harvestTableSize(tableMap, databaseName, stmt);
                harvestTableCreateModifiedDateTime(tableMap, databaseName, stmt);
            }
            catch (SQLException e)
            {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching extended table metadata. Cannot harvest table created/modified date and table size for database " + databaseName,
                        "Ensure the credentials used have permissions to query the DBC.TableSizeV and DBC.TablesV view.", e));
            }
        }
        catch (SQLException e)
        {
            handleConnectionError("Unable to connect to teradata database while fetching extended table metadata. " +
                    "Cannot harvest table created/modified date and table size for database " + databaseName, e);
        }
    }

    /**
     * Function and method harvesting run in that order on one Statement. Each catches its own
     * query failure, so a failed function query still lets the method query run. Only a failure of
     * createStatement reaches the catch here.
     */
    @Override
    protected void collectExtendedFunctionMetadata(final JdbcConfig config, final DatabaseAsset databaseAsset,
                                                   final String databaseName, final JdbcIriMint mint,
                                                   final ResilientConnection connection, final List<DatabaseProcedure> procedures)
    {
        try (final Statement stmt = connection.getConnection().createStatement())
        {
            collectExtendedTeradataFunctionsMetadata(stmt, databaseAsset, databaseName, mint);
            collectExtendedTeradataMethodsMetadata(config, stmt, databaseAsset, databaseName, mint);
        }
        catch (SQLException ex)
        {
            handleConnectionError("Unable to harvest teradata functions metadata for database " + databaseName, ex);
        }
    }

    /**
     * External procedures come first, then SQL procedures. Each opens its own Statement and
     * catches its own errors, so a failure in one does not stop the other.
     */
    @Override
    protected void collectExtendedStoredProcedureMetadata(final JdbcConfig config, final DatabaseAsset databaseAsset,
                                                          final String databaseName, final JdbcIriMint mint,
                                                          final ResilientConnection connection, final List<DatabaseProcedure> procedures)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata specific stored procedure properties in database " + databaseName));
        collectExtendedExternalStoredProcedureMetadata(connection, databaseAsset, databaseName, mint);
        collectExtendedSqlStoredProcedureMetadataAndLineage(config, connection, databaseAsset, databaseName, mint);
    }

    /**
     * Reads every DBC.TriggersV row for the database and turns each one into a trigger resource
     * through harvestTriggers. Query failures are logged as permission warnings and statement
     * failures go to handleConnectionError.
     */
    @Override
    protected void collectExtendedTriggerMetadata(final JdbcConfig config, final DatabaseAsset databaseAsset,
                                                  final String databaseName, final JdbcIriMint mint,
                                                  final ResilientConnection connection)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata specific trigger properties in database " + databaseName));
        try (final Statement s = connection.getConnection().createStatement())
        {
            final String sql = "Select * from DBC.TriggersV where DatabaseName = '" + escapeSqlLiteral(databaseName) + "'";
            try (final ResultSet rs = s.executeQuery(sql))
            {
                while (rs.next())
                {
                    // An exception from harvestTriggers on one row ends the loop through the inner
                    // catch, so later triggers in that database are not harvested.
                    harvestTriggers(rs, config, databaseAsset, databaseName, mint);
                }
            }
            catch (final SQLException ex)
            {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching teradata triggers metadata for database " + databaseName,
                        "Ensure the credentials used have permissions to query the DBC.TriggersV view.", ex));
            }
        }
        catch (final SQLException ex)
        {
            handleConnectionError("Unable to harvest teradata triggers metadata for database " + databaseName, ex);
        }
    }

    /**
     * Harvests user-defined types. DBC.UDTInfoV is joined to DBC.Dbase so that rows can be
     * filtered by database name, and DatabaseName is added to the selected columns. Each row goes
     * to harvestUserDefinedTypes.
     */
    @Override
    protected void collectExtendedUserDefinedTypeMetadata(final JdbcConfig config, final DatabaseAsset databaseAsset,
                                                          final String databaseName, final JdbcIriMint mint,
                                                          final ResilientConnection connection)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata specific user defined type properties in database " + databaseName));
        try (final Statement s = connection.getConnection().createStatement())
        {
            final String sql = "SELECT U.*, D.DatabaseName FROM DBC.UDTInfoV U INNER JOIN DBC.Dbase D ON U.DatabaseId = D.DatabaseId WHERE D.DatabaseName = '" + escapeSqlLiteral(databaseName) + "'";
            try (final ResultSet rs = s.executeQuery(sql))
            {
                while (rs.next())
                {
                    harvestUserDefinedTypes(rs, config, databaseAsset, databaseName, mint);
                }
            }
            catch (final SQLException ex)
            {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching teradata user defined types metadata for database " + databaseName,
                        "Ensure the credentials used have permissions to query DBC.UDTInfoV and DBC.Dbase view.", ex));
            }
        }
        catch (final SQLException ex)
        {
            handleConnectionError("Unable to harvest teradata user defined types metadata", ex);
        }
    }

    /**
     * A new anonymous dialect is built on every call. It lists the Teradata type names that the
     * generic code treats as integral, fractional or string types.
     */
    @Override
    public JdbcDialect getJdbcDialect()
    {
        return new JdbcDialect()
        {
            @Override
            public Set<String> getIntegralTypes()
            {
                return Set.of("SMALLINT", "INTEGER", "BIGINT");
            }

            @Override
            public Set<String> getFractionalTypes()
            {
                return Set.of("FLOAT", "DOUBLE PRECISION", "DECIMAL", "NUMERIC", "REAL");
            }

            @Override
            public Set<String> getStringTypes()
            {
                return Set.of("CHAR", "CHARACTER", "VARCHAR", "CHARACTER VARYING", "CHAR VARYING", "LONG VARCHAR");
            }

            @Override
            public String getDoublePrecisionTypeName()
            {
                // "FLOAT" is the name given for the double precision type, while "DOUBLE
                // PRECISION" is also listed among the fractional types above.
                return "FLOAT";
            }

            @Override
            public String createQualifiedTableName(final String databaseName, final String databaseSchema, final String tableName)
            {
                // The schema argument is ignored, and the name is made of the quoted database and
                // table only, in keeping with supportsSchemas returning false.
                return quoteId(databaseName, tableName);
            }

            @Override
            public String generateSamplingString(int targetSampleSize, int samplePercent)
            {
                // Only the percentage reaches the SQL. For example, samplePercent 10 gives "SAMPLE
                // 10".
                return "SAMPLE " + samplePercent;
            }
        };
    }

    @Override
    public String generateJdbcUrl(final JdbcConfig config, final String databaseName)
    {
        // The host and port come from the config, while the database name is supplied per call, so
        // one config can yield a URL for each database.
        return makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    @Override
    public Resource getDatabaseType()
    {
        return KosTerms.DB_TYPE_TERADATA;
    }

    /**
     * Returns the session's current default database from "SELECT DATABASE", or null if the query
     * returns no row. A SQLException reaches the caller.
     */
    @Override
    protected String getSchemaName(final ResilientConnection connection) throws SQLException
    {
        String schemaName = null;

        // in Teradata, DATABASE specifies the current default database name. This is close enough to GET_SCHEMA().
        final Connection conn = connection.getConnection();
        try(final Statement s = conn.createStatement();
            final ResultSet rs = s.executeQuery("SELECT DATABASE"))
        {
            if(rs.next())
            {
                schemaName = rs.getString(1);
            }
        }

        return schemaName;
    }

    @Override
    protected String getCollectorName()
    {
        return COLLECTOR_NAME;
    }

    /**
     * Teradata has no schema level between database and table here, so the database name stands in
     * for the schema wherever a qualified name is built.
     */
    @Override
    protected boolean supportsSchemas()
    {
        return false;
    }

    /**
     * Starts from the superclass's bulk column fetch. Only when that map is empty does it ask
     * DatabaseMetaData for the tables and then fetch the columns of each table separately. An
     * empty map also results when the database really has no columns, and in that case the slower
     * per-table pass still runs and finds nothing.
     */
    @Override
    protected Map<String, List<ColumnMetadata>> buildTableColumnMap(final String databaseName, final ResilientConnection connection, final DatabaseAsset databaseAsset, final String databaseSchema)
    {
        final Map<String, List<ColumnMetadata>> tableColumnMap = super.buildTableColumnMap(databaseName, connection, databaseAsset, databaseSchema);
        // if no columns came back for the whole database, try it a table at a time.
        if(tableColumnMap.isEmpty())
        {
            // Fetching all columns at once can fail.
            // In such a case, try to get the column information one table at a time.
            log.warn(logMessageHandler.handleWarningMessage("Unable to fetch all columns for database " + databaseName + " from the jdbc driver connection, or " +
                "no columns were found in the database. An error may have occurred while trying to fetch all columns, or " +
                "some permissions to the DBC database may need to be added. Attempting to fetch columns one table and view at a time."));
            try
            {
                final DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
                // Passing null for the table name pattern and for the types asks for every
                // table-like object in the database, so views are covered too.
                try (final ResultSet tables = databaseMetaData.getTables(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, null))
                {
                    while (tables.next())
                    {
                        final String tableName = tables.getString("TABLE_NAME");
                        // Each table gets its own getColumns call, so a failure on one table or
                        // view is logged and skipped while the loop goes on to the next.
                        try (final ResultSet columns = databaseMetaData.getColumns(getMetadataDatabasePatternValue(databaseName), databaseSchema, tableName, null))
                        {
                            while (columns.next())
                            {
                                final ColumnMetadata columnMetadata = getColumnMetadata(columns);
                                // Columns are grouped by the table name that each column row
                                // reports, not by the loop's tableName. computeIfAbsent creates
                                // the list the first time a table is seen.
                                final List<ColumnMetadata> tableColumnList = tableColumnMap.computeIfAbsent(columnMetadata.getTableName(), k -> new ArrayList<>());
                                tableColumnList.add(columnMetadata);
                            }
                        }
                        catch (final SQLException e)
                        {
                            log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                    String.format("An error occurred fetching columns from database metadata for database %s and table or view %s. " +
                                    "No columns will be cataloged for this table/view.", databaseName, tableName), "There may be an issue that needs to be fixed in " +
                                    "this table/view that should be addressed in the database. See the log for more information", e), e);
                        }
                    }
                }
                catch (final SQLException e)
                {
                    // A failure of getTables leaves the map as it was, possibly still empty; the
                    // error is reported and the map is returned.
                    handleConnectionError(String.format("Unable to get tables from database metadata from the jdbc driver connection, " +
                        "so unable to catalog columns for database %s.", databaseName), e);
                }
            }
            catch (final SQLException e)
            {
                // This catch covers getMetaData itself; as above, the map is returned unchanged.
                handleConnectionError(String.format("Unable to catalog columns for database %s.", databaseName), e);
            }
        }
        return tableColumnMap;
    }

    /**
     * Maps one DBC.DatabasesV row onto dbResource. The rs must be positioned on a row that has the
     * PermSpace, SpoolSpace, TempSpace, OwnerName, CommentString and create/modify columns, or a
     * SQLException is thrown to the caller.
     */
    private void harvestExtendedDatabaseMetadata(final ResultSet rs, final Resource dbResource) throws SQLException
    {
        addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.permanentSpace, rs.getLong("PermSpace"));
        addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.spoolSpace, rs.getLong("SpoolSpace"));
        addNullableLongTypedLiteralToModel(dbResource, TeradataKosTerms.temporarySpace, rs.getLong("TempSpace"));

        // The owner is stored as a link to an agent resource rather than as a literal, and only
        // when the column is non-null.
        final String ownerName = rs.getString("OwnerName");
        if (ownerName != null) {
            getCatalogModel().add(dbResource, KosTerms.hasOwner, getAgentResource(ownerName));
        }

        addNullableStringLiteralToModel(dbResource, KosTerms.description, rs.getString("CommentString"));

        // The creator, last modifier and timestamps come from the same row; see
        // harvestCreateModifyMetadata.
        harvestCreateModifyMetadata(rs, dbResource);
    }

    /**
     * Sums CurrentPerm over all DBC.TableSizeV rows of each table and stores the total as that
     * table's tableSize. For example, tableMap {A, B, C} and result rows for A and X give A a
     * size, ignore X, and log that B and C were not found.
     */
    private void harvestTableSize(final Map<String, BaseTableMetadata> tableMap, final String databaseName, final Statement stmt) throws SQLException
    {
        // harvest the table size
        final String tableSizeSql = "SELECT TableName, SUM(CurrentPerm) AS TableSize FROM DBC.TableSizeV WHERE DatabaseName = '" + escapeSqlLiteral(databaseName) + "' GROUP BY TableName";
        final Set<String> tablesWithData = new HashSet<>();
        try (final ResultSet rs = stmt.executeQuery(tableSizeSql))
        {
            while (rs.next())
            {
                final String tableName = rs.getString("TableName");
                final BaseTableMetadata tableMetadata = tableMap.get(tableName);
                if (tableMetadata != null)
                {
                    final Resource tableResource = tableMetadata.getTableResource();
                    // The sum is read with getString, so the size is stored as a string literal,
                    // not as a typed number.
                    getCatalogModel().add(tableResource, KosTerms.tableSize, rs.getString("TableSize"));
                    tablesWithData.add(tableName);
                }
            }
        }

        // report the known tables for which no row was returned.
        final Set<String> tablesWithoutData = new HashSet<>(tableMap.keySet());
        // Whatever remains after removing the tables that matched is the set of known tables that
        // had no size row.
        tablesWithoutData.removeAll(tablesWithData);
        if (!tablesWithoutData.isEmpty())
        {
            log.info(logMessageHandler.handleInfoMessage("The following tables in " + databaseName + " were not found, so we are unable to harvest table size for them: " + tablesWithoutData));
        }
    }

    /**
     * Copies create/modify details from DBC.TablesV onto known tables and views; only TableKind
     * 'T' and 'V' rows are read. Unmatched known tables are reported the same way as in
     * harvestTableSize.
     */
    private void harvestTableCreateModifiedDateTime(final Map<String, BaseTableMetadata> tableMap, final String databaseName, final Statement stmt) throws SQLException
    {
        // now pick up the created/modified times
        final String tableCreatedModifiedSql = "SELECT * FROM DBC.TablesV WHERE DatabaseName = '" + escapeSqlLiteral(databaseName) + "' AND TableKind IN ('T', 'V')";
        final Set<String> tablesWithData = new HashSet<>();
        try (final ResultSet rs = stmt.executeQuery(tableCreatedModifiedSql))
        {
            while (rs.next())
            {
                final String tableName = rs.getString("TableName");
                final BaseTableMetadata tableMetadata = tableMap.get(tableName);
                if (tableMetadata != null)
                {
                    final Resource tableResource = tableMetadata.getTableResource();
                    // The TablesV row supplies CreatorName, LastAlterName and both timestamps that
                    // harvestCreateModifyMetadata reads.
                    harvestCreateModifyMetadata(rs, tableResource);
                    tablesWithData.add(tableName);
                }
            }
        }

        // report the known tables for which no row was returned.
        final Set<String> tablesWithoutData = new HashSet<>(tableMap.keySet());
        tablesWithoutData.removeAll(tablesWithData);
        if (!tablesWithoutData.isEmpty())
        {
            log.info(logMessageHandler.handleInfoMessage("The following tables in " + databaseName + " were not found, so we are unable to harvest creation/modified times for them: " + tablesWithoutData));
        }
    }

    /**
     * Reads DBC.FunctionsV joined to DBC.TablesV on database and function name, so that each row
     * also carries TablesV columns such as RequestText and the create/modify details. Each named
     * function becomes a TeradataFunction resource. A query error or a row error stops the loop
     * and is logged as a permissions warning.
     */
    private void collectExtendedTeradataFunctionsMetadata(final Statement stmt,
                                                          final DatabaseAsset databaseAsset,
                                                          final String databaseName,
                                                          final JdbcIriMint mint)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata specific function properties in database " + databaseName));
        final String sql = """
                    SELECT * FROM DBC.FunctionsV F
                    INNER JOIN DBC.TablesV T
                    ON F.DatabaseName = T.DataBaseName
                    AND F.FunctionName = T.TableName
                    WHERE F.DatabaseName = '%s'
                """.formatted(escapeSqlLiteral(databaseName));
        
        try (final ResultSet rs = stmt.executeQuery(sql))
        {
            while (rs.next())
            {
                final String functionName = rs.getString("FunctionName");
                // The URI and localId come from SpecificName, which tells apart functions that
                // share a name. For example, two rows named "calc" with specific names "calc_i"
                // and "calc_d" give two resources, both titled "calc". When SpecificName is null,
                // the function name is used instead.
                String specificName = rs.getString("SpecificName");

                if (specificName == null)
                {
                    specificName = functionName;
                }

                // Rows with a null FunctionName are skipped with a warning, even if the fallback
                // above has already run.
                if (functionName != null)
                {
                    final Resource functionResource = mint.coinFunctionUri(databaseAsset, databaseName, specificName);
                    getCatalogModel().add(functionResource, RDF.type, TeradataKosTerms.TeradataFunction);
                    // The function body is stored with carriage returns turned into newlines.
                    final String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
                    addNullableStringLiteralToModel(functionResource, KosTerms.functionDefinition, requestText);
                    harvestCommonFunctionMethodProperties(functionResource, functionName, specificName, rs);
                    harvestCommonFunctionProcedureProperties(rs, functionResource);
                }
                else
                {
                    log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for function in database " + databaseName + " as the function name is null"));
                }
            }
        }
        catch (final SQLException ex)
        {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while fetching teradata functions metadata for database " + databaseName,
                    "Ensure the credentials used have permissions to query the DBC.FUNCTIONSV and DBC.TablesV view.", ex));
        }
    }

    /**
     * Reads methods, TableKind 'H', from DBC.UDFInfo joined through DBC.Dbase to DBC.TablesV, so
     * rows can be filtered by database name and also carry TablesV columns. Unlike functions, each
     * method also gets a catalog record and a hasFunction link from the schema resource.
     */
    private void collectExtendedTeradataMethodsMetadata(final JdbcConfig config,
                                                        final Statement stmt,
                                                        final DatabaseAsset databaseAsset,
                                                        final String databaseName,
                                                        final JdbcIriMint mint)
    {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest teradata specific method properties in database " + databaseName));
        final String sql = """
                    SELECT T.*, U.* FROM DBC.UDFInfo U
                    INNER JOIN DBC.Dbase D ON U.DatabaseId=D.DatabaseId
                    INNER JOIN DBC.TablesV T ON T.DataBaseName = D.DatabaseName AND T.TableName = U.FunctionName
                    WHERE D.DatabaseName = '%s' AND T.TableKind = 'H';
                """.formatted(escapeSqlLiteral(databaseName));

        try (final ResultSet rs = stmt.executeQuery(sql))
        {
            while (rs.next())
            {
                final String methodName = rs.getString("FunctionName");

                // ExternalName plays the part that SpecificName plays for functions: it names the
                // URI, record and localId, and falls back to the method name when null.
                String externalName = rs.getString("ExternalName");

                if (externalName == null)
                {
                    externalName = methodName;
                }
                if (methodName != null)
                {
                    // The schema resource is minted from the database name and links the database
                    // to its methods, since databases stand in for schemas.
                    final Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, databaseName);
                    final Resource methodResource = mint.coinFunctionUri(databaseAsset, databaseName, externalName);
                    final Resource methodRecordResource = mint.coinFunctionRecordUri(config.getCatalogName(), databaseAsset, databaseName, externalName);
                    // The catalog record is created before the type triples are added; both use
                    // URIs minted from the same externalName.
                    createCatalogRecord(methodRecordResource, methodResource);
                    getCatalogModel().add(methodResource, RDF.type, TeradataKosTerms.TeradataUserDefinedMethod);
                    getCatalogModel().add(schemaResource, KosTerms.hasFunction, methodResource);
                    harvestCommonFunctionMethodProperties(methodResource, methodName, externalName, rs);
                    harvestCommonFunctionProcedureProperties(rs, methodResource);
                }
                else
                {
                    log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for methods in database " + databaseName + " as the method name is null"));
                }
            }
        }
        catch (final SQLException ex)
        {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while fetching teradata methods metadata for database " + databaseName,
                    "Ensure the credentials used have permissions to query the DBC.TablesV view, DBC.UDFInfo and DBC.Dbase. ", ex));
        }
    }

    /**
     * Writes the properties shared by functions and methods. localId holds the distinct specific
     * or external name and title holds the plain name. The two flags read DeterministicOpt and
     * NullCall, where only "Y" counts as true.
     */
    private void harvestCommonFunctionMethodProperties(final Resource resource, final String name, final String specificName, final ResultSet rs) throws SQLException
    {
        getCatalogModel().add(resource, KosTerms.localId, specificName);
        getCatalogModel().add(resource, KosTerms.title, name);
        // These flags are always added, even when the column is null, in which case
        // convertStringToBoolean yields false.
        getCatalogModel().add(resource,
                TeradataKosTerms.isDeterministic,
                ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("DeterministicOpt"))));
        getCatalogModel().add(resource,
                TeradataKosTerms.isCalledOnNullInput,
                ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("NullCall"))));
    }

    /**
     * Harvests external stored procedures from DBC.ExternalSPsV joined to DBC.TablesV rows of
     * TableKind 'E'. The name is read from the TablesV TableName column. Each procedure is typed
     * TeradataStoredProcedure, its AppCategory is mapped to a resource, and its definition comes
     * from RequestText.
     */
    private void collectExtendedExternalStoredProcedureMetadata(final ResilientConnection connection,
                                                                final DatabaseAsset databaseAsset,
                                                                final String databaseName,
                                                                final JdbcIriMint mint)
    {
        final String externalStoredProcedureQuery = """
                    SELECT * FROM DBC.ExternalSPsV E
                    INNER JOIN DBC.TablesV T
                    ON E.DatabaseName = T.DataBaseName
                    AND E.ExternalProcedureName = T.TableName
                    WHERE E.DatabaseName = '%s' AND T.TableKind = 'E'
                """.formatted(escapeSqlLiteral(databaseName));

        try (final Statement stmt = connection.getConnection().createStatement();
             final ResultSet rs = stmt.executeQuery(externalStoredProcedureQuery))
        {
            while (rs.next())
            {
                final String storedProcedureName = rs.getString("TableName");
                if (storedProcedureName != null)
                {
                    final Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseName, storedProcedureName);
                    getCatalogModel().add(storedProcedureResource, RDF.type, TeradataKosTerms.TeradataStoredProcedure);
                    getCatalogModel().add(storedProcedureResource, KosTerms.localId, storedProcedureName);
                    getCatalogModel().add(storedProcedureResource, KosTerms.title, storedProcedureName);
                    // An AppCategory with no matching enum constant yields null from
                    // getAppCategoryResource, which is passed to addNullableResourceToModel.
                    addNullableResourceToModel(storedProcedureResource, TeradataKosTerms.hasApplicationCategory, getAppCategoryResource(rs.getString("AppCategory")));
                    harvestCommonFunctionProcedureProperties(rs, storedProcedureResource);
                    final String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
                    addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, requestText);
                }
                else
                {
                    log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for stored procedure in database " + databaseName + " as the stored procedure name is null"));
                }
            }
        }
        catch (SQLException ex)
        {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while fetching teradata external procedures metadata for database " + databaseName,
                    "Ensure the credentials used have permissions to query the DBC.ExternalSPsV and DBC.TablesV view.", ex));
        }
    }

    /**
     * Harvests SQL stored procedures, the TableKind 'P' rows of DBC.TablesV. For each one it
     * fetches the full source with SHOW PROCEDURE, stores it, and unless lineage is disabled in
     * the config, passes it on for lineage extraction. A SQLException from any row, including one
     * from the SHOW query, ends the loop through the outer catch.
     */
    private void collectExtendedSqlStoredProcedureMetadataAndLineage(final JdbcConfig config,
                                                                     final ResilientConnection connection,
                                                                     final DatabaseAsset databaseAsset,
                                                                     final String databaseName,
                                                                     final JdbcIriMint mint)
    {
        // The SHOW query for each procedure runs on a second Statement of the same connection
        // while this result set is still open.
        try (final Statement stmt = connection.getConnection().createStatement();
             final ResultSet rs = stmt.executeQuery("SELECT * from DBC.TablesV WHERE TableKind='P' AND DatabaseName='%s'".formatted(escapeSqlLiteral(databaseName))))
        {
            while (rs.next())
            {
                final String storedProcedureName = rs.getString("TableName");
                if (storedProcedureName != null)
                {
                    final Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseName, storedProcedureName);
                    getCatalogModel().add(storedProcedureResource, RDF.type, TeradataKosTerms.TeradataStoredProcedure);
                    getCatalogModel().add(storedProcedureResource, KosTerms.localId, storedProcedureName);
                    getCatalogModel().add(storedProcedureResource, KosTerms.title, storedProcedureName);
                    // Unlike external procedures, no function/procedure properties are read here,
                    // because the TablesV row lacks columns such as NumParameters.
                    harvestCreateModifyMetadata(rs, storedProcedureResource);

                    final String procedureDefinition = queryForProcedureDefinition(connection, databaseName, storedProcedureName);
                    // An empty definition, whether from no SHOW rows or only null text, skips both
                    // the definition triple and the lineage call.
                    if (!StringUtils.isEmpty(procedureDefinition))
                    {
                        addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, procedureDefinition);

                        if (!config.isDisableLineage())
                        {
                            collectStoredProcedureLineage(connection, databaseAsset, databaseName, procedureDefinition, storedProcedureName, storedProcedureName, mint);
                        }
                   }
                }
                else
                {
                    log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for stored procedure in database " + databaseName + " as the stored procedure name is null"));
                }
            }
        }
        catch (SQLException ex)
        {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while fetching teradata sql procedures metadata for database " + databaseName,
                    "Ensure the credentials used have permissions to query the DBC.TablesV view.", ex));
        }
    }

    /**
     * Adds properties shared by functions, methods and external procedures. The ResultSet must
     * contain every column read here and in harvestCreateModifyMetadata, so the callers' queries
     * join their source view with DBC.TablesV. The code columns are turned into resources by the
     * lookup helpers, and codes with no match give null.
     */
    private void harvestCommonFunctionProcedureProperties(final ResultSet rs, final Resource resource) throws SQLException
    {
        addNullableStringLiteralToModel(resource, KosTerms.description, rs.getString("CommentString"));
        addNullableShortLiteralToModel(resource, TeradataKosTerms.numberOfParameters, rs.getShort("NumParameters"));
        addNullableStringLiteralToModel(resource, TeradataKosTerms.externalFileReference, rs.getString("ExtFileReference"));
        addNullableStringLiteralToModel(resource, TeradataKosTerms.platform, rs.getString("Platform"));
        // ExecProtectionMode "P" becomes true; any other value, including null, becomes false.
        addNullableBooleanLiteralToModel(resource, TeradataKosTerms.isExecutionProtected, isExecutionProtected(rs.getString("ExecProtectionMode")));
        // getInt returns 0 for SQL NULL, so a null CharacterType is looked up as code 0.
        addNullableResourceToModel(resource, TeradataKosTerms.hasCharacterType, getCharacterTypeResource(rs.getInt("CharacterType")));
        addNullableResourceToModel(resource, TeradataKosTerms.hasSourceFileLanguage, getSourceFileLanguageResource(rs.getString("SrcFileLanguage")));
        addNullableResourceToModel(resource, TeradataKosTerms.hasDataAccess, getDataAccessResource(rs.getString("NoSQLDataAccess")));
        addNullableResourceToModel(resource, TeradataKosTerms.hasParameterStyle, getParameterStyleResource(rs.getString("ParameterStyle")));

        harvestCreateModifyMetadata(rs, resource);
    }

    /**
     * Adds creator, last modifier, created and last modified values from the CreatorName,
     * LastAlterName, CreateTimeStamp and LastAlterTimeStamp columns. It is used for database,
     * table, procedure, trigger and routine rows alike. The timestamps are read as strings and
     * parsed by convertStringToDate.
     */
    private void harvestCreateModifyMetadata(final ResultSet rs, final Resource resource) throws SQLException
    {
        addNullableStringLiteralToModel(resource, KosTerms.createdBy, rs.getString("CreatorName"));
        addNullableStringLiteralToModel(resource, KosTerms.lastModifiedBy, rs.getString("LastAlterName"));

        final Date created = convertStringToDate(rs.getString("CreateTimeStamp"));
        final Date last_modified = convertStringToDate(rs.getString("LastAlterTimeStamp"));

        addNullableDateLiteralToModel(resource, KosTerms.created, created);
        addNullableDateLiteralToModel(resource, KosTerms.lastModified, last_modified);
    }

    /**
     * Runs SHOW PROCEDURE for database.procedure and joins the RequestText of every returned row,
     * in order and with no separator, after turning carriage returns into newlines. It returns ""
     * when no rows come back. The names are placed in the statement without quoting, and a
     * SQLException reaches the caller.
     */
    private String queryForProcedureDefinition(final ResilientConnection connection,
                                               final String databaseName,
                                               final String procedureName) throws SQLException
    {
        final StringBuilder procedureDefinition = new StringBuilder();
        try (final Statement stmt = connection.getConnection().createStatement();
             final ResultSet rs = stmt.executeQuery("SHOW PROCEDURE " + databaseName + "." + procedureName))
        {
            // Long definitions can come back split across several rows, so all rows are appended
            // rather than only the first.
            while (rs.next())
            {
                final String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
                if (requestText != null) {
                    procedureDefinition.append(requestText);
                }
            }
        }
        return procedureDefinition.toString();
    }

    /**
     * Turns one DBC.TriggersV row into a trigger resource with a catalog record, a hasTrigger link
     * from the schema resource, and a triggerOn link to the subject table. Rows with a null
     * TriggerName are skipped with a warning.
     */
    private void harvestTriggers(final ResultSet rs,
                                 final JdbcConfig config,
                                 final DatabaseAsset databaseAsset,
                                 final String databaseName,
                                 final JdbcIriMint mint) throws SQLException
    {
        final String triggerName = rs.getString("TriggerName");

        if (triggerName != null)
        {
            final Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, databaseName);
            final Resource triggerResource = mint.coinTriggerUri(databaseAsset, databaseName, triggerName);
            final Resource triggerRecordResource = mint.coinTriggerRecordUri(config.getCatalogName(), databaseAsset, databaseName, triggerName);
            // The subject table's database comes from SubjectTableDataBaseName rather than
            // databaseName, so a trigger can point at a table in another database.
            final Resource subjectTableResource = mint.coinTableUri(databaseAsset,
                    rs.getString("SubjectTableDataBaseName"),
                    rs.getString("TableName"));
            createCatalogRecord(triggerRecordResource, triggerResource);
            getCatalogModel().add(triggerResource, RDF.type, KosTerms.DatabaseTrigger);
            getCatalogModel().add(schemaResource, KosTerms.hasTrigger, triggerResource);
            // The trigger gets both the generic DatabaseTrigger type and the Teradata-specific
            // type.
            getCatalogModel().add(triggerResource, RDF.type, TeradataKosTerms.TeradataTrigger);
            getCatalogModel().add(triggerResource, KosTerms.localId, triggerName);
            getCatalogModel().add(triggerResource, KosTerms.title, triggerName);
            addNullableStringLiteralToModel(triggerResource, KosTerms.description, rs.getString("TriggerComment"));
            getCatalogModel().add(triggerResource, KosTerms.triggerOn, subjectTableResource);
            addNullableIntLiteralToModel(triggerResource, TeradataKosTerms.orderNumber, rs.getInt("OrderNumber"));
            final String requestText = replaceCarriageReturnWithNewline(rs, "RequestText");
            addNullableStringLiteralToModel(triggerResource, TeradataKosTerms.triggerDefinition, requestText);
            addNullableResourceToModel(triggerResource, TeradataKosTerms.firedAtInstant, getActionTimeResource(rs.getString("ActionTime")));
            // EnabledFlag "Y" gives true; any other value, including null, gives false, and the
            // triple is always added.
            getCatalogModel().add(triggerResource, TeradataKosTerms.isTriggerEnabled, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("EnabledFlag"))));
            addNullableResourceToModel(triggerResource, TeradataKosTerms.firedOnEvent, getTriggerEventResource(rs.getString("Event")));
            addNullableResourceToModel(triggerResource, TeradataKosTerms.hasEvaluationType, getTriggerKindResource(rs.getString("Kind")));

            harvestCreateModifyMetadata(rs, triggerResource);
        }
        else
        {
            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for triggers in database " + databaseName + " as the trigger name is null"));
        }
    }

    /**
     * Turns one UDTInfoV row into a user-defined type resource with a catalog record and a
     * hasUserDefinedType link from the schema resource. The flag columns use the "Y" rule of
     * convertStringToBoolean. Rows with a null TypeName are skipped with a warning.
     */
    private void harvestUserDefinedTypes(final ResultSet rs,
                                         final JdbcConfig config,
                                         final DatabaseAsset databaseAsset,
                                         final String databaseName,
                                         final JdbcIriMint mint) throws SQLException
    {
        final String udtName = rs.getString("TypeName");

        if (udtName != null)
        {
            final Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, databaseName);
            final Resource udtResource = mint.coinUserDefinedTypeUri(databaseAsset, databaseName, udtName);
            final Resource udtRecordResource = mint.coinUserDefinedTypeRecordUri(config.getCatalogName(), databaseAsset, databaseName, udtName);
            createCatalogRecord(udtRecordResource, udtResource);
            getCatalogModel().add(udtResource, RDF.type, KosTerms.UserDefinedType);
            getCatalogModel().add(schemaResource, KosTerms.hasUserDefinedType, udtResource);
            getCatalogModel().add(udtResource, RDF.type, TeradataKosTerms.TeradataUserDefinedType);
            getCatalogModel().add(udtResource, KosTerms.localId, udtName);
            getCatalogModel().add(udtResource, KosTerms.title, udtName);
            addNullableStringLiteralToModel(udtResource, TeradataKosTerms.defaultTransformGroup, rs.getString("DefaultTransformGroup"));
            // These flags are added whether or not their columns are null; a null flag is stored
            // as false.
            getCatalogModel().add(udtResource, TeradataKosTerms.isInstantiable, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("INSTANTIABLE"))));
            getCatalogModel().add(udtResource, TeradataKosTerms.isFinal, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("FINAL"))));
            getCatalogModel().add(udtResource, TeradataKosTerms.isEncryptionSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("Encryption"))));
            getCatalogModel().add(udtResource, TeradataKosTerms.isCompressionSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("Compression"))));
            // TypeKind and OrderingForm go straight to add, unlike OrderingCategory, which goes
            // through addNullableResourceToModel.
            getCatalogModel().add(udtResource, TeradataKosTerms.isOfType, getUdtTypeKindResource(rs.getString("TypeKind")));
            getCatalogModel().add(udtResource, TeradataKosTerms.allOperatorsSupported, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("OperatorAll"))));
            getCatalogModel().add(udtResource, TeradataKosTerms.hasOrderingForm, getUdtOrderingFormResource(rs.getString("OrderingForm")));
            addNullableResourceToModel(udtResource, TeradataKosTerms.hasOrderingCategory, getUdtOrderingCategoryResource(rs.getString("OrderingCategory")));

            // add the default null property only when DefaultNull is set
            if (rs.getString("DefaultNull") != null)
            {
                // Guarded so that a null DefaultNull adds no triple, rather than a false one.
                getCatalogModel().add(udtResource, TeradataKosTerms.defaultNullSpecifiedForArray, ResourceFactory.createTypedLiteral(convertStringToBoolean(rs.getString("DefaultNull"))));
            }
        }
        else
        {
            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for user defined types in database " + databaseName + " as the user defined type name is null"));
        }
    }

    /**
     * Reads the named string column and replaces each "\r" with "\n". For example, "a\r\nb"
     * becomes "a\n\nb", because the CR in a CRLF pair turns into a second newline. Null passes
     * through as null.
     */
    private String replaceCarriageReturnWithNewline(final ResultSet rs, final String text) throws SQLException
    {
        String requestText = rs.getString(text);

        if (requestText != null)
        {
            requestText = requestText.replace("\r", "\n");
        }

        return requestText;
    }

    // doubles single quotes so the value can be embedded in a quoted SQL string literal
    private static String escapeSqlLiteral(final String value)
    {
        // For example, O'Brien becomes O''Brien. Null is returned as null, and when it is then
        // concatenated into a query it appears as the text null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the resource of the first TeradataFunctionProcedureCharacterType constant, in
     * declaration order, whose numeric code equals the argument, or null when none does. The
     * lookup helpers below follow the same pattern for string codes.
     */
    private Resource getCharacterTypeResource(final int functionProcedureCharacterType)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataFunctionProcedureCharacterType.values())
                .filter(characterType -> characterType.getCharacterType() == functionProcedureCharacterType)
                .map(TeradataFunctionProcedureCharacterType::getCharacterTypeResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Matches SrcFileLanguage codes against TeradataFunctionProcedureSourceFileLanguage; equals is
     * called on the constant's code, so a null argument matches no constant with a non-null code.
     */
    private Resource getSourceFileLanguageResource(final String functionProcedureSourceFileLanguage)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataFunctionProcedureSourceFileLanguage.values())
                .filter(sourceFileLanguage -> sourceFileLanguage.getSourceFileLanguage().equals(functionProcedureSourceFileLanguage))
                .map(TeradataFunctionProcedureSourceFileLanguage::getSourceFileLanguageResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps the NoSQLDataAccess code to its TeradataFunctionProcedureDataAccess resource, or null
     * when no constant matches.
     */
    private Resource getDataAccessResource(final String functionProcedureDataAccess)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataFunctionProcedureDataAccess.values())
                .filter(dataAccess -> dataAccess.getDataAccess().equals(functionProcedureDataAccess))
                .map(TeradataFunctionProcedureDataAccess::getDataAccessResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps the ParameterStyle code to its TeradataFunctionProcedureParameterStyle resource, or
     * null.
     */
    private Resource getParameterStyleResource(final String functionProcedureParameterStyle)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataFunctionProcedureParameterStyle.values())
                .filter(parameterStyle -> parameterStyle.getParameterStyle().equals(functionProcedureParameterStyle))
                .map(TeradataFunctionProcedureParameterStyle::getParameterStyleResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps an external procedure's AppCategory code to its TeradataProcedureAppCategory resource,
     * or null.
     */
    private Resource getAppCategoryResource(final String procedureAppCategory)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataProcedureAppCategory.values())
                .filter(appCategory -> appCategory.getAppCategory().equals(procedureAppCategory))
                .map(TeradataProcedureAppCategory::getAppCategoryResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a trigger's Event code to its TeradataTriggerEvent resource, or null.
     */
    private Resource getTriggerEventResource(final String triggerEvent)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataTriggerEvent.values())
                .filter(event -> event.getTriggerEvent().equals(triggerEvent))
                .map(TeradataTriggerEvent::getTriggerEventResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a trigger's ActionTime code to its TeradataTriggerActionTime resource, or null.
     */
    private Resource getActionTimeResource(final String triggerActionTime)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataTriggerActionTime.values())
                .filter(actionTime -> actionTime.getActionTime().equals(triggerActionTime))
                .map(TeradataTriggerActionTime::getActionTimeResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a trigger's Kind code to its TeradataTriggerKind resource, or null.
     */
    private Resource getTriggerKindResource(final String triggerKind)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataTriggerKind.values())
                .filter(kind -> kind.getTriggerKind().equals(triggerKind))
                .map(TeradataTriggerKind::getTriggerKindResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a user-defined type's TypeKind code to its TeradataUdtTypeKind resource, or null.
     */
    private Resource getUdtTypeKindResource(final String udtTypeKind)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataUdtTypeKind.values())
                .filter(kind -> kind.getUdtTypeKind().equals(udtTypeKind))
                .map(TeradataUdtTypeKind::getUdtTypeKindResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a user-defined type's OrderingForm code to its TeradataUdtOrderingForm resource, or
     * null.
     */
    private Resource getUdtOrderingFormResource(final String udtOrderingForm)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataUdtOrderingForm.values())
                .filter(orderingForm -> orderingForm.getOrderingForm().equals(udtOrderingForm))
                .map(TeradataUdtOrderingForm::getOrderingFormResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Maps a user-defined type's OrderingCategory code to its TeradataUdtOrderingCategory
     * resource, or null.
     */
    private Resource getUdtOrderingCategoryResource(final String udtOrderingCategory)
    {
        final List<Resource> resourceList = Arrays.stream(TeradataUdtOrderingCategory.values())
                .filter(orderingCategory -> orderingCategory.getOrderingCategory().equals(udtOrderingCategory))
                .map(TeradataUdtOrderingCategory::getOrderingCategoryResource)
                .toList();

        return resourceList.stream().findFirst().orElse(null);
    }

    /**
     * Only the exact string "Y" gives true. For example, "N", "y", "" and null all give false, and
     * the result is never null.
     */
    private Boolean convertStringToBoolean(final String value)
    {
        return "Y".equals(value);
    }

    /**
     * Only the exact string "P" gives true; any other value, including null, gives false.
     */
    private Boolean isExecutionProtected(final String value)
    {
        return "P".equals(value);
    }
}
