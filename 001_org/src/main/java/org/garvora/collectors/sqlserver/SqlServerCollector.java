/*
 * Harvests SQL Server catalog metadata into an RDF catalog model by filling in the hooks of a
 * generic JDBC collector. The base class drives the run and calls in here for the JDBC URL, the
 * list of databases, view definitions, stored procedure and function filters, and extra metadata
 * per schema, table and procedure. Each hook queries SQL Server system views such as sys.objects,
 * sys.tables and sys.extended_properties, using a ResilientConnection it is handed or opens
 * itself. It writes literals onto IRIs coined by a JdbcIriMint. Names spliced into SQL have their
 * single quotes doubled, and most hooks log SQL errors and carry on, while the two filter builders
 * rethrow them.
 */
package org.garvora.collectors.sqlserver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.sqlserver.SqlServerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlServerCollector extends AbstractJdbcCollector<SqlServerConfig> {

    private static final Logger log = LoggerFactory.getLogger(SqlServerCollector.class);

    /**
     * Package-visible name returned by getCollectorName.
     */
    static final String COLLECTOR_NAME = "SQL Server";

    /**
     * Uses whatever connection factory the base class's no-argument constructor sets up.
     */
    public SqlServerCollector() {
        super();
    }

    /**
     * Lets the caller supply the ConnectionFactory that the base class uses to open connections.
     */
    public SqlServerCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
    }

    /**
     * Delegates URL building to SqlServerUtil, so the host and port come from the config and the
     * database name is given per call.
     */
    @Override
    public String generateJdbcUrl(SqlServerConfig config, String databaseName) {
        return SqlServerUtil.makeJdbcUrl(config.getHost(), config.getPort(), databaseName);
    }

    /**
     * Extended properties are harvested only when the config flag is on. When it is, one query
     * reads them for the whole database and the schemasToProcess set filters the rows.
     */
    @Override
    protected void postConvert(SqlServerConfig config, JdbcIriMint mint, ResilientConnection connection, DatabaseAsset databaseAsset, Set<String> schemasToProcess) {
        if (config.isCollectExtendedProperties()) {
            collectExtendedProperties(connection, databaseAsset, schemasToProcess, mint);
        }
    }

    /**
     * Opens its own connection with a null database name and closes it, along with the statement
     * and result set, through try-with-resources. The names from sys.databases go into a HashSet,
     * so an empty server gives an empty set. Any SQLException reaches the caller.
     */
    @Override
    protected Set<String> getAllDatabases(SqlServerConfig config) throws SQLException {
        Set<String> ret = new HashSet<>();
        try (ResilientConnection connection = connect(config, null);
             Statement s = connection.getConnection().createStatement();
             ResultSet rs = s.executeQuery("select name from sys.databases")) {
            while (rs.next()) {
                ret.add(rs.getString(1));
            }
        }
        return ret;
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_SQLSERVER;
    }

    /**
     * The two schema names the base class gets as information schemas.
     */
    @Override
    protected Set<String> getInformationSchemaNames() {
        return Set.of(
                "INFORMATION_SCHEMA"
                , "sys"
        );
    }

    /**
     * Looks up the view body in sys.sql_modules by schema and view name. The result is the
     * definition text, or null when the view is missing or the query fails, so callers must allow
     * for null. Example: schema O'Hara is written into the SQL as 'O''Hara'.
     */
    @Override
    protected String getViewSql(SqlServerConfig config, String databaseName, BaseTableMetadata baseTableMetadata) {
        String schemaName = baseTableMetadata.getParentTableSchemaName();
        String viewName = baseTableMetadata.getTableName();
        String sql = """
                    SELECT m.definition FROM sys.sql_modules m
                        INNER JOIN sys.views v ON m.object_id = v.object_id
                        INNER JOIN sys.schemas s ON v.schema_id = s.schema_id
                    WHERE s.name = '%s' and v.name = '%s';
                """.formatted(StringUtils.replace(schemaName, "'", "''"), StringUtils.replace(viewName, "'", "''"));
        String ret = null;
        // A fresh connection to databaseName is opened and closed for every view looked up.
        try (
                ResilientConnection resilientConnection = connect(config, databaseName);
                Statement s = resilientConnection.getConnection().createStatement();
                ResultSet rs = s.executeQuery(sql)
        ) {
            // Only the first row is read; one schema-and-name pair identifies at most one view.
            if ( rs.next() ) {
                ret = rs.getString(1);
            } else {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                        "View " + viewName + " not found in schema " + schemaName + "; no lineage information will be harvested for this view"));
            }
        } catch (SQLException e) {
            // A failure is reported twice, once as a permissions warning and once as a lineage
            // warning, and null is still returned.
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while attempting to retrieve view select SQL for view " + viewName + " in schema " + schemaName + ".",
                    "Ensure the credentials used have adequate permissions to query sys.views.", e));

            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to retrieve definition for view " + viewName + " in schema " + schemaName +". Unable to harvest lineage for this view.", null, e));

        }
        return ret;
    }


    /**
     * Adds the schema's created and last-modified dates to schemaResource. Failures in the query
     * are logged as warnings; failures getting the connection go to handleConnectionError.
     */
    @Override
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset,
                                                 String databaseSchema, CollectorEnvironmentContext context, ResilientConnection connection) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest sql server extended metadata for schema: " + databaseSchema));
        try {
            Connection conn = connection.getConnection();
            try (Statement stmt = conn.createStatement()) {
                // Collect earliest create date & most recent modify date of all objects in the schema
                String schemaCreateModifiedDateSql = """
                        SELECT min(o.create_date) AS created, max(o.modify_date) AS last_modified\s
                        FROM sys.objects o INNER JOIN sys.schemas s ON o.schema_id = s.schema_id\s
                        WHERE s.name = '""" + StringUtils.replace(databaseSchema, "'", "''") + "'";
                // The MIN/MAX aggregate yields one row. For a schema with no objects, both columns
                // are null and pass through convertStringToDate to the nullable-date helpers.
                try (ResultSet rs = stmt.executeQuery(schemaCreateModifiedDateSql)) {
                    while (rs.next()) {
                        Date created = convertStringToDate(rs.getString("created"));
                        Date last_modified = convertStringToDate(rs.getString("last_modified"));
                        addNullableDateLiteralToModel(schemaResource, KosTerms.created, created);
                        addNullableDateLiteralToModel(schemaResource, KosTerms.lastModified, last_modified);

                    }
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Exception while fetching sql server extended schema metadata for schema " + databaseSchema,
                        "Ensure the credentials used have adequate permissions to query sys.objects and sys.schemas.",
                        ex));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch extended schema metadata for schema " + databaseSchema, e);
        }
    }

    /**
     * Adds table size and the created and modified dates to the resources of the tables in
     * tableMap. The two catch blocks separate statement or query failures, which are logged, from
     * failures getting the connection.
     */
    @Override
    protected void collectExtendedTableMetadata(SqlServerConfig config,
                                                CollectorEnvironmentContext context,
                                                ResilientConnection connection,
                                                String databaseName,
                                                String databaseSchema,
                                                Map<String, BaseTableMetadata> tableMap) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvest sql server extended table metadata for the tables in schema: " + databaseSchema));
        try {
            Connection conn = connection.getConnection();
            try (Statement statement = conn.createStatement()) {
                // Size is harvested before the dates on the same Statement. An SQLException in
                // size harvesting for one table is logged and that table is skipped.
                harvestTableSize(tableMap, statement);
                // An SQLException from the dates query ends up in the catch below. Sizes already
                // written by harvestTableSize stay in the model.
                harvestTableCreateModifiedDateTime(tableMap, databaseSchema, statement);
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "An error occurred while fetching extended table metadata for schema " + databaseSchema + ". Cannot harvest table created/modified date and table size.",
                        "See the log for more information.",
                        e
                ));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to fetch extended table metadata for schema " + databaseSchema + ". Cannot harvest table created/modified date and table size.", e);
        }
    }

    /**
     * Builds a filter listing the stored procedures in the schema. init() is called on the new
     * filter before it is returned. Any SQLException is logged as a permissions error and then
     * rethrown, so the caller sees the failure.
     */
    @Override
    protected DatabaseObjectFilter getStoredProcedureFilter(
            ResilientConnection connection, String databaseSchema)
            throws SQLException {
        try {
            return new QueryBasedDatabaseObjectFilter("""
                        SELECT s.name AS schema_name, pr.name AS object_name FROM sys.procedures pr INNER JOIN sys.schemas s ON pr.schema_id = s.schema_id WHERE s.name = '%s'
                    """.formatted(StringUtils.replace(databaseSchema, "'", "''")), connection).init();

        } catch (SQLException ex) {
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while querying stored procedures for database schema " + databaseSchema,
                    "Ensure the credentials used have adequate permissions to query sys.procedures and sys.schemas.",
                    ex));
            throw ex;
        }
    }

    /**
     * Same pattern as getStoredProcedureFilter, applied to sys.objects. The type codes FN, IF, TF,
     * FS and FT select scalar, inline table-valued and table-valued functions, including the CLR
     * variants.
     */
    @Override
    protected DatabaseObjectFilter getFunctionFilter(
            ResilientConnection connection, String databaseSchema)
            throws SQLException {
        try {
            return new QueryBasedDatabaseObjectFilter("""
                        SELECT s.name AS schema_name, o.name AS object_name FROM sys.objects o INNER JOIN sys.schemas s ON o.schema_id = s.schema_id WHERE s.name = '%s' and o.type in ('FN','IF','TF','FS','FT')
                    """.formatted(StringUtils.replace(databaseSchema, "'", "''")), connection).init();

        } catch (SQLException ex) {
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "An error occurred while querying functions for database schema " + databaseSchema,
                    "Ensure the credentials used have adequate permissions to query sys.objects and sys.schemas.", ex));
            throw ex;
        }
    }

    /**
     * Reads name, definition and dates for each procedure in the schema and writes them onto an
     * IRI from coinStoredProcedureUri. Example: a row for procedure p1 whose definition is empty
     * gets localId, title and dates, but no definition literal and no lineage pass.
     */
    @Override
    protected void collectExtendedStoredProcedureMetadata(SqlServerConfig config, DatabaseAsset databaseAsset, String databaseSchema,
                                                          JdbcIriMint mint, ResilientConnection connection, List<DatabaseProcedure> procedures) {
        log.info(logMessageHandler.handleInfoMessage("Harvesting SQL Server specific stored procedure properties"));
        try {
            Connection conn = connection.getConnection();
            try (Statement s = conn.createStatement()) {
                String sql = """
                            SELECT s.name AS schema_name, pr.name AS procedure_name, m.definition,
                                    pr.create_date AS created, pr.modify_date AS last_modified
                            FROM sys.sql_modules m
                                INNER JOIN sys.procedures pr ON m.object_id = pr.object_id
                                INNER JOIN sys.schemas s ON pr.schema_id = s.schema_id
                            WHERE s.name = '%s'
                        """.formatted(StringUtils.replace(databaseSchema, "'", "''"));
                // wrap this in a try w/ resources to ensure proper error handling & cleanup
                try (ResultSet rs = s.executeQuery(sql)) {
                    while (rs.next()) {
                        String storedProcedureName = rs.getString("procedure_name");
                        // A row with a null name is logged and skipped, because no IRI can be
                        // coined without it.
                        if (storedProcedureName != null) {
                            Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, storedProcedureName);
                            Date created = convertStringToDate(rs.getString("created"));
                            Date last_modified = convertStringToDate(rs.getString("last_modified"));
                            // The procedure name is stored as both localId and title.
                            getCatalogModel().add(storedProcedureResource, KosTerms.localId, storedProcedureName);
                            getCatalogModel().add(storedProcedureResource, KosTerms.title, storedProcedureName);
                            addNullableDateLiteralToModel(storedProcedureResource, KosTerms.created, created);
                            addNullableDateLiteralToModel(storedProcedureResource, KosTerms.lastModified, last_modified);
                            String definitionSql = rs.getString("definition");
                            // Lineage is only attempted on a non-empty definition, and only when
                            // the config has not disabled lineage.
                            if (!StringUtils.isEmpty(definitionSql)) {
                                addNullableStringLiteralToModel(storedProcedureResource, KosTerms.procedureDefinition, definitionSql);
                                if (!config.isDisableLineage()) {
                                    collectStoredProcedureLineage(connection, databaseAsset, databaseSchema, definitionSql, storedProcedureName, storedProcedureName, mint);
                                }
                            }
                        } else {
                            log.warn(logMessageHandler.handleWarningMessage("Cannot harvest extended metadata for stored procedure in schema " + databaseSchema + " as the stored procedure name is null"));
                        }
                    }
                }
            } catch (SQLException ex) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching SQL server extended stored procedure metadata for schema " + databaseSchema,
                        "Ensure the credentials used have adequate permissions to query sys.procedures and sys.schemas.",
                        ex
                ));

            }
        } catch (SQLException e) {
            handleConnectionError("Unable to SQL server extended stored procedure metadata for schema " + databaseSchema, e);
        }
    }

    /**
     * Adds SQL Server error code 18456 to whatever the base class already treats as an
     * authentication failure.
     */
    @Override
    protected boolean isAuthenticationError(SQLException ex) {
        return super.isAuthenticationError(ex) || ex.getErrorCode() == 18456;
    }

    /**
     * Any SQLException from a single table is caught inside the loop, so one failing table does
     * not stop the others.
     */
    private void harvestTableSize(Map<String, BaseTableMetadata> tableMap, Statement statement) throws SQLException {
        // Query each table's size through the sp_spaceused stored procedure
        for (BaseTableMetadata baseTableMetadata : tableMap.values()) {
            // The table is named [schema].[table], so it resolves outside the default schema too;
            // its single quotes are doubled before it is put into the N'...' literal. Each call
            // makes its own round trip, so time grows with the number of tables in the map. Only
            // the "data" column of the sp_spaceused result is stored, as a string.
            String objectName = "[" + StringUtils.replace(baseTableMetadata.getParentTableSchemaName(), "]", "]]") + "].["
                    + StringUtils.replace(baseTableMetadata.getTableName(), "]", "]]") + "]";
            // Example: schema a]b and table t'x become [a]]b].[t'x], and that is sent as
            // N'[a]]b].[t''x]'.
            try (ResultSet rs = statement.executeQuery("sp_spaceused @objname = N'" + StringUtils.replace(objectName, "'", "''") + "'")) {
                // If the procedure returns more than one row, each row's data value is added to
                // the same table resource.
                while (rs.next()) {
                    addNullableStringLiteralToModel(baseTableMetadata.getTableResource(), KosTerms.tableSize, rs.getString("data"));
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "Unable to harvest table size for " + objectName + ".",
                        "Ensure the credentials used have adequate permissions to run sp_spaceused.",
                        e));
            }
        }
    }

    /**
     * tableMap is looked up by the bare table_name, so its keys must be table names without the
     * schema. Rows for tables not in the map are ignored. Unlike harvestTableSize, a failure of
     * this query is not caught here.
     */
    private void harvestTableCreateModifiedDateTime(Map<String, BaseTableMetadata> tableMap, String databaseSchema, Statement statement) throws SQLException {
        // Retrieve the created/modified times of the tables (excluding views) in the schema from sys.tables
        String tableCreatedModifiedSql = """
                        SELECT s.name AS schema_name, t.name AS table_name, t.create_date AS created, t.modify_date AS last_modified FROM sys.tables t INNER JOIN sys.schemas s ON t.schema_id = s.schema_id WHERE s.name = '""" + StringUtils.replace(databaseSchema, "'", "''") + "'";
        Set<String> tablesWithData = new HashSet<>();
        try (ResultSet rs = statement.executeQuery(tableCreatedModifiedSql)) {
            while (rs.next()) {
                String tableName = rs.getString("table_name");
                BaseTableMetadata baseTableMetadata = tableMap.get(tableName);
                if (baseTableMetadata != null) {
                    addNullableDateLiteralToModel(baseTableMetadata.getTableResource(), KosTerms.created, convertStringToDate(rs.getString("created")));
                    addNullableDateLiteralToModel(baseTableMetadata.getTableResource(), KosTerms.lastModified, convertStringToDate(rs.getString("last_modified")));
                    tablesWithData.add(tableName);
                }
            }
        }
        // Names in the map that got no row from sys.tables are logged at info level. Example: with
        // a map of {orders, v_sales} and only orders found in sys.tables, v_sales is reported,
        // since views do not appear in sys.tables.
        Set<String> tablesWithoutData = new HashSet<>(tableMap.keySet());
        tablesWithoutData.removeAll(tablesWithData);
        // we expect the set of tables that were not found in the sys.tables view to be empty
        if ( !tablesWithoutData.isEmpty()) {
            log.info(logMessageHandler.handleInfoMessage("The following tables in schema " + databaseSchema +
                    " were not found in the sys.schemas + sys.tables views in SQL Server, so we are unable to harvest creation/modification times for them: " + tablesWithoutData ));
        }
    }

    // Collect all properties defined for each database object in this DB
    private void collectExtendedProperties(ResilientConnection connection, DatabaseAsset databaseAsset, Set<String> schemasToProcess, JdbcIriMint mint) {
        try {
            Connection conn = connection.getConnection();
            // The CTE unions views and tables so that properties on either map to an object name.
            // The schema join matches either a schema-level property (major_id is the schema_id)
            // or the owning object's schema. Object-level rows for other object kinds, such as
            // procedures and functions, are excluded.
            try (Statement s = conn.createStatement();
               ResultSet rs = s.executeQuery("""
                    with tv as (select object_id, schema_id, name from sys.views union select object_id, schema_id, name from sys.tables)
                    SELECT S.name as [Schema Name], O.name AS [Object Name], ep.name, ep.value AS [Extended property], c.name as [Column Name], DB_NAME() as [Database]
                        FROM sys.extended_properties EP
                        LEFT JOIN tv O ON ep.major_id = O.object_id
                        LEFT JOIN sys.schemas S on ep.major_id = S.schema_id OR O.schema_id = S.schema_id
                        LEFT JOIN sys.columns AS c ON ep.major_id = c.object_id AND ep.minor_id = c.column_id
                        WHERE ep.class <> 1 OR O.object_id IS NOT NULL
                    """)) {
                while (rs.next()) {
                    // Each result row is copied into a DataResource, so the branches below work on
                    // named fields rather than on result-set columns.
                    DataResource dataResource = DataResource.builder().
                            dbName(rs.getString("Database"))
                            .schemaName(rs.getString("Schema Name"))
                            .tableName(rs.getString("Object Name"))
                            .columnName(rs.getString("Column Name"))
                            .extendedPropertyName(rs.getString("name"))
                            .extendedPropertyValue(rs.getString("Extended property"))
                            .build();
                    // Link each extended property to the appropriate entity in the catalog (col, table, etc);
                    Resource coinedResource;
                    // The most specific non-null name decides the target: column, then table, then
                    // schema, and otherwise the database itself. Example: a row with only Schema
                    // Name dbo set maps to the schema IRI for dbo.
                    if (dataResource.getColumnName() != null) {
                        coinedResource = mint.coinColumnUri(databaseAsset, dataResource.getSchemaName(), dataResource.getTableName(), dataResource.getColumnName());
                    } else if (dataResource.getTableName() != null) {
                        coinedResource = mint.coinTableUri(databaseAsset, dataResource.getSchemaName(), dataResource.getTableName());
                    } else if (dataResource.getSchemaName() != null) {
                        coinedResource = mint.coinDbSchemaUri(databaseAsset, dataResource.getSchemaName());
                    } else {
                        coinedResource = mint.coinDatabaseIri(databaseAsset);
                    }
    
                    // An IRI is computed for every row, but only rows whose schema is in
                    // schemasToProcess, or whose schema is null, reach createKeyValuePair.
                    if (schemasToProcess.contains(dataResource.getSchemaName()) || dataResource.getSchemaName() == null) {
                        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging extended property " + dataResource.getExtendedPropertyName() + " : " + dataResource.getExtendedPropertyValue()));
                        createKeyValuePair(coinedResource, dataResource.getExtendedPropertyName(), dataResource.getExtendedPropertyValue());
                    }
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleWarningMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                        "An error occurred while fetching SQL Server extended properties for schemas",
                        "Ensure the credentials used have adequate permissions to query sys.tables and sys.extended_properties.",
                        e));
            }
        } catch (SQLException e) {
            handleConnectionError("Unable to harvest SQL Server extended properties for schemas", e);
        }
    }

    /**
     * Each call returns a new anonymous dialect carrying fixed type sets and SQL Server function
     * names.
     */
    @Override
    public JdbcDialect getJdbcDialect() {
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                // MONEY and SMALLMONEY are listed with the integer types, so they are handled as
                // integral.
                return Set.of("SMALLINT","INT", "INTEGER","BIGINT","MONEY", "SMALLMONEY");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DECIMAL", "NUMERIC", "FLOAT", "REAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("CHAR", "VARCHAR","NCHAR", "NVARCHAR");
            }

            /**
             * @param targetSampleSize the number of elements we are attempting to sample
             * @param samplePercent    the sampling percentage for this data.
             * @return a String with the vendor specific SQL syntax for sampling data from the table
             */
            @Override
            public String generateSamplingString(int targetSampleSize, int samplePercent) {
                // Only samplePercent is placed in the clause. Example: 10 gives TABLESAMPLE
                // SYSTEM(10 PERCENT).
                return "TABLESAMPLE SYSTEM(" + samplePercent + " PERCENT)";
            }

            @Override
            public String getStandardDeviationFunction() {
                // STDEVP is the population standard deviation.
                return "STDEVP";
            }

            @Override
            public String getStringLengthFn() {
                // LEN is SQL Server's string length function.
                return "LEN";
            }

            /**
             * @return the name of the type used for double precision floating point values
             */
            @Override
            public String getDoublePrecisionTypeName() {
                // "FLOAT" is returned as the double precision type name.
                return "FLOAT";
            }

            @Override
            public boolean isLimitSupported() {
                // Reports that the dialect has no LIMIT clause.
                return false;
            }
        };
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Data
    @Builder
    static
    private class DataResource {
        private String dbName;
        private String schemaName;
        private String tableName;
        private String columnName;
        private String extendedPropertyName;
        private String extendedPropertyValue;
    }

}
