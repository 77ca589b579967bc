/*
 * Catalogs a relational database into an RDF model. It opens one JDBC connection, reads names and
 * metadata through DatabaseMetaData, and adds triples for the database, its connection details,
 * each schema, and the tables, views, columns, primary keys and foreign keys it finds. collect
 * opens the connection, runs convert and then the postStandardConvert hook, and turns connection
 * failures into a CollectorException; dryRun only connects and logs the schema list. convert
 * resolves the database name and id, may write the database-level resources, then picks the
 * schemas and calls collectDatabaseSchema for each, which catalogs tables before columns because
 * the column step reuses the table map. Subclasses supply the JDBC URL and database type and may
 * override the protected hooks that choose table types, pattern values, key support and per-table
 * column fetching.
 */
package world.data.catalog.collector.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.jdbc.JdbcUrl;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.collector.CollectorUtil;
import world.data.catalog.model.CSVW;
import world.data.catalog.model.DatabaseAsset;
import world.data.dwec.DWEC;
import world.data.dwec.DWECJdbcTypes;

@Slf4j
public abstract class JdbcCatalogCollector extends CatalogCollector {
    public static final String PROP_DRIVER_DIR = "jdbc.driver-directory";
    private static final String COLLECTOR_TITLE = "Database";
    public static final String SOURCE_COLLECTOR_NAME = "database-collector";
    /**
     * Both configurations are read throughout the run: jdbcConfiguration supplies credentials, id,
     * environment and schema choices, and jdbcConnectionConfiguration supplies server, database
     * and driver properties. Every method here null-checks the second one except connect.
     */
    protected final JdbcConfiguration jdbcConfiguration;
    protected final JdbcConnectionConfiguration jdbcConnectionConfiguration;
    /**
     * May be null; collect then only logs a warning and catalogs nothing.
     */
    @SuppressWarnings({"java:S6418", "java:S2068" })
    protected final ConnectionFactory connectionFactory;
    private static final Pattern genericHostPattern = Pattern.compile(".*:\\/\\/([^:/;]*):?(\\d*)?[\\/|;]?([^?\\s]*)?\\??");
    private static final Pattern alternateHostPattern = Pattern.compile(":@(.*):");

    /**
     * Uses the driver manager returned by loadDrivers as the connection factory.
     */
    protected JdbcCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                   JdbcConfiguration jdbcConfiguration,
                                   JdbcConnectionConfiguration jdbcConnectionConfiguration) {
        this(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, loadDrivers());
    }

    /**
     * Keeps the given factory as is; a null factory makes collect skip cataloging with a warning.
     */
    protected JdbcCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                   JdbcConfiguration jdbcConfiguration,
                                   JdbcConnectionConfiguration jdbcConnectionConfiguration, ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration);
        this.jdbcConfiguration = jdbcConfiguration;
        this.jdbcConnectionConfiguration = jdbcConnectionConfiguration;
        this.connectionFactory = connectionFactory;
    }

    /**
     * Supplies the URL that connect uses to open the connection and that convert writes as the
     * jdbcUrl object. It is called again for each use.
     */
    protected abstract String generateJdbcUrl();

    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static final class UrlDetails {

        private final String host;
        private final String port;

        private final String database;

        /**
         * Copies the parsed parts of a JdbcUrl, turning a numeric port into its decimal string and
         * keeping a null port as null.
         */
        public static UrlDetails from(JdbcUrl jdbcUrl) {
            return UrlDetails.builder()
                    .host(jdbcUrl.getHost())
                    .port(jdbcUrl.getPort() == null ? null : jdbcUrl.getPort().toString())
                    .database(jdbcUrl.getDatabase())
                    .build();
        }

    }

    /*
     *  Some getting connection URLs may have the format jdbc:hostname:port
     *  rather than jdbc://hostname:port
     *  example:  jdbc:synapse:@db-host.example:1443;database=demodb;schemas=***
     */
    public static UrlDetails extractUrlDetails(String connectionUrl) {
        // The ':@' form is tried first. Only when it finds nothing is the '://' pattern tried, and
        // a miss there returns null.
        Matcher m = alternateHostPattern.matcher(connectionUrl);
        // groupCount reports the pattern's groups, not the matched ones, so for this one-group
        // pattern the choice rests on find.
        if (!m.find() || m.groupCount() < 1) {
            m = genericHostPattern.matcher(connectionUrl);
            if (!m.find()) {
                return null;
            }
        }
        // createDetails reads whichever matcher succeeded, so that matcher's group layout decides
        // which fields are filled.
        return createDetails(m);
    }

    /**
     * Reads group 1 as host, group 2 as port and group 3 as database, each guarded by the
     * pattern's group count. The one-group ':@' pattern fills only the host and leaves port and
     * database null, while the three-group pattern fills all three. A group that took no part in
     * the match reads as null.
     */
    protected static UrlDetails createDetails(Matcher m) {
        if (m.groupCount() > 0) {
            UrlDetails.UrlDetailsBuilder builder = UrlDetails.builder();
            builder.host(m.group(1));
            if (m.groupCount() > 1) {
                builder.port(m.group(2));
            }
            if (m.groupCount() > 2) {
                builder.database(m.group(3));
            }
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * The returned type resource is written on the database and also decides the fallback port
     * through getDefaultPort.
     */
    protected abstract Resource getDatabaseType();

    /**
     * Creates an RDF graph that describes a database, the schemas within it and the tables within them.
     */
    @Override
    public void collect() {

        // Without a factory nothing is collected and no exception is raised.
        if (connectionFactory != null) {
            // The try-with-resources closes the connection only after both convert and the
            // postStandardConvert hook have run, so the hook can still use it. convert records its
            // own SQL errors in the graph, so a SQLException reaching the catch comes from opening
            // or closing the connection.
            try (Connection connection = connect(connectionFactory,
                                                 jdbcConfiguration.getUser(),
                                                 jdbcConfiguration.getPassword())) {
                convert(connection);
                postStandardConvert(connection);
            } catch (SQLException e) {
                // SQLState class 28 marks an authorization failure, which gets a credentials hint;
                // every other SQL error is logged as a connection problem.
                if (isAuthenticationError(e)) {
                    log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
                                                                  "An error occurred connecting to the database, failure to authenticate.",
                                                                  "Check the credentials used and try again.",
                                                                  e),
                             e);
                } else {
                    log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                                                                  "An error occurred connecting to the database",
                                                                  "See the log for more information.",
                                                                  e),
                             e);
                }
                // Both branches end here, so a connection failure always ends collect with a
                // CollectorException that carries the SQL error as its cause.
                throw new CollectorException("Unable to connect to database", e);
            }
        } else {
            logWarnings(log, "No connection factory supplied to a JDBC collector, so no database objects can be cataloged");
        }
    }

    /**
     * A dry run only checks that the connection opens and lists its schemas; it writes nothing to
     * the model.
     */
    @Override
    protected void dryRun() {
        testConnection();
    }

    /**
     * True only for a five-character SQLState that begins with '28'. For example, '28000' is true,
     * while '08001', '28' and a null state are false.
     */
    protected boolean isAuthenticationError(SQLException ex) {
        return ex.getSQLState() != null
                && ex.getSQLState().startsWith("28")
                && ex.getSQLState().length() == 5;
    }

    /**
     * Any failure, including one raised because no factory is set, is logged and rethrown as a
     * RuntimeException, so a failed dry run ends with an exception.
     */
    private void testConnection() {
        try {
            try (Connection connection = connect(connectionFactory,
                                                 jdbcConfiguration.getUser(),
                                                 jdbcConfiguration.getPassword())) {
                DatabaseMetaData databaseMetaData = connection.getMetaData();
                log.info(logMessageHandler.handleCollectorStatusMessage("Connected to database " + databaseMetaData.getDatabaseProductName() + ", version " + databaseMetaData.getDatabaseProductVersion()));
                List<String> schemas = new ArrayList<>();
                // Schemas are read from the TABLE_SCHEM column of getSchemas only for the log
                // line, and the result set is closed before the connection.
                try (ResultSet resultSet = databaseMetaData.getSchemas()) {
                    while (resultSet.next()) {
                        schemas.add(resultSet.getString("TABLE_SCHEM"));
                    }
                }
                log.info(logMessageHandler.handleCollectorStatusMessage("Schemas in this database : "+ schemas));
            }
        } catch (Exception e) {
            log.error(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                                                           "Test Connection Failed ",
                                                           null,
                                                           e),
                      e);

            throw new RuntimeException(e);
        }
    }

    /**
     * A configured database id takes precedence; otherwise the database name doubles as the id.
     * For example, name 'sales' with no id configured gives id 'sales'.
     */
    protected String extractDatabaseId(String databaseName) {
        String databaseId = jdbcConfiguration.getDatabaseId();
        if (databaseId == null) {
            databaseId = databaseName;
        }
        return databaseId;
    }

    /**
     * Same as asking the connection for its schema, with schema support assumed.
     */
    protected String extractSchemaName(Connection connection) {
        return extractSchemaName(connection, true);
    }

    /**
     * The result is null when support is off or getSchema fails, and a failure is also recorded in
     * the graph. A null schema later means metadata searches without a schema filter.
     */
    protected String extractSchemaName(Connection connection, boolean hasConnectionSchemaSupport) {
        String databaseSchema = null;
        if (hasConnectionSchemaSupport) {
            try {
                databaseSchema = connection.getSchema();
            } catch (SQLException e) {
                logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                                       "Unable to obtain schema name from connection and none was configured, so database metadata searches will be performed without a schema.",
                                                       null,
                                                       e);
                addExceptionToGraph(e);
            }
        }
        return databaseSchema;
    }

    /**
     * Resolves the name in this order: the connection's catalog, then the configured database when
     * the catalog is null or blank, then the handleMissingDatabaseName hook. If all three give
     * null, it throws a CollectorException with any getCatalog error as its cause.
     */
    protected String extractDatabaseName(Connection connection) {
        String databaseName = null;
        SQLException getCatalogException = null;
        try {
            databaseName = connection.getCatalog();
        } catch (SQLException e) {
            getCatalogException = e;
            addExceptionToGraph(e);
        }
        // A blank catalog is replaced only when a connection configuration exists. Without one, a
        // blank name such as '  ' passes through unchanged, since the later checks test only for
        // null.
        if (jdbcConnectionConfiguration != null && (databaseName == null || "".equals(databaseName.trim()))) {
            databaseName = jdbcConnectionConfiguration.getDatabase();
        }
        if (databaseName == null) {
            databaseName = handleMissingDatabaseName();
        }
        if (databaseName == null) {
            throw new CollectorException("Unable to obtain database name from connection and none was configured", getCatalogException, CollectorException.ExceptionCondition.JDBC_MISSING_DATABASE);
        }
        return databaseName;
    }

    /**
     * Subclass hook for the last fallback; returning null makes extractDatabaseName throw.
     */
    protected String handleMissingDatabaseName() {
        return null;
    }

    /**
     * The URL is regenerated on each call, and the driver properties come from the connection
     * configuration, which must therefore be non-null here.
     */
    protected Connection connect(ConnectionFactory connectionFactory, String username, String password) throws SQLException {
        return connectionFactory.getConnection(generateJdbcUrl(),
                                               username,
                                               password,
                                               jdbcConnectionConfiguration.getProperties());
    }

    /**
     * Factory used by the three-argument constructor.
     */
    protected static DriverManager loadDrivers() {
        return DriverManager.fromEverywhere();
    }

    /**
     * Writes the name, environment, server host and port on the connection resource, each only
     * when present. When the server has no port, the database type's default port is written
     * instead, so a configured server always yields a port statement.
     */
    protected void addDatabaseInfoToGraph(Resource databaseConnectionResource, String databaseName) {
        if (databaseName != null) {
            getModel().add(databaseConnectionResource, DWEC.databaseName, databaseName);
        }
        if (jdbcConfiguration.getEnvironment() != null) {
            getModel().add(databaseConnectionResource, DWEC.databaseEnvironment, jdbcConfiguration.getEnvironment());
        }
        if (jdbcConnectionConfiguration != null && jdbcConnectionConfiguration.getServer() != null) {
            getModel().add(databaseConnectionResource, DWEC.databaseServer, jdbcConnectionConfiguration.getServer().getHost());
            if (jdbcConnectionConfiguration.getServer().hasPort()) {
                getModel().add(databaseConnectionResource, DWEC.databasePort, ResourceFactory.createTypedLiteral(jdbcConnectionConfiguration.getServer().getPort()));
            } else {
                getModel().add(databaseConnectionResource, DWEC.databasePort, ResourceFactory.createTypedLiteral(getDefaultPort()));
            }
        }
    }

    /**
     * TABLE_TYPE values treated as tables. Rows of these types get table resources plus primary
     * and foreign key lookups.
     */
    protected String[] getTableTypesToSearch() {
        return new String[]{ "TABLE" };
    }

    /**
     * TABLE_TYPE values treated as views. These get table-like resources but no key lookups, and a
     * type in neither list is dropped together with its columns.
     */
    protected String[] getViewTypesToSearch() {
        return new String[]{ "VIEW" };
    }

    /**
     * Builds 'host:port' from the configured server, using the default port when none is set; for
     * example, host 'dbhost' with port 1433 gives 'dbhost:1433'. Without a server it returns null,
     * and the result is used as the location of every DatabaseAsset built here.
     */
    protected String getDatabaseLocation() {
        String ret = null;
        if (jdbcConnectionConfiguration != null && jdbcConnectionConfiguration.getServer() != null) {
            ret = jdbcConnectionConfiguration.getServer().getHost() + ":";
            if (jdbcConnectionConfiguration.getServer().hasPort()) {
                ret += jdbcConnectionConfiguration.getServer().getPort();
            } else {
                ret += getDefaultPort();
            }
        }
        return ret;
    }

    /**
     * Whether the database itself and its connection info are added to the graph.
     */
    protected boolean shouldAddDatabaseLevelStatements() {
        return true;
    }

    /**
     * Being final, this sequence cannot be overridden. Subclasses change its outcome only through
     * the hooks it calls, such as shouldAddDatabaseLevelStatements, the pattern-value methods and
     * the post-convert hooks.
     */
    protected final void convert(Connection connection) {

        // The name is resolved first because both the id and the DatabaseAsset depend on it; a
        // missing name ends the whole conversion here with an exception.
        String databaseName = extractDatabaseName(connection);

        String databaseId = extractDatabaseId(databaseName);

        // May be null if getMetaData fails; the error is already in the graph by then.
        DatabaseMetaData databaseMetaData = getDatabaseMetaData(connection);

        DatabaseAsset databaseAsset = DatabaseAsset.builder()
                                                   .organization(getAgent())
                                                   .location(getDatabaseLocation())
                                                   .id(databaseId)
                                                   .name(databaseName)
                                                   .build();

        Resource db = null;
        Resource databaseConnectionResource = null;
        // When a subclass turns database-level statements off, db and databaseConnectionResource
        // stay null and are passed on to the schema steps as null.
        if (shouldAddDatabaseLevelStatements()) {
            Resource dbRec = getMint().coinDatabaseRecordUri(getCatalogName(),
                                                             databaseAsset); // This is different from the DB schema
            db = getMint().coinDatabaseUri(databaseAsset); // This is different from the DB schema

            // Create database
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database: " + db.getURI()));
            createCatalogRecord(dbRec, db); // This is different from the DB schema
            getModel().add(db, RDF.type, DWEC.Database);
            getModel().add(db, DWEC.databaseType, getDatabaseType());
            getModel().add(db, DCTerms.identifier, databaseId);
            // add the database connection properties
            databaseConnectionResource = getModel().createResource();
            getModel().add(db, DWEC.databaseConnection, databaseConnectionResource);
            getModel().add(databaseConnectionResource, RDF.type, DWEC.DatabaseConnectionInfo);
            // The connection resource is a blank node attached to the database. It carries the
            // name, environment, server, port and the JDBC URL as a resource.
            addDatabaseInfoToGraph(databaseConnectionResource, databaseName);
            Resource jdbcUrlResource = ResourceFactory.createResource(generateJdbcUrl());
            getModel().add(databaseConnectionResource, DWEC.jdbcUrl, jdbcUrlResource);

        }

        Set<String> schemasCataloged = new HashSet<>();
        // Three cases pick the schemas. No configured schema with catalog-all set walks every
        // schema the metadata lists; configured schemas are walked in the given order; otherwise
        // the connection's current schema is used, which also covers catalog-all being off.
        if (this.jdbcConfiguration.getSchema() == null && this.jdbcConfiguration.isCatalogAllSchemas()) {
            // This code will catalog all schemas in a DB
            try (ResultSet rs = databaseMetaData.getSchemas()) {
                while (rs.next()) {
                    String catalogSchema = rs.getString("TABLE_SCHEM");
                    log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database schema: " + catalogSchema));
                    // A failure while reading the schema list stops the loop at that point, and
                    // schemas already collected stay in the graph.
                    collectDatabaseSchema(connection, databaseName, databaseMetaData, databaseAsset, db, catalogSchema);
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleErrorMessage("An error occurred fetching database schemas", e), e);
                addExceptionToGraph(e);
            }
        } else if (this.jdbcConfiguration.getSchema() != null) {
            // This code will catalog user specified schemas in a DB
            String[] schemas = this.jdbcConfiguration.getSchema();
            // Configured names go to the metadata searches as given, without the schema pattern
            // hook.
            for (String schema : schemas) {
                log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database schema: " + schema));
                collectDatabaseSchema(connection, databaseName, databaseMetaData, databaseAsset, db, schema);
                schemasCataloged.add(schema);
                // The schema statement is written on the connection only when exactly one schema
                // is configured; with two or more, the connection carries none.
                if (schemas.length == 1) {
                    addTemporaryDatabaseSchemaStatementToConnectionResource(schema, databaseConnectionResource);
                }
            }
        } else {
            // This code will catalog schema found from connection
            String databaseSchema = extractSchemaName(connection);
            // Only the metadata searches use the pattern-mapped name; the connection statement
            // below keeps the name the connection reported, which may be null and is then skipped.
            String resolvedDatabaseSchema = getMetadataSchemaPatternValue(databaseSchema);
            collectDatabaseSchema(connection, databaseName, databaseMetaData, databaseAsset, db, resolvedDatabaseSchema);
            schemasCataloged.add(resolvedDatabaseSchema);
            addTemporaryDatabaseSchemaStatementToConnectionResource(databaseSchema, databaseConnectionResource);
        }
    }

    /**
     * Returns null instead of throwing when metadata cannot be read, after logging and recording
     * the error.
     */
    protected DatabaseMetaData getDatabaseMetaData(Connection connection) {
        DatabaseMetaData databaseMetaData = null;
        try {
            databaseMetaData = connection.getMetaData();
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleErrorMessage("An error occurred getting database metadata", e), e);
            addExceptionToGraph(e);
        }
        return databaseMetaData;
    }

    /**
     * True makes getTableColumnMap issue one getColumns call per table instead of a single call
     * for the whole schema.
     */
    protected boolean fetchColumnMetadataByTable() {
        return false;
    }

    /**
     * The order matters: the schema record comes first, tables are collected before columns
     * because collectColumns needs the filtered table map, and the postStandardSchemaConvert hook
     * runs last for each schema.
     */
    protected void collectDatabaseSchema(Connection connection, String databaseName, DatabaseMetaData databaseMetaData, DatabaseAsset databaseAsset, Resource db, String databaseSchema) {

        Resource databaseSchemaResource =
                getMint().coinDbSchemaUri(databaseAsset, databaseSchema);
        Resource databaseSchemaResourceRecord =
                getMint().coinDbSchemaRecordIri(getCatalogName(), databaseAsset, databaseSchema);
        createCatalogRecord(databaseSchemaResourceRecord, databaseSchemaResource);
        /*
         * Map all the tables and columns
         */
        Map<String, BaseTableMetadata> tableMap =
                collectTables(databaseName, databaseMetaData, databaseAsset, db, databaseSchema);
        // Only tables and views of the searched types are in this map, so columns of other object
        // types are not cataloged.
        collectColumns(databaseName, databaseMetaData, databaseAsset, databaseSchema, tableMap);
        // Allow implementing collectors to add additional information
        postStandardSchemaConvert(connection, databaseSchema);
    }

    /**
     * Adds a temporary statement with the database schema name to the connection resource, using the database schema property as the predicate.
     */
    protected void addTemporaryDatabaseSchemaStatementToConnectionResource(String databaseSchema, Resource databaseConnectionResource) {
        if (databaseSchema != null) {
            getModel().add(databaseConnectionResource, DWEC.databaseSchema, databaseSchema);
        }
    }

    /**
     * Columns are grouped by table name in the order getColumns returns them, and each table's
     * group becomes one RDF list under CSVW.column on its table schema. The JDBC getColumns
     * contract orders rows by ordinal position within a table, so the list follows column order.
     */
    private void collectColumns(String databaseName, DatabaseMetaData databaseMetaData, DatabaseAsset databaseAsset, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {

        Set<String> tableNames = tableMap.keySet();

        Map<String, List<ColumnMetadata>> tableColumnMap = getTableColumnMap(tableNames, databaseMetaData, databaseName, databaseSchema);

        Map<String, List<Resource>> tableSchemaResourceMap = new HashMap<>();

        // The filter drops columns whose table was not kept, such as those of a system table when
        // columns are fetched for the whole schema.
        tableColumnMap.entrySet()
                      .stream()
                      .filter(entry -> tableNames.contains(entry.getKey()))
                      .forEach(entry -> {
                          entry.getValue()
                               .forEach(columnMetadata -> {
                                   Resource columnResource = collectColumn(columnMetadata, databaseAsset);
                                   List<Resource> tableSchemaResourceList = tableSchemaResourceMap.computeIfAbsent(columnMetadata.tableName, k -> new ArrayList<>());
                                   tableSchemaResourceList.add(columnResource);
                               });
                      });


        // The table schema URI is coined from the same asset, schema and table name as in
        // collectBaseTable, so the column list lands on the schema resource created there.
        // tableMap.get cannot miss, because only names from tableMap passed the filter.
        tableSchemaResourceMap.forEach((tableName, columnList) ->
        {
            BaseTableMetadata tableMetadata = tableMap.get(tableName);
            Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, tableMetadata.parentTableSchemaName, tableName);
            getModel().add(tableSchemaResource, CSVW.column, getModel().createList(columnList.iterator()));
        });
    }

    /**
     * Builds a map from TABLE_NAME to that table's columns. When fetching by table, a failure for
     * one table is recorded and the remaining tables still run.
     */
    protected Map<String, List<ColumnMetadata>> getTableColumnMap(Set<String> tableNames, DatabaseMetaData databaseMetaData, String databaseName, String databaseSchema) {

        Map<String, List<ColumnMetadata>> tableColumnMap = new HashMap<>();

        // A list holding a single null means one call with a null table pattern, which matches
        // every table in the schema.
        List<String> tables = fetchColumnMetadataByTable() ? tableNames.stream().toList() : Arrays.asList((String) null);

        tables.forEach(table -> {
            // The catalog argument goes through getMetadataDatabasePatternValue, and the null
            // column pattern returns every column.
            try (ResultSet columns = databaseMetaData.getColumns(getMetadataDatabasePatternValue(databaseName), databaseSchema, table, null)) {
                while (columns.next()) {
                    ColumnMetadata columnMetadata = ColumnMetadata.builder()
                                                                  .columnName(getColumnStringValueSafely(columns, "COLUMN_NAME"))
                                                                  .columnIndex(getColumnIntValueSafely(columns, "ORDINAL_POSITION"))
                                                                  .typeName(getColumnStringValueSafely(columns, "TYPE_NAME"))
                                                                  .columnSize(getColumnIntValueSafely(columns, "COLUMN_SIZE"))
                                                                  .dataTypeNum(getColumnIntValueSafely(columns, "DATA_TYPE"))
                                                                  .remarks(getColumnStringValueSafely(columns, "REMARKS"))
                                                                  .tableName(getColumnStringValueSafely(columns, "TABLE_NAME"))
                                                                  .databaseSchema(getColumnStringValueSafely(columns, "TABLE_SCHEM"))
                                                                  .nullable(getColumnIntValueSafely(columns, "NULLABLE"))
                                                                  .defaultValue(getColumnStringValueSafely(columns, "COLUMN_DEF"))
                                                                  .build();
                    // Rows are keyed by the TABLE_NAME they report, not by the table requested, so
                    // one call can fill many entries.
                    List<ColumnMetadata> tableColumnList = tableColumnMap.computeIfAbsent(columnMetadata.tableName, k -> new ArrayList<>());
                    tableColumnList.add(columnMetadata);
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleErrorMessage("An error occurred fetching columns", e));
                addExceptionToGraph(e);
            }
        });
        return tableColumnMap;
    }

    /**
     * Returns null only when the driver throws; a SQL NULL value yields 0, as ResultSet.getInt
     * does.
     */
    private Integer getColumnIntValueSafely(ResultSet columnsResultSet, String name) {
        Integer ret = null;
        try {
            ret = columnsResultSet.getInt(name);
        } catch (SQLException sqle) {
            log.warn("SQL exception fetching column attribute " + name + "; this value will not be included in the metadata harvested for this column. " + sqle.getClass().getName() + ", " + sqle.getMessage());
        }
        return ret;
    }

    /**
     * Returns null both for a SQL NULL value and when the driver throws, logging only the latter.
     */
    private String getColumnStringValueSafely(ResultSet columnsResultSet, String name) {
        String ret = null;
        try {
            ret = columnsResultSet.getString(name);
        } catch (SQLException sqle) {
            log.warn("SQL exception fetching column attribute " + name + "; this value will not be included in the metadata harvested for this column. " + sqle.getClass().getName() + ", " + sqle.getMessage());
        }
        return ret;
    }

    /**
     * Reads all tables once, catalogs those of table types with their keys and those of view types
     * without keys, and returns the entries of either type. Example: with the default types, rows
     * typed TABLE, VIEW and SYSTEM TABLE produce one table, one view and a two-entry map.
     */
    private Map<String, BaseTableMetadata> collectTables(String databaseName, DatabaseMetaData databaseMetaData, DatabaseAsset databaseAsset, Resource db, String databaseSchema) {

        Map<String, BaseTableMetadata> tableMap = getTableMap(databaseName, databaseMetaData, databaseSchema);

        // Turned into sets so each type check is a lookup; duplicate entries in the hook arrays
        // collapse.
        Set<String> tableTypesToSearch = Arrays.stream(getTableTypesToSearch()).collect(Collectors.toSet());
        Set<String> viewTypesToSearch = Arrays.stream(getViewTypesToSearch()).collect(Collectors.toSet());

        tableMap.entrySet()
                .stream()
                .filter(entry -> tableTypesToSearch.contains(entry.getValue().tableType))
                .forEach(entry -> collectTable(databaseMetaData, db, entry.getValue(), databaseName, databaseAsset));

        tableMap.entrySet()
                .stream()
                .filter(entry -> viewTypesToSearch.contains(entry.getValue().tableType))
                .forEach(entry -> collectView(db, entry.getValue(), databaseAsset));

        // The union of both type sets decides which tables the column step may see.
        Set<String> filteredTypes =
                Stream.of(tableTypesToSearch, viewTypesToSearch)
                      .flatMap(Collection::stream)
                      .collect(Collectors.toSet());

        return tableMap.entrySet()
                       .stream()
                       .filter(entry -> filteredTypes.contains(entry.getValue().tableType))
                       .collect(Collectors.toMap(
                               Map.Entry::getKey,
                               Map.Entry::getValue,
                               (x, y) -> y,
                               HashMap::new));
    }

    /**
     * Null table and type patterns fetch every object in the schema. Entries are keyed by
     * TABLE_NAME alone, so a later row with the same name replaces an earlier one, and a failure
     * partway keeps the entries read so far.
     */
    protected Map<String, BaseTableMetadata> getTableMap(String databaseName, DatabaseMetaData databaseMetaData, String databaseSchema) {
        Map<String, BaseTableMetadata> tableMap = new HashMap<>();

        // Catalog the tables
        try (ResultSet tables = databaseMetaData.getTables(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, null)) {
            while (tables.next()) {
                BaseTableMetadata baseTableMetadata = BaseTableMetadata.builder()
                                                                       .tableName(tables.getString("TABLE_NAME"))
                                                                       .parentTableSchemaName(tables.getString("TABLE_SCHEM"))
                                                                       .remarks(tables.getString("REMARKS"))
                                                                       .tableType(tables.getString("TABLE_TYPE"))
                                                                       .build();
                tableMap.put(baseTableMetadata.tableName, baseTableMetadata);
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleErrorMessage("An error occurred fetching table metadata", e));
            addExceptionToGraph(e);
        }
        return tableMap;
    }

    /**
     * Runs once per collect, after every schema, while the connection is still open.
     */
    protected void postStandardConvert(@SuppressWarnings("unused") Connection connection) {
        /* NO OP */
    }

    /**
     * Runs after each schema's tables and columns are in the model.
     */
    protected void postStandardSchemaConvert(@SuppressWarnings("unused") Connection connection, @SuppressWarnings("unused") String schemaName) {
        /* NO OP */
    }

    /**
     * The value passed as the catalog argument of every metadata lookup; by default the database
     * name passes through unchanged.
     */
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        return connectionDatabaseName;
    }

    /**
     * Applied only to the schema taken from the connection, not to configured or listed schemas.
     */
    protected String getMetadataSchemaPatternValue(String connectionSchemaName) {
        return connectionSchemaName;
    }

    /**
     * Default port for the database type, used for both the port statement and the location string
     * when the server has no port.
     */
    protected int getDefaultPort() {
        return CollectorUtil.getDefaultDatabasePort(getDatabaseType());
    }


    /**
     * Returning false skips getPrimaryKeys for every table.
     */
    protected boolean supportsPrimaryKeys() {
        return true;
    }

    /**
     * Returning false skips getImportedKeys, so no foreign keys are written.
     */
    protected boolean supportsForeignKeys() {
        return true;
    }

    /**
     * Writes the table resources, then the primary key and the foreign keys on the table schema
     * resource. Each lookup records its own failure, so one failing does not stop the other.
     */
    private void collectTable(
            DatabaseMetaData databaseMetaData,
            Resource db,
            BaseTableMetadata baseTableMetadata,
            String databaseName,
            DatabaseAsset databaseAsset
                              ) {

        collectBaseTable(db, baseTableMetadata, databaseAsset, DWEC.DatabaseTable);

        Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName);

        if (supportsPrimaryKeys()) {
            // A null schema is passed as an empty string, which in JDBC asks for objects without a
            // schema rather than for any schema.
            try (ResultSet primaryKeys = databaseMetaData.getPrimaryKeys(
                    getMetadataDatabasePatternValue(databaseName),
                    Optional.ofNullable(baseTableMetadata.parentTableSchemaName).orElse(""),
                    baseTableMetadata.tableName)) {
                // Sorting by KEY_SEQ puts composite key columns in key order: rows (2,'b') and
                // (1,'a') give the list ('a','b'). One column is written as a plain literal,
                // several as an RDF list, and none writes nothing.
                SortedMap<Integer,String> pkMap = new TreeMap<>();
                if (primaryKeys != null) {
                    while (primaryKeys.next()) {
                        String pkColumn = primaryKeys.getString("COLUMN_NAME");
                        pkMap.put(primaryKeys.getInt("KEY_SEQ"), pkColumn);
                    }
                }
                if (pkMap.size() == 1) {
                    getModel().add(tableSchemaResource, CSVW.primaryKey, ResourceFactory.createStringLiteral(pkMap.values().iterator().next()));
                } else if (pkMap.size() > 1) {
                    getModel().add(tableSchemaResource, CSVW.primaryKey, getModel().createList(pkMap.values().stream().map(ResourceFactory::createStringLiteral).iterator()));
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleErrorMessage(String.format("An error occurred fetching primary keys for table %s", baseTableMetadata.tableName), e), e);
                addExceptionToGraph(e);
            }
        }

        if (supportsForeignKeys()) {
            try (ResultSet foreignKeys = databaseMetaData.getImportedKeys(getMetadataDatabasePatternValue(databaseName), Optional.ofNullable(baseTableMetadata.parentTableSchemaName).orElse(""), baseTableMetadata.tableName)) {
                // With no imported keys nothing is written; otherwise the first row seeds the
                // current key before the loop reads the rest.
                if (foreignKeys != null && foreignKeys.next()) {
                    String pktableCat = foreignKeys.getString("PKTABLE_CAT");
                    String fktableCat = foreignKeys.getString("FKTABLE_CAT");
                    // The referenced table's asset takes the referenced catalog as its id only
                    // when that catalog is non-empty and differs from the referencing table's
                    // catalog; otherwise it takes this database's id. For example, PKTABLE_CAT
                    // 'hr' with FKTABLE_CAT 'sales' gives id 'hr', while equal catalogs keep the
                    // database id.
                    DatabaseAsset pkDatabaseAsset = DatabaseAsset.builder()
                                                                 .organization(getAgent())
                                                                 .location(getDatabaseLocation())
                                                                 .id((pktableCat != null && !pktableCat.isEmpty() && !pktableCat.equals(fktableCat)) ? pktableCat : databaseAsset.getId())
                                                                 .build();
                    // The referenced table is coined under its own schema, PKTABLE_SCHEM.
                    Resource pkTable = getMint().coinTableUri(pkDatabaseAsset, foreignKeys.getString("PKTABLE_SCHEM"), foreignKeys.getString("PKTABLE_NAME"));
                    String fkColumnName = foreignKeys.getString("FKCOLUMN_NAME");
                    String pkColumnName = foreignKeys.getString("PKCOLUMN_NAME");
                    int keySeq = foreignKeys.getInt("KEY_SEQ");
                    // Column pairs of the current key, sorted by KEY_SEQ so the pairs line up
                    // position by position in the written lists.
                    SortedMap<Integer, PkFkColumnPair> fkMap = new TreeMap<>();
                    fkMap.put(keySeq, new PkFkColumnPair(pkColumnName, fkColumnName));
                    // Trace for rows (T1,1), (T1,2), (T2,1), (T2,1): the first T2 row closes the
                    // T1 key with two pairs, the last row repeats KEY_SEQ 1 and closes a one-pair
                    // key to T2, and the final write after the loop emits the last T2 key, giving
                    // three keys.
                    while (foreignKeys.next()) {
                        pktableCat = foreignKeys.getString("PKTABLE_CAT");
                        fktableCat = foreignKeys.getString("FKTABLE_CAT");
                        pkDatabaseAsset = DatabaseAsset.builder()
                                                       .organization(getAgent())
                                                       .location(getDatabaseLocation())
                                                       .id((pktableCat != null && !pktableCat.isEmpty() && !pktableCat.equals(fktableCat)) ? pktableCat : databaseAsset.getId())
                                                       .build();
                        Resource pkt =
                                getMint().coinTableUri(pkDatabaseAsset, foreignKeys.getString("PKTABLE_SCHEM"), foreignKeys.getString("PKTABLE_NAME"));
                        fkColumnName = foreignKeys.getString("FKCOLUMN_NAME");
                        pkColumnName = foreignKeys.getString("PKCOLUMN_NAME");
                        keySeq = foreignKeys.getInt("KEY_SEQ");
                        // This relies on getImportedKeys returning rows grouped by the referenced
                        // table, which the JDBC spec orders by catalog, schema, table and KEY_SEQ.
                        // A change of table, or a KEY_SEQ already seen, closes the current key.
                        if (!pkt.equals(pkTable) || fkMap.containsKey(keySeq)) {
                            // The next FK is to another table, so let's write
                            // the pk/fk info for this table
                            writeFkToGraph(tableSchemaResource, pkTable, fkMap);
                            // The new row's table becomes current and the map is emptied before
                            // the row is added below, so no pair carries over between keys.
                            pkTable = pkt;
                            fkMap.clear();
                        }
                        fkMap.put(keySeq, new PkFkColumnPair(pkColumnName, fkColumnName));
                    }
                    // The last key is never closed inside the loop, so it is written here.
                    writeFkToGraph(tableSchemaResource, pkTable, fkMap);
                }
            } catch (SQLException e) {
                log.warn(logMessageHandler.handleErrorMessage(String.format("An error occurred fetching foreign keys for table %s", baseTableMetadata.tableName), e), e);
                addExceptionToGraph(e);
            }
        }
    }

    /**
     * Views share the table-writing step but are typed DatabaseView and get no key lookups.
     */
    private void collectView(Resource db, BaseTableMetadata baseTableMetadata, DatabaseAsset databaseAsset) {
        collectBaseTable(db, baseTableMetadata, databaseAsset, DWEC.DatabaseView);
    }

    /**
     * Writes the catalog record, table type, identifier, description and schema links, and creates
     * the table schema resource that the key and column steps attach to.
     */
    private void collectBaseTable(Resource db, BaseTableMetadata baseTableMetadata, DatabaseAsset databaseAsset, Resource tableTypeResource) {
        Resource tableRecordResource = getMint().coinTableRecordUri(getCatalogName(), databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName);
        Resource tableResource = getMint().coinTableUri(databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName);
        Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName);
        // The type URI serves as the log label for any type resource other than view or table.
        String tableTypeLabel = tableTypeResource.getURI();
        if (tableTypeResource.equals(DWEC.DatabaseView)) {
            tableTypeLabel = "view";
        } else if (tableTypeResource.equals(DWEC.DatabaseTable)) {
            tableTypeLabel = "table";
        }

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s %s in schema %s: %s", tableTypeLabel, baseTableMetadata.tableName, baseTableMetadata.parentTableSchemaName, tableResource.getURI())));
        // The table is linked to the database and, when a schema name is known, to a schema
        // resource typed DatabaseSchema.
        createCatalogRecord(tableRecordResource, tableResource);
        getModel().add(db, CSVW.table, tableResource);
        getModel().add(tableResource, RDF.type, tableTypeResource);
        getModel().add(tableResource, DCTerms.identifier, ResourceFactory.createStringLiteral(baseTableMetadata.tableName));
        getModel().add(tableResource, DCTerms.isPartOf, db);
        if (baseTableMetadata.remarks != null && !baseTableMetadata.remarks.isEmpty()) {
            getModel().add(tableResource, DCTerms.description, baseTableMetadata.remarks);
        }
        // The parent schema triples are added again for each table in that schema; because the
        // triples are identical, they do not multiply in the model.
        if (baseTableMetadata.parentTableSchemaName != null) {
            Resource tableParentSchemaResource = getMint().coinDbSchemaUri(databaseAsset, baseTableMetadata.parentTableSchemaName);
            getModel().add(tableParentSchemaResource, RDF.type, DWEC.DatabaseSchema);
            getModel().add(tableParentSchemaResource, DCTerms.identifier, baseTableMetadata.parentTableSchemaName);
            getModel().add(tableParentSchemaResource, DCTerms.isPartOf, db);
            getModel().add(tableResource, DCTerms.isPartOf, tableParentSchemaResource);
        }
        // Created here so a table or view without columns or keys still has a typed schema
        // resource.
        getModel().add(tableSchemaResource, RDF.type, CSVW.Schema);
        getModel().add(tableResource, CSVW.tableSchema, tableSchemaResource);
    }

    /**
     * Holds one getTables row; tableType is matched against the table and view type lists.
     */
    @Builder
    @SuppressWarnings("ClassCanBeRecord")
    protected static final class BaseTableMetadata {
        public final String tableName;
        public final String parentTableSchemaName;
        public final String remarks;
        public final String tableType;
    }

    /**
     * One column pair of a foreign key: pk names the referenced column and fk the local column.
     */
    private static final class PkFkColumnPair {
        final String pk;
        final String fk;
        PkFkColumnPair(String pk, String fk) {
            this.pk = pk;
            this.fk = fk;
        }
    }

    /**
     * Writes one foreign key as a node on the table schema with a table reference to the
     * referenced table. The column names on each side go in as a plain literal for one pair, or as
     * two RDF lists in KEY_SEQ order for several pairs, so the nth referenced column matches the
     * nth local column.
     */
    private void writeFkToGraph(Resource tableSch, Resource pkTable, SortedMap<Integer,PkFkColumnPair> fkMap) {
        Resource foreignKey = getModel().createResource();
        getModel().add(tableSch, CSVW.foreignKey, foreignKey);
        getModel().add(foreignKey, RDF.type, CSVW.ForeignKey);
        Resource tableReference = getModel().createResource();
        getModel().add(foreignKey, CSVW.reference, tableReference);
        getModel().add(tableReference, RDF.type, CSVW.TableReference);
        getModel().add(tableReference, CSVW.resource, pkTable);
        if (fkMap.size() == 1) {
            getModel().add(tableReference, CSVW.columnReference, ResourceFactory.createStringLiteral(fkMap.values().iterator().next().pk));
            getModel().add(foreignKey, CSVW.columnReference, ResourceFactory.createStringLiteral(fkMap.values().iterator().next().fk));
        } else if (fkMap.size() > 1) {
            getModel().add(tableReference, CSVW.columnReference, getModel().createList(fkMap.values().stream().map(p -> p.pk).map(ResourceFactory::createStringLiteral).iterator()));
            getModel().add(foreignKey, CSVW.columnReference, getModel().createList(fkMap.values().stream().map(p -> p.fk).map(ResourceFactory::createStringLiteral).iterator()));
        }
    }

    /**
     * Holds one getColumns row; collectColumns reads tableName to group columns by table.
     */
    @Builder
    protected static final class ColumnMetadata {
        private final String columnName;
        private final String typeName;
        private final String remarks;
        protected final String tableName;
        private final String databaseSchema;
        private final String defaultValue;
        private final int columnIndex;
        private final int columnSize;
        private final int dataTypeNum;
        private final int nullable;

        /**
         * Only the JDBC value 1, columnNullable, counts as nullable; 0 (no nulls) and 2 (unknown)
         * both give false.
         */
        boolean isNullable() {
            return nullable == 1;
        }
    }

    /**
     * Writes one column's record and properties, then returns its resource so collectColumns can
     * place it in the table's column list.
     */
    private Resource collectColumn(ColumnMetadata columnMetadata, DatabaseAsset databaseAsset) {

        // Uses the TABLE_SCHEM that the column row reported, so the column links to the table
        // coined under that schema.
        Resource table = getMint().coinTableUri(databaseAsset, columnMetadata.databaseSchema, columnMetadata.tableName);

        // JDBCType.valueOf throws for a type code it does not know, so such a column keeps OTHER,
        // and the warning names the driver's own type name.
        JDBCType dataType = JDBCType.OTHER;
        try {
            dataType = JDBCType.valueOf(columnMetadata.dataTypeNum);
        } catch (IllegalArgumentException e) {
            logWarnings(log, "Encountered non-standard type " + columnMetadata.typeName + " at column " + columnMetadata.columnIndex + " in table " + columnMetadata.tableName);
        }

        Resource column = getMint().coinColumnUri(databaseAsset, columnMetadata.databaseSchema, columnMetadata.tableName, columnMetadata.columnName);
        Resource columnRec = getMint().coinColumnRecordUri(getCatalogName(), databaseAsset, columnMetadata.databaseSchema, columnMetadata.tableName, columnMetadata.columnName);

        // Empty remarks are skipped, as for tables.
        if (columnMetadata.remarks != null && !columnMetadata.remarks.isEmpty()) {
            getModel().add(column, DCTerms.description, columnMetadata.remarks);
        }
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column " + columnMetadata.databaseSchema + "." + columnMetadata.tableName + "." + columnMetadata.columnName + ": " + column.getURI()));
        createCatalogRecord(columnRec, column);
        getModel().add(column, RDF.type, DWEC.DatabaseColumn);
        getModel().add(column, DCTerms.identifier, ResourceFactory.createStringLiteral(columnMetadata.columnName));
        getModel().add(column, CSVW.name, ResourceFactory.createStringLiteral(columnMetadata.columnName));
        // Index, size and nullability are typed literals, and the driver's type name is kept as
        // text beside the mapped JDBC type.
        getModel().add(column, DWEC.columnIndex, ResourceFactory.createTypedLiteral(columnMetadata.columnIndex));
        getModel().add(column, DWEC.jdbcType, DWECJdbcTypes.getJdbcType(dataType));
        getModel().add(column, DWEC.columnTypeName, ResourceFactory.createStringLiteral(columnMetadata.typeName));
        getModel().add(column, DWEC.columnSize, ResourceFactory.createTypedLiteral(columnMetadata.columnSize));
        getModel().add(column, DWEC.columnIsNullable, ResourceFactory.createTypedLiteral(columnMetadata.isNullable()));
        if (columnMetadata.defaultValue != null) {
            getModel().add(column, DWEC.columnDefaultValue, ResourceFactory.createTypedLiteral(columnMetadata.defaultValue));
        }
        // get the column to link to the table
        getModel().add(column, DCTerms.isPartOf, table);
        return column;
    }

    /**
     * Identifies every subclass as a JDBC collector.
     */
    @Override
    @SuppressWarnings("DuplicatedCode")
    protected Set<CollectorType> getCollectorTypes() {
        return CollectorType.JDBC_SET;
    }

    /**
     * The source IRI is the base plus 'database-collector', the same for every subclass.
     */
    @Override
    protected String makeDwecSourceResourceIRI() {
        return getBase() + SOURCE_COLLECTOR_NAME;
    }

    /**
     * Final, so every subclass reports the title 'Database'.
     */
    @SuppressWarnings("RedundantMethodOverride")
    @Override
    protected final String getCollectorTitle() {
        return COLLECTOR_TITLE;
    }

}
