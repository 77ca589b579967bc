/*
 * Harvests relational database metadata over JDBC into an RDF catalog model: databases, schemas,
 * tables, views, columns, keys, functions, stored procedures, optional column statistics and
 * SQL-derived lineage. collectDetail decides which databases to visit, opens a ResilientConnection
 * for each and hands it to convert. convert catalogs the database, picks the schemas and calls
 * collectDatabaseSchema once per schema. Every writer adds triples to the shared catalogModel
 * through IRIs coined by a JdbcIriMint built from the configured IRI base. Subclasses supply the
 * dialect, JDBC URL and database type, and may override many protected hooks; the
 * harvestExtendedMetadata flag gates the extended ones.
 */
package org.garvora.collectors.jdbc;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.net.URI;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.NonFinal;
import lombok.experimental.SuperBuilder;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.DefaultCatalogIriMintFactory;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.parsing.ErrorHandler;
import org.garvora.collectors.jdbc.parsing.JSqlParser;
import org.garvora.collectors.jdbc.parsing.ParsedInsertUpdate;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.PreProcessor;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.jdbc.parsing.StoredProcedureLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.TableLineageCatalogWriter;
import org.garvora.util.RdfUtil;
import org.garvora.util.SparqlUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic over the concrete JdbcConfig subtype, so subclass hooks receive their own config type
 * without casts. Each instance keeps its connection factory and JDBC mint factory for life. Here
 * the only mutable instance state is harvestExtendedMetadata, while catalog triples accumulate in
 * the catalogModel field of the base collector.
 */
public abstract class AbstractJdbcCollector<T extends JdbcConfig> extends AbstractCoreKosCollector<T> {
    private static final Logger log = LoggerFactory.getLogger(AbstractJdbcCollector.class);

    /**
     * Table-type strings are compared exactly against the TABLE_TYPE column returned by
     * DatabaseMetaData.getTables. collectView also tests the materialized-view string for
     * equality, and collectBaseTable lower-cases these strings for its log labels.
     */
    private static final String TYPE_TABLE = "TABLE";
    private static final String TYPE_VIEW = "VIEW";
    private static final String TYPE_MATERIALIZED_VIEW = "MATERIALIZED VIEW";
    /**
     * Statement-kind keys serve two roles. They are the leading keywords that sort procedure
     * statements in extractStoredProcedureStatements, and they are the keys of the map it returns,
     * so the three lineage writers look up their lists with the same constants.
     */
    private static final String SELECT = "SELECT";
    private static final String INSERT = "INSERT";
    private static final String UPDATE = "UPDATE";

    /**
     * DOTALL lets the BEGIN...END pattern span line breaks and CASE_INSENSITIVE lets it match
     * begin or end in any letter case. MULTILINE only changes ^ and $, which that pattern does not
     * use.
     */
    private static final int REGEX_FLAGS = Pattern.DOTALL | Pattern.CASE_INSENSITIVE | Pattern.MULTILINE;

    /**
     * Returned by the final getCollectorCategory, so every JDBC subclass reports this same
     * category.
     */
    protected static final String COLLECTOR_CATEGORY = "Database";

    /**
     * Built once at class load from every triple in the schema model whose predicate is
     * jdbcTypeNumber. The integer literal becomes the JDBCType key and the triple's subject
     * becomes the resource. JDBCType.valueOf throws for a number outside the enum, and
     * Collectors.toMap throws on a repeated key, so either case makes class initialization fail. A
     * JDBCType with no such triple maps to null.
     */
    public static final Map<JDBCType, Resource> JDBC_TYPE_MAP = getKosSchemaModel().getGraph().
            find(Node.ANY, KosTerms.jdbcTypeNumber.asNode(), Node.ANY).
            toList().
            stream().
            collect(Collectors.toMap(
                    t -> JDBCType.valueOf(((int)t.getObject().getLiteralValue())),
                    t -> ResourceFactory.createResource(t.getSubject().getURI())));

    private static final Pattern genericHostPattern = Pattern.compile(".*:\\/\\/(?<host>[^:]*):?(?<port>\\d*)?[\\/|;]?(?<db>[^?\\s]*)?\\??");

    /**
     * Source of raw connections. connect wraps it in a new ResilientConnection for each database
     * and for each view-lineage pass.
     */
    private final ConnectionFactory connectionFactory;
    /**
     * Yields a new JdbcIriMint over catalogModel each time one is requested. Most helper methods
     * below create their own mint instead of sharing the one built in convert.
     */
    private final JdbcIriMint.Factory jdbcMintFactory;
    /**
     * Defaults to true. When false, every collectExtended* hook call is skipped, so
     * collectTriggers and collectUserDefinedTypes write nothing. Standard tables, columns, keys,
     * functions, procedures, statistics and collectFunctionsLineage still run.
     */
    @VisibleForTesting
    private boolean harvestExtendedMetadata = true;

    /**
     * Uses the default catalog mint, JDBC mint and connection factory. Every other constructor
     * funnels into the three-argument one, so field setup lives in a single place.
     */
    public AbstractJdbcCollector() {
        this(new DefaultCatalogIriMintFactory(), new DefaultJdbcIriMintFactory(), new DefaultConnectionFactory());
    }

    /**
     * Replaces only the connection source and keeps both default mint factories.
     */
    public AbstractJdbcCollector(ConnectionFactory connectionFactory) {
        this(new DefaultCatalogIriMintFactory(), new DefaultJdbcIriMintFactory(), connectionFactory);
    }

    /**
     * Replaces both mint factories and keeps DefaultConnectionFactory.
     */
    public AbstractJdbcCollector(CatalogIriMint.Factory mintFactory, JdbcIriMint.Factory jdbcMintFactory) {
        this(mintFactory, jdbcMintFactory, new DefaultConnectionFactory());
    }

    /**
     * Class constructor
     * @param mintFactory CatalogIriMint.Factory
     * @param jdbcMintFactory JdbcIriMint.Factory
     * @param connectionFactory ConnectionFactory, alternative connection factory to override default connection behavior
     */
    public AbstractJdbcCollector(CatalogIriMint.Factory mintFactory, JdbcIriMint.Factory jdbcMintFactory, ConnectionFactory connectionFactory) {
        // The catalog mint factory goes to the base collector. This class keeps only the JDBC mint
        // factory and the connection factory.
        super(mintFactory);
        this.connectionFactory = connectionFactory;
        this.jdbcMintFactory = jdbcMintFactory;
    }

    /**
     * Should return the {@link JdbcDialect} for determining SQL syntax if necessary for the implementing database
     * @return JdbcDialect implementation for the database implementation of this collector
     */
    public abstract JdbcDialect getJdbcDialect();

    /**
     * @param config T config object
     * @param catalogIriMint CatalogIriMint
     * @throws CollectorException if an error occurs establishing a connection to the database
     */
    @Override
    protected void collectDetail(T config, CatalogIriMint catalogIriMint) {
        // Only logs a warning. It runs before any connection is attempted, so the misconfiguration
        // is reported even if connecting later fails.
        this.checkInformationSchemaOption(config);

        // Wrapping in a map of database name: database id explicitly passed; This way we can keep the logic in one place for both cases
        Map<String, String> databaseToDatabaseIdMap = Collections.emptyMap();

        // If a database name is explicitly passed, only catalog this specific database and store the id given
        // If a database name is not passed, this catalogs all databases allowed by the config
        if (config.getDatabase() != null) {
            // Single-database mode. This first connection exists only to learn the database name
            // as the server reports it, and it is closed before cataloging starts. A fresh
            // connection is opened per database further down.
            try (ResilientConnection resilientConnection = connect(config, config.getDatabase())) {
                String databaseName = extractDatabaseName(resilientConnection, config);
                // A configured database-id, when set, becomes the id; otherwise the resolved name
                // doubles as the id.
                String databaseId = extractDatabaseId(databaseName, config);
                databaseToDatabaseIdMap = Map.of(databaseName, databaseId);
            } catch (SQLException sqlException) {
                // handleInitialConnectionException always throws CollectorException, so collection
                // stops here instead of continuing with an empty map.
                handleInitialConnectionException(sqlException);
            }
        } else {
            if (config.getDatabaseId() != null) {
                // when a database-id is specified when using multiple databases, we need to warn the user since the option will be ignored
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                        "database-id is not supported when multiple databases are harvested"));
            }
            try {
                // Multi-database mode maps each allowed name to itself, so the id always equals
                // the name. The base getAllDatabases returns an empty set, so unless a subclass
                // overrides it nothing is cataloged. toMap cannot meet a duplicate key here
                // because the source is a Set.
                databaseToDatabaseIdMap = getAllDatabases(config).stream()
                        .filter(config::shouldHarvestDatabase)
                        .collect(Collectors.toMap(Function.identity(), Function.identity()));
            } catch (SQLException sqlException) {
                handleInitialConnectionException(sqlException);
            }
        }

        // Create catalog content for each database
        databaseToDatabaseIdMap.forEach((database, mappedDatabaseId) -> {
            // Each database gets its own connection and environment context, and the connection is
            // closed when its conversion ends. A connect or close failure reaches the handler,
            // which throws, ends the forEach and leaves later databases uncataloged. SQL errors
            // inside convert are logged there and never reach this catch.
            try (ResilientConnection lambdaConnection = connect(config, database)) {
                CollectorEnvironmentContext environmentContext = initContext(config, database);
                convert(lambdaConnection, config, environmentContext, database, mappedDatabaseId);
            } catch (SQLException lambdaException) {
                handleInitialConnectionException(lambdaException);
            }
        });
    }

    /**
     * Should return the JDBC URL for the specifed database on the specified database server
     * @param config JdbcConfig instance
     * @param databaseName name of the database to connect to
     * @return JDBC URL, used to establish a database connection prior to cataloging the database
     */
    public abstract String generateJdbcUrl(T config, String databaseName);

    /**
     * Should return the JDBC URL for the configured database on the configured database server
     * @param config JdbcConfig instance
     * @return JDBC URL, used to establish a database connection prior to cataloging the database
     */
    public final String generateJdbcUrl(T config) {
        // Passes config.getDatabase() unchanged, so a null configured database reaches the
        // two-argument overload as null.
        return generateJdbcUrl(config, config.getDatabase());
    }

    /**
     * Gets a list of  all databases to catalog based on the provided config. This does NOT filter databases
     * (per instructions passed for allow/exclude), do that later. By default, collectors don't harvest from
     * multiple databases, so an empty set is returned and a message is logged saying the collector does not support
     * database harvesting. Collectors that support harvesting from multiple databases should override this method.
     *
     * @param config JdbcConfig used to query the server
     * @return Set<String> of database names
     * @throws SQLException if something goes wrong while fetching datababase names
     */
    protected Set<String> getAllDatabases(T config) throws SQLException {
        // The base behaviour logs a configuration warning and returns no names, so multi-database
        // mode then catalogs nothing.
        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                "This collector does not support harvesting from multiple databases", "Please specify an explicit database using --database"));
        return Collections.emptySet();
    }

    private void checkInformationSchemaOption(T config) {
        // Warn if the include-information-schema option is set, but all-schemas is not, since the option will have no effect
        if (config.isIncludeInformationSchema() && !config.isCatalogAllSchemas()) {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "The --include-information-schema is only applicable when used with the --all-schemas option. The --include-information-schema option will be ignored."));
        }
    }

    /**
     * Logs the failure, classified as Authentication or Connection, and then always throws
     * CollectorException wrapping the cause. No caller continues past this method.
     */
    private void handleInitialConnectionException(SQLException sqlException) {
        // isAuthenticationError is overridable, so a collector whose driver uses non-standard
        // SQLState codes can change this classification.
        if (isAuthenticationError(sqlException)) {
            log.warn(
                logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication,
                    "An error occurred connecting to the database, failure to authenticate.",
                    "Check the credentials used and try again.",
                    sqlException
                ),
                sqlException
            );
        } else {
            log.warn(
                logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                    "An error occurred connecting to the database",
                    "See the log for more information.",
                    sqlException
                ),
                sqlException
            );
        }

        throw new CollectorException("Database error during cataloging", sqlException);
    }

    // Method is protected instead of private in order to allow access from test modules
    /**
     * @param connection ResilientConnection
     * @param config JdbcConfig
     * @param databaseName String
     * @param databaseId String
     */
    @VisibleForTesting
    protected final void convert(ResilientConnection connection, T config, CollectorEnvironmentContext environmentContext, String databaseName, String databaseId) {
        // The status message uses the URL generated for this specific database name, not the
        // configured one. Multi-database runs visit names that are absent from the config.
        log.info(logMessageHandler.handleCollectorStatusMessage("Starting metadata collection of database " + databaseName + " at JDBC URL: " + generateJdbcUrl(config, databaseName)));

        // Computed before the try, so a failure to read the connection schema only produces a
        // warning inside extractSchemaName. The array joins the connection's current schema with
        // any configured schemas and may contain null.
        String[] databaseSchema = extractSchemaName(connection, config);
        try {
            // A failure here, or in any unguarded metadata call below, falls to the outer catch.
            // That catch logs the error and abandons this database without throwing.
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            log.info(logMessageHandler.handleCollectorStatusMessage("Connected to database " + databaseMetaData.getDatabaseProductName() + ", version " + databaseMetaData.getDatabaseProductVersion()));

            // One DatabaseAsset carries the context, sub-context, host:port location, id and name.
            // The IRIs of this database's objects are coined from it, so the id chosen in
            // collectDetail shapes those IRIs.
            DatabaseAsset databaseAsset = DatabaseAsset.builder()
                    .context(config.getContext())
                    .subContext(config.getSubContext())
                    .location(getDatabaseLocation(config))
                    .id(databaseId)
                    .name(databaseName)
                    .build();

            // This mint goes to each per-schema collection and to postConvert. Helper methods
            // build their own mints from the same factory and IRI base.
            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

            // catalog the database
            Resource db = catalogDatabase(config, databaseAsset, mint);

            log.info(logMessageHandler.handleCollectorStatusMessage("Database resource IRI: " + db.getURI()));

            // Extended database metadata runs before any schema is listed or processed.
            if (harvestExtendedMetadata) {
                collectExtendedDatabaseMetadata(db, databaseAsset, environmentContext, connection);
            }

            // See if this database has schemas, get all schemas, filter for provided schemas
            Set<String> allSchemas = new HashSet<>();
            // allSchemas holds every schema the server reports; schemasToProcess is the subset
            // that is actually cataloged. Both are HashSets, so schemas are processed in no
            // defined order.
            Set<String> schemasToProcess = new HashSet<>();

            // With schema support, configured names are kept only if the server lists them.
            // Without it, configured or connection names are used unchecked.
            if (supportsSchemas()) {
                // The listing is scoped to this database's catalog value, after the subclass
                // pattern transform. If the listing fails, allSchemas stays empty, so the
                // explicit-schema branch filters out every configured name and no schema is
                // cataloged.
                try (ResultSet rs = databaseMetaData.getSchemas(getMetadataDatabasePatternValue(databaseName), null)) {
                    while (rs.next()) {
                        // Read through getMetadataResultSetString, so a subclass override applies
                        // to schema names the same way as to table and column names.
                        allSchemas.add(getMetadataResultSetString(rs, "TABLE_SCHEM"));
                    }
                } catch (SQLException e) {
                    log.warn(logMessageHandler.handleErrorMessage("Error fetching database schemas.",
                            e));
                }

                // All-schemas mode ignores the configured schema names entirely.
                if (config.isCatalogAllSchemas()) {
                    // exclude the information schemas unless they are explicitly included
                    Set<String> informationSchemaNames = getInformationSchemaNames();

                    // An empty information-schema set means nothing is excluded, so system schemas
                    // are cataloged as well.
                    if (informationSchemaNames.isEmpty()) {
                        log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                "This collector does not support excluding the information schema, or does not have a queryable information schema." , null));
                    }

                    // Example: allSchemas is {public, information_schema} and the information
                    // schema names are {information_schema}. Only public is kept unless
                    // include-information-schema is set, in which case both are kept.
                    allSchemas.stream().filter(catalogSchema ->
                            config.isIncludeInformationSchema() || !informationSchemaNames.contains(catalogSchema)
                    ).forEach(schemasToProcess::add);
                } else {
                    // support multiple schemas
                    Arrays.stream(getMetadataSchemaPatternValue(config, databaseSchema)).filter(Objects::nonNull)
                            .map(s -> getCollectorContext().getLiteralIdentifierConverter().convertLiteralIdentifier(s))
                            .filter(allSchemas::contains)
                            .forEach(schemasToProcess::add);
                }
            } else {
                // schemas are not supported, so process the configured or connection schema names as they are
                Arrays.stream(getMetadataSchemaPatternValue(config, databaseSchema)).filter(Objects::nonNull)
                        .forEach(schemasToProcess::add);
            }

            // Every schema is cataloged on the same connection. SQL failures inside
            // collectDatabaseSchema are logged there, so one failing schema does not stop the
            // rest.
            schemasToProcess.forEach(schema -> {
                log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging database schema: " + schema));
                collectDatabaseSchema(config,
                        mint,
                        connection,
                        databaseName,
                        databaseAsset,
                        db,
                        schema, environmentContext);
            }); // end for each schema in database

            // Runs once after all schemas, with the set that was processed; the default
            // implementation does nothing.
            postConvert(config, mint, connection, databaseAsset, schemasToProcess);

        } catch (SQLException e) {
            // Only logs. The database gets no further cataloging, and the remaining databases in
            // collectDetail still run.
            handleConnectionError("Unable to catalog any metadata from the database." , e);
        }
    }

    /**
     * Based on the underlying database type, schemas may or may not be supported. The default here is to assume
     * schemas are supported.
     *
     * @return boolean dictating whether the connected database type supports schemas or not
     */
    protected boolean supportsSchemas() {
        // Returning false makes convert skip getSchemas and use the configured or connection
        // schema names as they are.
        return true;
    }

    /** the default implementation is optimized for databases that treat the java.sql.DatabaseMetaData TABLE_SCHEM
     * (i_e_ database schema) as a logical hierarchical construct with a one-to-many parent/child relationship between
     * databases and schemas.
     * @param config The database collector config
     * @param databaseAsset database asset
     * @param mint JDBC IRI mint
     * @return Database Resource
     */
    protected final Resource catalogDatabase(T config, DatabaseAsset databaseAsset, JdbcIriMint mint) {
        // The database IRI depends only on the asset, while the record IRI also takes the catalog
        // name. The same database cataloged under two catalog names therefore gets two distinct
        // records.
        Resource databaseResource = mint.coinDatabaseIri(databaseAsset);
        Resource databaseRecordResource = mint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);

        // add triples about the database to the graph
        catalogModel.add(databaseResource, RDF.type, KosTerms.Database);
        catalogModel.add(databaseResource, KosTerms.hasDatabaseType, getDatabaseType());
        // localId holds the asset id, which is the configured database-id when one was given and
        // not necessarily the database name.
        catalogModel.add(databaseResource, KosTerms.localId, databaseAsset.getId());

        // Connection details hang off a new blank node typed DatabaseConnectionInfo, not off the
        // database IRI itself.
        Resource databaseConnectionResource = catalogModel.createResource();
        catalogModel.add(databaseResource, KosTerms.hasDatabaseConnectionInfo, databaseConnectionResource);
        catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);

        // The base version writes name, environment, server and port; subclasses may add more
        // properties to the same node.
        addDatabaseInfoToGraph(databaseConnectionResource, config, databaseAsset.getName());
        createCatalogRecord(databaseRecordResource, databaseResource);

        // The JDBC URL string is stored as an IRI resource, not as a literal.
        Resource jdbcUrlResource = ResourceFactory.createResource(generateJdbcUrl(config, databaseAsset.getName()));
        catalogModel.add(databaseConnectionResource, KosTerms.jdbcUrl, jdbcUrlResource);
        return databaseResource;
    }

    /**
     * This method will transform the database name according to implementation-specific requirements
     *
     * @return String metadataDatabasePatternValue that is used to query metadata tables
     */
    protected String getMetadataDatabasePatternValue(String connectionDatabaseName) {
        // Identity by default. Subclasses may transform the name before it is passed as the
        // catalog argument to getSchemas, getTables, getColumns, the key lookups and the function
        // and procedure listings.
        return connectionDatabaseName;
    }

    /**
     * Should return a list of all allowed values matching java.sql.DatabaseMetaData TABLE_TYPE column based on
     * which function this returns has been implemented.
     *
     * @return String array containing a list of one or more metadata table types to include for cataloging.
     * @see DatabaseMetaData#getTables(String, String, String, String[])
     */
    protected String[] getTableTypesToSearch() {
        // Only rows whose TABLE_TYPE appears in this array are cataloged as tables, compared
        // case-sensitively in collectTables.
        return new String[] { TYPE_TABLE };
    }

    /**
     * Should return a list of all allowed values matching java.sql.DatabaseMetaData TABLE_TYPE column type views
     * based on which function this returns has been implemented.
     *
     * @return String array containing a list of one or more metadata table types to include for cataloging (e.g. "VIEW").
     * @see DatabaseMetaData#getTables(String, String, String, String[])
     */
    protected String[] getViewTypesToSearch() {
        // Same exact matching for views. The materialized-view string also selects the
        // materialized-view path in collectView.
        return new String[] { TYPE_VIEW, TYPE_MATERIALIZED_VIEW };
    }

    /**
     * Determines whether the Exception is due to failure to authenticate -- the user credentials. Default implementation
     * is ANSI SQL compliant and should work for most, if not all, supported databases, but depending on the
     * implementation, a non-compliant database might not work w/ the default implementation. In cases where this fails,
     * the isAuthenticationError MUST be overridden in the implementation if you want detection to work.
     *
     * @param ex the Exception generated by the connection failure
     * @return boolean dictating whether the exception is due to a failure to authenticate
     */
    protected boolean isAuthenticationError(SQLException ex) {
        // Class 28 is the standard SQLState class for invalid authorization. Example: 28000
        // returns true, while 08001 returns false, and so does a bare 28 because its length is 2.
        return ex.getSQLState() != null && ex.getSQLState().startsWith("28") && ex.getSQLState().length() == 5;
    }

    /**
     * Writes one column resource and its catalog record, attaches the column to its table and
     * returns it. It builds a fresh mint on each call.
     */
    private Resource collectColumn(T config, ColumnMetadata columnMetadata,
                                    DatabaseAsset databaseAsset) {
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        // The table IRI is coined from the column's own TABLE_SCHEM and table name. It therefore
        // matches the IRI collectBaseTable coined for the same table.
        Resource table = mint.coinTableUri(databaseAsset,
                columnMetadata.databaseSchema,
                columnMetadata.tableName);

        // JDBCType.valueOf(int) throws IllegalArgumentException for codes outside the enum. Such
        // columns keep OTHER and produce a warning.
        JDBCType dataType = JDBCType.OTHER;

        try {
            dataType = JDBCType.valueOf(columnMetadata.dataTypeNum);
        } catch (IllegalArgumentException e) {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Encountered non-standard type " + columnMetadata.typeName + " at column " + columnMetadata.columnIndex + " in table " + columnMetadata.tableName,
                    null));
        }

        Resource column = mint.coinColumnUri(databaseAsset,
                columnMetadata.databaseSchema,
                columnMetadata.tableName,
                columnMetadata.columnName);

        Resource columnRec = mint.coinColumnRecordUri(config.getCatalogName(),
                databaseAsset,
                columnMetadata.databaseSchema,
                columnMetadata.tableName,
                columnMetadata.columnName);

        // Empty remarks are skipped, so no blank description literal is written.
        if (columnMetadata.remarks != null && !columnMetadata.remarks.isEmpty()) {
            getCatalogModel().add(column,
                    KosTerms.description, columnMetadata.remarks);
        }

        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column "
                + columnMetadata.databaseSchema + "." + columnMetadata.tableName
                + "." + columnMetadata.columnName + ": " + column.getURI()));
        createCatalogRecord(columnRec, column);
        getCatalogModel().add(column, RDF.type, KosTerms.DatabaseColumn);
        getCatalogModel().add(column, KosTerms.localId,
                ResourceFactory.createStringLiteral(columnMetadata.columnName));

        // columnIndex and columnSize come from getInt, which yields 0 when the metadata value is
        // SQL NULL.
        addNullableIntLiteralToModel(column, KosTerms.columnIndex, columnMetadata.columnIndex);
        // Links the column to the schema resource for its JDBC type through JDBC_TYPE_MAP.
        getCatalogModel().add(column, KosTerms.hasJdbcType, JDBC_TYPE_MAP.get(dataType));
        addNullableStringLiteralToModel(column, KosTerms.columnTypeName, columnMetadata.typeName);
        addNullableIntLiteralToModel(column, KosTerms.columnSize, columnMetadata.columnSize);
        // isNullable is true only for NULLABLE = 1. Both "no nulls" (0) and "unknown" (2) are
        // recorded as not nullable.
        addNullableBooleanLiteralToModel(column, KosTerms.columnIsNullable, columnMetadata.isNullable());
        addNullableStringLiteralToModel(column, KosTerms.columnDefaultValue, columnMetadata.defaultValue);

        getCatalogModel().add(table, KosTerms.hasColumn, column);

        return column;
    }

    /**
     * Single hook for reading string metadata columns. Metadata reads routed through it change
     * together when it is overridden, while the rs.getString calls in the procedure and function
     * fetchers bypass it.
     */
    protected String getMetadataResultSetString(ResultSet resultSet, String objectName) throws SQLException {
        return resultSet.getString(objectName);
    }

    /**
     * Builds the table-to-columns map for the whole schema and catalogs only the columns of tables
     * kept by collectTables. It returns the full map, which also feeds the statistics passes and
     * postStandardSchemaConvert.
     */
    private Map<String, List<ColumnMetadata>> collectColumns(T config,
                                                             String databaseName,
                                                             ResilientConnection connection,
                                                             DatabaseAsset databaseAsset,
                                                             String databaseSchema,
                                                             Map<String, BaseTableMetadata> tableMap, CollectorEnvironmentContext environmentContext) {
        Map<String, List<ColumnMetadata>> tableColumnMap = buildTableColumnMap(databaseName, connection, databaseAsset, databaseSchema);

        // catalog regular columns
        tableColumnMap.entrySet().stream().filter(entry -> tableMap.containsKey(entry.getKey())).forEach(entry -> entry.getValue().forEach(columnMetadata -> {
                                // The resource is stored on the metadata so later hooks can reach
                                // it. Columns of tables missing from tableMap keep a null
                                // resource.
                                Resource columnResource = collectColumn(config, columnMetadata, databaseAsset);
                                columnMetadata.setColumnResource(columnResource);
                            })
             );

        // catalog extended metadata columns (if collector implements it)
        if (harvestExtendedMetadata) {
            // The hook receives the unfiltered column map, which includes columns of tables whose
            // type was not cataloged.
            collectExtendedColumnMetadata(config, environmentContext, connection, databaseName, databaseSchema, tableMap, tableColumnMap);
        }
        return tableColumnMap;
    }

    /**
     * Keys are TABLE_NAME values. JDBC orders getColumns rows by catalog, schema, table and
     * ordinal position, so each list is in column order.
     */
    protected Map<String, List<ColumnMetadata>> buildTableColumnMap(String databaseName, ResilientConnection connection, DatabaseAsset databaseAsset, String databaseSchema) {
        Map<String, List<ColumnMetadata>> tableColumnMap = new HashMap<>();

        try {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            // Null table and column patterns request every column of every table in the schema.
            try (ResultSet columns = databaseMetaData.getColumns(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, null)) {

                while (columns.next()) {
                    ColumnMetadata columnMetadata = getColumnMetadata(columns);
                    List<ColumnMetadata> tableColumnList = tableColumnMap.computeIfAbsent(columnMetadata.tableName, k -> new ArrayList<>());
                    tableColumnList.add(columnMetadata);
                }
                // TODO: Add stack trace support using optional config flag
            } catch (SQLException e) {
                // Rows already read stay in the map, so a failure during iteration still returns a
                // partial map.
                log.warn(logMessageHandler.handleErrorMessage(String.format("An error occurred fetching columns from database metadata for schema %s. No columns will be cataloged for this schema.", databaseSchema),
                        e), e);
            }
        } catch (SQLException e) {
            // Possible that connection has closed, still returning any results we already have
            handleConnectionError(String.format("Unable to catalog columns for schema %s.", databaseSchema), e);
        }

        return tableColumnMap;
    }

    /**
     * Numeric fields are read with getInt, so SQL NULL becomes 0. For example, a NULL
     * DECIMAL_DIGITS on a string column reads as 0.
     */
    protected ColumnMetadata getColumnMetadata(ResultSet columns) throws SQLException {
       return ColumnMetadata.builder()
               .columnName(getMetadataResultSetString(columns, "COLUMN_NAME"))
               .columnIndex(columns.getInt("ORDINAL_POSITION"))
               .typeName(getMetadataResultSetString(columns, "TYPE_NAME"))
               .columnSize(columns.getInt("COLUMN_SIZE"))
               .decimalDigits(columns.getInt("DECIMAL_DIGITS"))
               .dataTypeNum(columns.getInt("DATA_TYPE"))
               .remarks(getMetadataResultSetString(columns, "REMARKS"))
               .tableName(getMetadataResultSetString(columns, "TABLE_NAME"))
               .databaseSchema(getMetadataResultSetString(columns, "TABLE_SCHEM"))
               .nullable(columns.getInt("NULLABLE"))
               .defaultValue(getMetadataResultSetString(columns, "COLUMN_DEF"))
               .build();
    }

    /**
     * Catalogs a table as a DatabaseTable, then its primary keys, then its foreign keys, then
     * calls the external-URL hook. The two key steps each query metadata again for this one table.
     */
    private Resource collectTable(T config,
                                  ResilientConnection connection,
                                  Resource db,
                                  BaseTableMetadata baseTableMetadata,
                                  String databaseName,
                                  DatabaseAsset databaseAsset, CollectorEnvironmentContext environmentContext) {

        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

        Resource tableResource = collectBaseTable(config, db, baseTableMetadata, databaseAsset, KosTerms.DatabaseTable);

        // catalog keys
        collectPrimaryKeys(connection, baseTableMetadata, databaseName, databaseAsset, mint, tableResource, environmentContext);
        collectForeignKeys(config, connection, baseTableMetadata, databaseName, databaseAsset, mint, tableResource, environmentContext);
        collectExternalUrl(config, databaseName, baseTableMetadata, KosTerms.DatabaseTable, tableResource);

        return tableResource;
    }

    /**
     * Gathers all key rows into one PrimaryKey blank node with an ordered ColumnList. A table
     * without key rows gets no PrimaryKey node.
     */
    private void collectPrimaryKeys(ResilientConnection connection, BaseTableMetadata baseTableMetadata, String databaseName, DatabaseAsset databaseAsset, JdbcIriMint mint, Resource tableResource, CollectorEnvironmentContext environmentContext) {
        try {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();

            try (ResultSet primaryKeys = getPrimaryKeys(connection.getConnection(), databaseMetaData, baseTableMetadata, databaseName, environmentContext)) {
                // The TreeMap orders columns by KEY_SEQ whatever order the driver returns them in;
                // rows (2,b) then (1,a) become entries 1:a, 2:b. pkName ends as the PK_NAME of the
                // last row read.
                SortedMap<Integer, String> pkMap = new TreeMap<>();
                String pkName = null;

                while (primaryKeys.next()) {
                    pkName = getMetadataResultSetString(primaryKeys,"PK_NAME");
                    String pkColumn = getMetadataResultSetString(primaryKeys, "COLUMN_NAME");
                    pkMap.put(primaryKeys.getInt("KEY_SEQ"), pkColumn);
                }

                if (!pkMap.isEmpty()) {
                    Resource pkResource = getCatalogModel().createResource();
                    getCatalogModel().add(pkResource, RDF.type, KosTerms.PrimaryKey);
                    getCatalogModel().add(tableResource, KosTerms.hasPrimaryKey, pkResource);
                    addNullableStringLiteralToModel(pkResource, KosTerms.primaryKeyName, pkName);
                    Resource columnListResource = getCatalogModel().createResource();
                    getCatalogModel().add(pkResource, KosTerms.hasKeyColumns, columnListResource);
                    getCatalogModel().add(columnListResource, RDF.type, KosTerms.ColumnList);

                    pkMap.forEach((position, columnName) -> {
                        Resource columnListEntryResource = getCatalogModel().createResource();
                        getCatalogModel().add(columnListEntryResource, RDF.type,KosTerms.ColumnListEntry);
                        getCatalogModel().add(columnListResource, KosTerms.hasColumnListEntry, columnListEntryResource);
                        // Member column IRIs are coined from the table's schema and name, so they
                        // match the IRIs collectColumn writes for the same columns.
                        Resource columnResource = mint.coinColumnUri(databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName, columnName);
                        addNullableIntLiteralToModel(columnListEntryResource, KosTerms.listIndex, position);
                        getCatalogModel().add(columnListEntryResource, KosTerms.hasMemberColumn, columnResource);
                    });
                }
            } catch (SQLException e) {
                // TODO: Add stack trace support using optional config flag
                logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        String.format("Error fetching primary keys for table %s.", baseTableMetadata.tableName),
                        "See the log for more information.", e);
            }
        } catch (SQLException e) {
            handleConnectionError(String.format("Unable to catalog primary keys for table %s.", baseTableMetadata.tableName), e);
        }
    }

    /**
     * A null schema is sent as an empty string. In JDBC metadata calls an empty string selects
     * objects without a schema, whereas null would not narrow by schema.
     */
    protected ResultSet getPrimaryKeys(Connection connection, DatabaseMetaData databaseMetaData, BaseTableMetadata baseTableMetadata, String databaseName, CollectorEnvironmentContext environmentContext) throws SQLException {
        return databaseMetaData.getPrimaryKeys(getMetadataDatabasePatternValue(databaseName), Optional.ofNullable(baseTableMetadata.parentTableSchemaName).orElse(""), baseTableMetadata.tableName);
    }


    /**
     * Reads the table's imported keys and groups the rows by FK_NAME. Each group becomes one
     * ForeignKey node with parallel source and target column lists, and both entries for a row
     * share that row's KEY_SEQ as list index.
     */
    private void collectForeignKeys(T config, ResilientConnection connection, BaseTableMetadata baseTableMetadata, String databaseName, DatabaseAsset databaseAsset, JdbcIriMint mint, Resource tableResource, CollectorEnvironmentContext environmentContext) {
        // Local holder for one key row. It captures config and databaseAsset from the enclosing
        // call.
        class FkEntry {
            String pkDb;
            String fkDb;
            String pkSchema;
            String pkTableName;
            String pkColumnName;
            String fkColumnName;
            int seq;
            String fkName;

            /**
             * The referenced column's asset uses PKTABLE_CAT as id only when it is non-empty and
             * differs from FKTABLE_CAT. A key in catalog sales pointing into hr uses hr, while
             * same-catalog keys reuse this database's id. The asset built here has no name.
             */
            DatabaseAsset getPkDatabaseAsset() {
                return DatabaseAsset.builder()
                        .context(config.getContext())
                        .subContext(config.getSubContext())
                        .location(getDatabaseLocation(config))
                        .id(pkDb != null && !pkDb.isEmpty() && !pkDb.equals(fkDb) ? pkDb : databaseAsset.getId()).build();
            }
        }

        // HashMap accepts a null key, so all rows with a null FK_NAME merge into one foreign key.
        Map<String, List<FkEntry>> fkEntries = new HashMap<>();

        try {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            try {
                try (ResultSet foreignKeys = getForeignKeys(connection, databaseMetaData, baseTableMetadata, databaseName, environmentContext)) {
                    while (foreignKeys.next()) {
                        FkEntry entry = new FkEntry();
                        entry.fkName = getMetadataResultSetString(foreignKeys, "FK_NAME");
                        // The entry joins its group before its fields are set; the list holds that
                        // same object, so the later assignments are visible through it.
                        List<FkEntry> entries = fkEntries.computeIfAbsent(entry.fkName, k -> new ArrayList<>());
                        entries.add(entry);
                        entry.pkDb = getMetadataResultSetString(foreignKeys, "PKTABLE_CAT");
                        entry.fkDb = getMetadataResultSetString(foreignKeys, "FKTABLE_CAT");
                        entry.pkTableName = getMetadataResultSetString(foreignKeys, "PKTABLE_NAME");
                        entry.fkColumnName = getMetadataResultSetString(foreignKeys, "FKCOLUMN_NAME");
                        entry.pkColumnName = getMetadataResultSetString(foreignKeys, "PKCOLUMN_NAME");
                        entry.pkSchema = getMetadataResultSetString(foreignKeys, "PKTABLE_SCHEM");
                        entry.seq = foreignKeys.getInt("KEY_SEQ");
                    }
                }
            } catch (SQLException e) {
                // TODO: Add stack trace support using optional config flag
                log.warn(logMessageHandler.handleErrorMessage(String.format("Error fetching foreign keys for table %s", baseTableMetadata.tableName), e), e);

            }
            } catch (SQLException e) {
                    // Possible that connection has closed still, returning any results we already have
                    handleConnectionError(String.format("Unable to catalog foreign keys for table %s.",  baseTableMetadata.tableName) , e);
                }
            // Runs after both try blocks, so groups read before a failure are still written.
            fkEntries.forEach((fkName, entries) -> {
                Resource fkResource = getCatalogModel().createResource();
                getCatalogModel().add(fkResource, RDF.type, KosTerms.ForeignKey);
                addNullableStringLiteralToModel(fkResource, KosTerms.foreignKeyName, fkName);
                getCatalogModel().add(tableResource, KosTerms.hasForeignKey, fkResource);
                Resource sourceColumnListResource = getCatalogModel().createResource();
                getCatalogModel().add(fkResource, KosTerms.hasSourceColumns, sourceColumnListResource);
                getCatalogModel().add(sourceColumnListResource, RDF.type, KosTerms.ColumnList);
                Resource targetColumnListResource = getCatalogModel().createResource();
                getCatalogModel().add(fkResource, KosTerms.hasTargetColumns, targetColumnListResource);
                getCatalogModel().add(targetColumnListResource, RDF.type, KosTerms.ColumnList);

                entries.forEach(fkEntry -> {
                    Resource sourceColumnListEntryResource = getCatalogModel().createResource();
                    getCatalogModel().add(sourceColumnListEntryResource, RDF.type,KosTerms.ColumnListEntry);
                    getCatalogModel().add(sourceColumnListResource, KosTerms.hasColumnListEntry, sourceColumnListEntryResource);
                    // Source columns belong to this table. Target columns are coined from the
                    // referenced schema and table inside the possibly different asset from
                    // getPkDatabaseAsset.
                    Resource sourceColumnResource = mint.coinColumnUri(databaseAsset, baseTableMetadata.parentTableSchemaName, baseTableMetadata.tableName, fkEntry.fkColumnName);
                    addNullableIntLiteralToModel(sourceColumnListEntryResource, KosTerms.listIndex, fkEntry.seq);
                    getCatalogModel().add(sourceColumnListEntryResource, KosTerms.hasMemberColumn, sourceColumnResource);
                    Resource targetColumnListEntryResource = getCatalogModel().createResource();
                    getCatalogModel().add(targetColumnListEntryResource, RDF.type,KosTerms.ColumnListEntry);
                    getCatalogModel().add(targetColumnListResource, KosTerms.hasColumnListEntry, targetColumnListEntryResource);
                    Resource targetColumnResource = mint.coinColumnUri(fkEntry.getPkDatabaseAsset(), fkEntry.pkSchema, fkEntry.pkTableName, fkEntry.pkColumnName);
                    addNullableIntLiteralToModel(targetColumnListEntryResource, KosTerms.listIndex, fkEntry.seq);
                    getCatalogModel().add(targetColumnListEntryResource, KosTerms.hasMemberColumn, targetColumnResource);
                });
            });
    }

    /**
     * getImportedKeys returns the foreign keys declared on this table, one row per key column,
     * together with the referenced primary-key columns.
     */
    protected ResultSet getForeignKeys(ResilientConnection connection, DatabaseMetaData databaseMetaData, BaseTableMetadata baseTableMetadata, String databaseName, CollectorEnvironmentContext environmentContext) throws SQLException {
        return databaseMetaData.getImportedKeys(getMetadataDatabasePatternValue(databaseName), Optional.ofNullable(baseTableMetadata.parentTableSchemaName).orElse(""), baseTableMetadata.tableName);
    }


    /**
     * First statistics pass. For each table it runs a COUNT(*) for the row count, then one
     * aggregate query whose SELECT list is built column by column, and reads values back in the
     * order they were appended. It returns row counts keyed by table metadata; tables whose count
     * failed are absent.
     */
    private Map<BaseTableMetadata,Long> collectStatisticsViaAggregation(T config, ResilientConnection jdbcConnection, String databaseName,
                                                      DatabaseAsset databaseAsset, String databaseSchema,
                                                      Map<String, BaseTableMetadata> tableMap, Map<String, List<ColumnMetadata>> columnMap) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting column statistics via aggregation, for schema " + databaseSchema + "."));
        Map<BaseTableMetadata,Long> rowCountMap = new HashMap<>();
        JdbcDialect dialect = getJdbcDialect();

        // convert the database name to the form used in identifiers
        databaseName = getCollectorContext().getLiteralIdentifierConverter().convertLiteralIdentifier(databaseName);

        for (Map.Entry<String, BaseTableMetadata> entry : tableMap.entrySet()) {
            String tableName = entry.getKey();
            BaseTableMetadata tableMetadata = entry.getValue();
            String qualifiedTableName = dialect.createQualifiedTableName(databaseName, databaseSchema, tableName);
            // A new mint per table; the IRIs it coins match those written during table and column
            // cataloging.
            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

            // get row count
            long rowCount = -1;
            // Counts the whole table, with no sampling clause.
            String countQuery = "SELECT COUNT(*) FROM " + qualifiedTableName;

            try {
                Connection connection = jdbcConnection.getConnection();
                try (PreparedStatement stmt = connection.prepareStatement(countQuery);
                        ResultSet rs = stmt.executeQuery()) {
                    // checkState throws IllegalStateException, not SQLException, when no row comes
                    // back, so that exception escapes both catches.
                    Preconditions.checkState(rs.next(), "Expected exactly one row with aggregated statistics");
                    int index = 0;
                    Resource tableResource = mint.coinTableUri(databaseAsset,
                            tableMetadata.parentTableSchemaName,
                            tableMetadata.tableName);
                    rowCount = rs.getLong(++index);
                    getCatalogModel().add(tableResource, KosTerms.rowCount, ResourceFactory.createTypedLiteral(rowCount));
                    // Only successful counts are recorded. Otherwise rowCount stays -1 for the
                    // statistics query below.
                    rowCountMap.put(tableMetadata, rowCount);
                } catch (SQLException e) {
                    // TODO: Add stack trace support using optional config flag
                    log.warn(logMessageHandler.handleErrorMessage("Error fetching statistics for " + qualifiedTableName, e), e);
                }
            } catch (SQLException e) {
                handleConnectionError("Unable to catalog statistics for " + qualifiedTableName, e);
            }

            // An empty column map for the whole schema skips the statistics query. A table missing
            // from a non-empty map still gets a query with only COUNT(*).
            if (!columnMap.isEmpty()) {
                // Example for an integral column q when COUNT(DISTINCT) is supported: SELECT
                // COUNT(*), COUNT(q), COUNT(DISTINCT q), MIN(q), MAX(q) FROM t. A numeric column
                // adds AVG and the dialect's standard deviation, and a string column adds MIN, MAX
                // and AVG of its length.
                StringBuilder statisticsQuery = new StringBuilder("SELECT COUNT(*)");
                List<ColumnMetadata> columns = columnMap.get(tableName);
                if (columns != null) {
                    for (ColumnMetadata mapping : columns) {
                        String columnName = dialect.quoteId(mapping.columnName);

                        // Non-comparable columns contribute no counts and no MIN/MAX. The numeric
                        // and string clauses below are not gated on comparability, and the
                        // read-back loop follows the same rules.
                        if (dialect.isComparable(mapping.typeName, mapping.decimalDigits)) {
                            // all comparable columns have a non-null value count
                            statisticsQuery.append(",  COUNT(").append(columnName).append(")");
                            // COUNT(DISTINCT ...) is not supported by every dialect
                            if (dialect.isCountDistinctSupported()) {
                                statisticsQuery.append(", COUNT(DISTINCT ").append(columnName).append(")");
                            }
                            // MIN/MAX are appended once if the type is integral or numeric. For
                            // strings they are appended only when sampling string values is
                            // allowed.
                            if (dialect.isIntegral(mapping.typeName, mapping.decimalDigits)
                                    || dialect.isNumeric(mapping.typeName, mapping.decimalDigits)
                                    || (dialect.isString(mapping.typeName) && config.isSampleStringValues())) {
                                statisticsQuery.append(", MIN(").append(columnName).append(")");
                                statisticsQuery.append(", MAX(").append(columnName).append(")");
                            }
                        }

                        if (dialect.isNumeric(mapping.typeName, mapping.decimalDigits)) {
                            statisticsQuery.append(", AVG(").append(columnName).append(")");
                            statisticsQuery.append(", ").append(dialect.getStandardDeviationFunction()).append("(").append(columnName).append(")");
                        }

                        if (dialect.isString(mapping.typeName)) {
                            String charLengthFn = dialect.getStringLengthFn();
                            statisticsQuery.append(", MIN(").append(charLengthFn).append("(").append(columnName).append("))");
                            statisticsQuery.append(", MAX(").append(charLengthFn).append("(").append(columnName).append("))");
                            // The length is cast to the dialect's double type before averaging, so
                            // the average keeps its fractional part.
                            statisticsQuery.append(", AVG( CAST(").append(charLengthFn).append("(").append(columnName).append(") AS ").append(dialect.getDoublePrecisionTypeName()).append("))");
                        }
                    }
                }
                statisticsQuery.append("\nFROM ").append(qualifiedTableName);

                // A failed count leaves rowCount at -1, which yields 100 here, so the query covers
                // the whole table.
                int samplePercent = determineSamplingPercentage(dialect, config, rowCount);
                if (samplePercent != 100) {
                    // The sampling clause goes right after the table name, and its text comes
                    // entirely from the dialect.
                    String sampleString = dialect.generateSamplingString(config.getTargetSampleSize(), samplePercent);
                    statisticsQuery.append(" ").append(sampleString);
                }

                try {
                    Connection connection = jdbcConnection.getConnection();
                    try (PreparedStatement stmt = connection.prepareStatement(statisticsQuery.toString());
                            ResultSet rs = stmt.executeQuery()) {
                        Preconditions.checkState(rs.next(), "Expected exactly one row with aggregated statistics");
                        int index = 0;
                        Resource tableResource = mint.coinTableUri(databaseAsset,
                                tableMetadata.parentTableSchemaName,
                                tableMetadata.tableName);

                        // first result is always sample count
                        long sampleCount = rs.getLong(++index);
                        // sampleCount is COUNT(*) over the sampled rows. It equals rowCount when
                        // no sampling clause was added.
                        getCatalogModel().add(tableResource, KosTerms.sampleCount, ResourceFactory.createTypedLiteral(sampleCount));

                        // The read order must mirror the append order above, with index advanced
                        // once per appended expression. Changing one loop without the other shifts
                        // every later value onto the wrong column.
                        if (columns != null) {
                            for (ColumnMetadata columnMetadata : columns) {
                                Resource column = mint.coinColumnUri(databaseAsset,
                                        columnMetadata.databaseSchema,
                                        columnMetadata.tableName,
                                        columnMetadata.columnName);

                                String typeName = columnMetadata.typeName;

                                if (dialect.isComparable(typeName, columnMetadata.decimalDigits)) {
                                    // all comparable columns have a non-null value count
                                    long nonNullValueCount = rs.getLong(++index);
                                    getCatalogModel().add(column, KosTerms.columnNonnullValueCount,
                                            ResourceFactory.createTypedLiteral(nonNullValueCount));
                                    // set the same value for sample count
                                    getCatalogModel().add(column, KosTerms.sampleNonnullValueCount,
                                            ResourceFactory.createTypedLiteral(nonNullValueCount));
                                    // if we measured a sample, extrapolate the non-null value count
                                    long multiplier = sampleCount == 0 ? 1 : rowCount / sampleCount;
                                    // The multiplier uses long division. For example, rowCount
                                    // 10,000 over sampleCount 100 gives 100, so 95 non-null
                                    // sampled values estimate 9,500. A sample count of 0 uses 1,
                                    // and an unsampled query also gives 1.
                                    getCatalogModel().add(column, KosTerms.estimatedColumnNonnullValueCount,
                                            ResourceFactory.createTypedLiteral(nonNullValueCount * multiplier));

                                    // cardinality is not always supported, so we check first
                                    if (dialect.isCountDistinctSupported()) {
                                        // Cardinality is recorded three times, as the column
                                        // value, the sample value and the estimate scaled by the
                                        // same multiplier as the non-null count.
                                        long columnCardinality = rs.getLong(++index);
                                        getCatalogModel().add(column, KosTerms.columnCardinality,
                                                ResourceFactory.createTypedLiteral(columnCardinality));
                                        // set the same value for sample count
                                        getCatalogModel().add(column, KosTerms.sampleCardinality,
                                                ResourceFactory.createTypedLiteral(columnCardinality));
                                        // if we measured a sample, extrapolate the column cardinality
                                        getCatalogModel().add(column, KosTerms.estimatedColumnCardinality,
                                                ResourceFactory.createTypedLiteral(columnCardinality * multiplier));
                                    }

                                    // Integral is tested before numeric, matching the single
                                    // MIN/MAX pair appended for either. getLiteralForValue may
                                    // return null; then no triple is written, but index has still
                                    // advanced.
                                    if (dialect.isIntegral(typeName, columnMetadata.decimalDigits)) {
                                        Literal minValue = dialect.getLiteralForValue(rs, typeName,
                                                columnMetadata.decimalDigits, ++index);
                                        if (minValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMinimumIntegerValue, minValue);
                                        }
                                        Literal maxValue = dialect.getLiteralForValue(rs, typeName,
                                                columnMetadata.decimalDigits, ++index);
                                        if (maxValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMaximumIntegerValue, maxValue);
                                        }
                                        // don't save a sample, since we get this from aggregation
                                    }
                                    else if (dialect.isNumeric(typeName, columnMetadata.decimalDigits)) {
                                        Literal minValue = dialect.getLiteralForValue(rs, typeName, columnMetadata.decimalDigits, ++index);
                                        if (minValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMinimumDecimalValue, minValue);
                                        }
                                        Literal maxValue = dialect.getLiteralForValue(rs, typeName, columnMetadata.decimalDigits, ++index);
                                        if (maxValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMaximumDecimalValue, maxValue);
                                        }
                                        // don't save a sample, since we get this from aggregation
                                    }
                                    else if (dialect.isString(typeName)
                                            && config.isSampleStringValues()) {
                                        // we'll sample min/max string values if allowed
                                        Literal minValue = dialect.getLiteralForValue(rs, typeName,
                                                columnMetadata.decimalDigits, ++index);
                                        if (minValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMinimumStringValue, minValue);
                                        }
                                        Literal maxValue = dialect.getLiteralForValue(rs, typeName,
                                                columnMetadata.decimalDigits, ++index);
                                        if (maxValue != null) {
                                            getCatalogModel().add(column, KosTerms.columnMaximumStringValue, maxValue);
                                        }
                                    }

                                }

                                // numeric-specific stats (all are optional)
                                if (dialect.isNumeric(typeName, columnMetadata.decimalDigits)) {
                                    // AVG and standard deviation are read as doubles. Both
                                    // expressions exist whenever the type is numeric, comparable
                                    // or not.
                                    getCatalogModel().add(column, KosTerms.columnAverageValue,
                                            ResourceFactory.createTypedLiteral(rs.getDouble(++index)));
                                    getCatalogModel().add(column, KosTerms.columnStandardDeviation,
                                            ResourceFactory.createTypedLiteral(rs.getDouble(++index)));
                                }

                                // string-specific stats (all are optional)
                                if (dialect.isString(typeName)) {
                                    // String lengths: minimum and maximum are read as longs and
                                    // the average as a double, matching the three expressions
                                    // appended.
                                    getCatalogModel().add(column, KosTerms.columnMinimumLength,
                                            ResourceFactory.createTypedLiteral(rs.getLong(++index)));
                                    getCatalogModel().add(column, KosTerms.columnMaximumLength,
                                            ResourceFactory.createTypedLiteral(rs.getLong(++index)));
                                    getCatalogModel().add(column, KosTerms.columnAverageLength,
                                            ResourceFactory.createTypedLiteral(rs.getDouble(++index)));
                                }

                            }
                        }
                    } catch (SQLException e) {
                        // TODO: Add stack trace support using optional config flag
                        log.warn(logMessageHandler.handleErrorMessage("An error occurred fetching statistics for " + qualifiedTableName,
                                e), e);
                    }
                } catch (SQLException e) {
                    handleConnectionError("Unable to catalog statistics for " + qualifiedTableName, e);
                }
            }
        }
        return rowCountMap;
    }


    /**
     * Second statistics pass. For each table with a known row count, it selects the comparable
     * columns, sampled when the target is smaller than the row count and ordered by the first
     * column. Each non-null value goes to that column's aggregators, and each aggregator then
     * writes its results to the catalog.
     */
    private void collectStatisticsViaScan(T config, ResilientConnection jdbcConnection, String databaseName,
                                          DatabaseAsset databaseAsset, String databaseSchema,
                                          Map<String, BaseTableMetadata> tableMap, Map<String, List<ColumnMetadata>> columnMap, Map<BaseTableMetadata,Long> rowCountMap) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting column statistics via scan of sample data, for schema " +
                databaseSchema));
        JdbcDialect dialect = getJdbcDialect();

        // convert the database name to the form used in identifiers
        databaseName = getCollectorContext().getLiteralIdentifierConverter().convertLiteralIdentifier(databaseName);

        for (Map.Entry<String, BaseTableMetadata> entry : tableMap.entrySet()) {
            String tableName = entry.getKey();
            BaseTableMetadata tableMetadata = entry.getValue();
            // Tables whose COUNT(*) failed are absent from rowCountMap and are skipped. The lookup
            // relies on BaseTableMetadata equality over all its fields, so the metadata must not
            // change between the two passes.
            Long rowCount = rowCountMap.get(tableMetadata);

            if (rowCount == null) {
                // the row count could not be determined
                continue;
            }

            // max number to read is dialect-dependent, but may be limited by user
            int samplePercent = determineSamplingPercentage(dialect, config, rowCount);

            // now build statistics query for the table
            StringBuilder buf = new StringBuilder("SELECT ");
            List<ColumnMetadata> columns = columnMap.get(tableName);
            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
            // Three parallel lists are indexed by comparable-column position. They stay aligned
            // because each gets exactly one element per comparable column.
            List<Resource> columnResources = new ArrayList<>();
            List<ColumnMetadata> comparableColumns = new ArrayList<>();
            List<List<Aggregator>> aggregators = new ArrayList<>();

            // first stays true until a comparable column is added. It decides where commas go and,
            // after the loop, whether the table has anything to scan.
            boolean first = true;
            if (columns != null) {
                for (ColumnMetadata columnMetadata : columns) {
                    // skip columns that are not comparable
                    if (!dialect.isComparable(columnMetadata.typeName, columnMetadata.decimalDigits)) {
                        continue;
                    }
                    Resource column = mint.coinColumnUri(databaseAsset,
                            columnMetadata.databaseSchema,
                            columnMetadata.tableName,
                            columnMetadata.columnName);
                    columnResources.add(column);
                    comparableColumns.add(columnMetadata);
                    String columnName = dialect.quoteId(columnMetadata.columnName);
                    if (!first) {
                        buf.append(",\n");
                    }
                    buf.append(columnName);

                    List<Aggregator> aggregatorsForColumn;
                    // String columns without value sampling get only a MinHash aggregator. Sampled
                    // strings and numeric columns also get sample values and a histogram. Other
                    // comparable types get an empty list but still occupy a slot.
                    if (dialect.isString(columnMetadata.typeName) && !config.isSampleStringValues()) {
                        aggregatorsForColumn = List.of(new MinhashAggregator());
                    } else if (dialect.isString(columnMetadata.typeName)) {
                        // TODO Needs benchmarking to see where TallyHistogramAggregator ceases to be useful for
                        // string columns and we should use sampleCount instead.
                        aggregatorsForColumn = List.of(new SampleValueAggregator(),
                           new TallyHistogramAggregator(false, String.class), new MinhashAggregator());
                    } else if (dialect.isNumeric(columnMetadata.typeName, columnMetadata.decimalDigits)) {
                        aggregatorsForColumn = List.of(new SampleValueAggregator(),
                                new TallyHistogramAggregator(true, Double.class), new MinhashAggregator());
                    } else {
                        aggregatorsForColumn = Collections.emptyList();
                    }
                    aggregators.add(aggregatorsForColumn);
                    first = false;
                }

                if (first) {
                    // skip this table, since no columns are comparable
                    // TODO assert that none of its columns are registered
                    continue;
                }

                String qualifiedTableName = dialect.createQualifiedTableName(databaseName, databaseSchema, tableName);
                buf.append("\nFROM ").append(qualifiedTableName);
                if (samplePercent != 100) {
                    String sampleString = dialect.generateSamplingString(config.getTargetSampleSize(), samplePercent);
                    buf.append(" ").append(sampleString);
                }

                // Orders by the first entry in the table's column list, which may be a
                // non-comparable column that is absent from the SELECT list.
                buf.append("\nORDER BY ").append(columns.get(0).columnName);

                try {
                    Connection connection = jdbcConnection.getConnection();
                    try (PreparedStatement stmt = connection.prepareStatement(buf.toString());
                            ResultSet rs = stmt.executeQuery()) {
                        // index counts comparable columns only, so rs.getObject(index + 1) follows
                        // the SELECT order and aggregators.get(index) picks the same column.
                        while (rs.next()) {
                            int index = 0;
                            for (ColumnMetadata columnMetadata : columns) {
                                if (!dialect.isComparable(columnMetadata.typeName, columnMetadata.decimalDigits)) {
                                    continue;
                                }
                                String typeName = columnMetadata.typeName;
                                Object obj = rs.getObject(index + 1);
                                Node node = null;
                                // wasNull is checked after getObject, as JDBC requires, and null
                                // values are never registered. Comparable types that are neither
                                // integral, numeric nor string also leave node null.
                                if (rs.wasNull()) {
                                    node = null;
                                } else if (dialect.isIntegral(typeName, columnMetadata.decimalDigits)) {
                                    // Integral values become xsd:integer literals from their
                                    // string form; 42 becomes "42"^^xsd:integer.
                                    node = NodeFactory.createLiteral(obj.toString(), XSDDatatype.XSDinteger);
                                } else if (dialect.isNumeric(typeName, columnMetadata.decimalDigits)) {
                                    node = RdfUtil.nodeForNumericValue(obj);
                                } else if (dialect.isString(typeName)) {
                                    node = NodeFactory.createLiteral(obj.toString());
                                }

                                if (node != null) {
                                    for (Aggregator aggregator : aggregators.get(index)) {
                                        aggregator.register(node);
                                    }
                                }
                                index++;
                            }
                        }
                    } catch (SQLException e) {
                        log.warn(logMessageHandler.handleErrorMessage("An error occurred fetching statistics for " + qualifiedTableName, e), e);
                    }
                } catch (SQLException e) {
                    handleConnectionError("Unable to catalog statistics for " + qualifiedTableName, e);
                }

                // now emit results
                int index = 0;
                // Runs even when the query failed, so each aggregator's emit is called whether or
                // not it registered values. index advances once per column's aggregator list, not
                // once per aggregator.
                for (List<Aggregator> columnAggregators : aggregators) {
                    for (Aggregator aggregator : columnAggregators) {
                        ColumnMetadata columnMetadata = comparableColumns.get(index);
                        Resource column = columnResources.get(index);
                        String typeName = columnMetadata.typeName;
                        aggregator.emit(getCatalogModel(), dialect, typeName, columnMetadata.decimalDigits, column);
                    }
                    index++;
                }
            } else {
                // A table missing from the column map gets no scan, only this warning.
                log.warn(logMessageHandler.handleWarningMessage("No columns found for table " +
                                tableName + ". No statistics will be collected for this table."));
            }
        }
    }

    /**
     * Returns 100 when sampling is unsupported, no target is set or the target covers every row.
     * Returns 1 when the target is under 1 percent of the rows, and otherwise the integer
     * percentage. With target 1,000: 800 rows gives 100, 50,000 rows gives 1,000*100/50,000 = 2,
     * and 200,000 rows gives 1.
     */
    private int determineSamplingPercentage(JdbcDialect dialect, T config, long rowCount) {
        Integer targetSampleSize = config.getTargetSampleSize();
        if (!dialect.isSamplingSupported() || targetSampleSize == null) {
            // use 100 percent
            return 100;
        } else if (targetSampleSize >= rowCount) {
            return 100;
        } else if (targetSampleSize * 100 < rowCount) {
            // use 1 percent as minimum
            return 1;
        } else {
            // Reached only when the target is below rowCount and at least a hundredth of it, so
            // the result lies between 1 and 99.
            return (int) (targetSampleSize * 100L / rowCount);
        }
    }

    // TODO switch to ParsedSelect so that ANSI SQL constructions like CTEs can be handled
    protected String getViewSql(T config, String databaseName, BaseTableMetadata baseTableMetadata) {
        // The default returns null, so collectView writes no definitionSql and skips view lineage.
        // Subclasses return the view definition, which parseViewSql reads as a CREATE VIEW
        // statement.
        log.info(logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                "Collector " + this.getClass().getName() + " does not support harvesting of lineage from views."));
        return null;
    }

    /**
     * Same contract for materialized views: null means no definition and no lineage.
     */
    protected String getMaterializedViewSql(T config, String databaseName, BaseTableMetadata baseTableMetadata) {
        log.info(logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage, "Collector " + this.getClass().getName() + " does not support harvesting of lineage from materialized views."));

        return null;
    }

    protected final JdbcCollectorContext getCollectorContext() {
        // Looks up the context registered for this collector's database type. Lineage callers
        // treat a null result as an unsupported database type.
        return JdbcCollectorContext.Factory.INSTANCE.getContextFor(getDatabaseType());
    }

    /**
     * Reuses an agent only if some object of a hasOwner triple already carries this localId.
     * Otherwise it creates a new blank-node Agent with localId and title. The new agent is not
     * linked by hasOwner here, so a second call with the same name makes another agent unless the
     * caller has added that link.
     */
    protected final Resource getAgentResource(String agentName) {
        Node ownerNodeExists = catalogModel.getGraph()
                .find(Node.ANY, KosTerms.hasOwner.asNode(), Node.ANY)
                .mapWith(Triple::getObject)
                .toList()
                .stream()
                .filter(ownerNode -> catalogModel.getGraph().find(ownerNode, KosTerms.localId.asNode(), NodeFactory.createLiteral(agentName)).hasNext())
                .findFirst()
                .orElse(null);
        Resource agentResource;
        if (ownerNodeExists == null) {
            agentResource = getCatalogModel().createResource();
            getCatalogModel().add(agentResource, RDF.type, KosTerms.Agent);
            addNullableStringLiteralToModel(agentResource, KosTerms.localId, agentName);
            addNullableStringLiteralToModel(agentResource, KosTerms.title, agentName);
        } else {
           agentResource = catalogModel.wrapAsResource(ownerNodeExists);
        }
        return agentResource;
    }

    private Resource collectView(T config, String databaseName, Resource db, BaseTableMetadata baseTableMetadata,
            DatabaseAsset databaseAsset) {
        Resource viewType;
        String viewDefinitionSql;

        // Materialized views are recognised only by this exact TABLE_TYPE string. Every other view
        // type takes the plain view path and getViewSql.
        if (TYPE_MATERIALIZED_VIEW.equals(baseTableMetadata.getTableType())) {
            viewType = KosTerms.DatabaseMaterializedView;
            viewDefinitionSql = getMaterializedViewSql(config, databaseName, baseTableMetadata);
        } else {
            viewType = KosTerms.DatabaseView;
            viewDefinitionSql = getViewSql(config, databaseName, baseTableMetadata);
        }

        Resource viewResource = collectBaseTable(config, db, baseTableMetadata, databaseAsset, viewType);
        collectExternalUrl(config, databaseName, baseTableMetadata, viewType, viewResource);

        // catalog view definition and lineage
        if (viewDefinitionSql != null) {
            addNullableStringLiteralToModel(viewResource, KosTerms.definitionSql, viewDefinitionSql);

            // Lineage runs only when a definition was obtained and lineage is not disabled in
            // config.
            if (!config.isDisableLineage()) {
                collectViewLineage(config, databaseName, databaseAsset, baseTableMetadata, viewResource, viewDefinitionSql);
            }
        }

        return viewResource;
    }

    /**
     * Parses the view definition, resolves its tables and columns against live metadata and writes
     * table lineage into the view. Parse and resolution problems go to an ErrorHandler that
     * reports against the view resource. Connection failures are only logged.
     */
    @VisibleForTesting
    protected final void collectViewLineage(T config,
                                   String databaseName,
                                   DatabaseAsset databaseAsset,
                                   BaseTableMetadata baseTableMetadata,
                                   Resource viewResource,
                                   String viewDefinitionSql) {
        JdbcCollectorContext collectorContext = getCollectorContext();

        if(collectorContext != null) {
            logMessageHandler.handleCollectorStatusMessage("Harvesting intra-database view lineage for view " + baseTableMetadata.tableName + ".");

            TableLineageCatalogWriter tableLineageCatalogWriter = new TableLineageCatalogWriter(getCatalogModel(), jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase()));
            ErrorHandler errorHandler = tableLineageCatalogWriter.getResourceStatusReportingErrorHandler(viewResource, getCatalogResource());

            // Opens a separate connection for each view, closed once that view's lineage is done,
            // instead of reusing the cataloging connection.
            try (ResilientConnection resilientConnection = connect(config, databaseName)){
                DatabaseMetaData databaseMetaData = resilientConnection.getConnection().getMetaData();
                // The access resolver is initialised with this connection and database name before
                // resolution uses it.
                collectorContext.getAccessResolver().init(databaseMetaData.getConnection(), databaseAsset.getName());

                SelectResolutionContext selectResolutionContext = SelectResolutionContext
                        .builder()
                        .databaseLocation(databaseAsset.getLocation())
                        .databaseMetaData(databaseMetaData)
                        .databaseName(databaseAsset.getName())
                        .schemaName(baseTableMetadata.parentTableSchemaName)
                        .errorHandler(errorHandler)
                        .collectorContext(collectorContext)
                        .logMessageHandler(logMessageHandler)
                        .build();

                try {
                    ParsedSelect parsedSelect = parseViewSql(viewDefinitionSql, new JSqlParser(errorHandler, logMessageHandler));

                    if (parsedSelect != null) {
                        // Lineage is written only when resolve reports success; a false result
                        // writes nothing.
                        if (parsedSelect.resolve(selectResolutionContext)) {
                            tableLineageCatalogWriter.writeLineageStatements(logMessageHandler,
                                    selectResolutionContext,
                                    databaseAsset,
                                    baseTableMetadata.parentTableSchemaName,
                                    baseTableMetadata.tableName,
                                    baseTableMetadata.tableName,
                                    parsedSelect,
                                    collectorContext
                            );
                        }
                    }

                } catch(Exception e) {
                    // Any exception, including runtime exceptions from parsing, is reported
                    // through the view's error handler and does not stop cataloging.
                    errorHandler.handleError(logMessageHandler, "Unexpected exception encountered harvesting intra-database lineage information for view " + baseTableMetadata.tableName + ".");
                }
            } catch (SQLException e) {
                handleConnectionError("Unable to catalog view lineage for " + baseTableMetadata.tableName + ".", e);
            }
        } else {
            logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Skipping harvesting of intra-database view lineage for view " + baseTableMetadata.tableName + "; databases of type " + getDatabaseType() + " are not supported.");
        }
    }

    /**
     * Overridable so a subclass can parse its definitions differently. The default parses the text
     * as a CREATE VIEW statement.
     */
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        return sqlParser.parseCreateViewStatement(viewDefinitionSql);
    }

    /**
     * Hook for attaching an external link to a table or view. The type resource tells an override
     * which kind of object it received.
     */
    protected void collectExternalUrl(T config, String databaseName, BaseTableMetadata baseTableMetadata, Resource tableTypeResource, Resource tableResource) {
        // out-of-the-box implementation does nothing, since there is no default external URL supported across databases
    }

    /**
     * Shared by tables and views. It writes the record, type, localId and description, then
     * attaches the resource to its schema, or directly to the database when TABLE_SCHEM is null.
     */
    private Resource collectBaseTable(T config,
                                      Resource db,
                                      BaseTableMetadata baseTableMetadata,
                                      DatabaseAsset databaseAsset, Resource tableTypeResource) {

        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

        String parentTableSchemaName = baseTableMetadata.parentTableSchemaName;

        Resource tableRecordResource = mint.coinTableRecordUri(config.getCatalogName(),
                databaseAsset,
                parentTableSchemaName,
                baseTableMetadata.tableName);

        Resource tableResource = mint.coinTableUri(databaseAsset,
                parentTableSchemaName,
                baseTableMetadata.tableName);

        // Types other than the three known ones are logged by their full IRI.
        String tableTypeLabel = tableTypeResource.getURI();

        if (tableTypeResource.equals(KosTerms.DatabaseView)) {
            tableTypeLabel = TYPE_VIEW.toLowerCase();
        } else if (tableTypeResource.equals(KosTerms.DatabaseMaterializedView)) {
            tableTypeLabel = TYPE_MATERIALIZED_VIEW.toLowerCase();
        } else if (tableTypeResource.equals(KosTerms.DatabaseTable)) {
            tableTypeLabel = TYPE_TABLE.toLowerCase();
        }

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging %s %s in schema %s: %s",
                tableTypeLabel,
                baseTableMetadata.tableName,
                parentTableSchemaName,
                tableResource.getURI())));

        createCatalogRecord(tableRecordResource, tableResource);

        catalogModel.add(tableResource, RDF.type, tableTypeResource);
        addNullableStringLiteralToModel(tableResource, KosTerms.localId, baseTableMetadata.tableName);
        
        if (baseTableMetadata.remarks != null && !baseTableMetadata.remarks.isEmpty()) {
            catalogModel.add(tableResource, KosTerms.description, baseTableMetadata.remarks);
        }

        if (parentTableSchemaName != null) {
            // The schema resource goes through createDatabaseSchemaResource again for every table.
            // Statements equal to existing ones do not add duplicates in a Jena model.
            Resource tableParentSchemaResource = createDatabaseSchemaResource(config, db, databaseAsset, parentTableSchemaName);
            catalogModel.add(tableParentSchemaResource, KosTerms.hasTable, tableResource);
        } else {
            catalogModel.add(db, KosTerms.hasTable, tableResource);
        }

        return tableResource;
    }

    /**
     * Writes the type, localId, isPartOf and the database's hasSchema link. It is called once per
     * schema by collectDatabaseSchema and again for each table that has a schema.
     */
    private Resource createDatabaseSchemaResource(T config, Resource db, DatabaseAsset databaseAsset, String schemaName) {
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        Resource databaseSchemaResource = mint.coinDbSchemaUri(databaseAsset, schemaName);

        catalogModel.add(databaseSchemaResource, RDF.type, KosTerms.DatabaseSchema);
        catalogModel.add(databaseSchemaResource, KosTerms.localId, schemaName);
        catalogModel.add(databaseSchemaResource, DCTerms.isPartOf, db);
        catalogModel.add(db, KosTerms.hasSchema, databaseSchemaResource);

        return databaseSchemaResource;
    }

    /**
     * Catalogs tables first, then views, and stores each resource back on its metadata. It returns
     * only entries of a searched type, while the extended hook still sees the full map including
     * other table types.
     */
    private Map<String, BaseTableMetadata> collectTables(T config,
                                                         String databaseName,
                                                         ResilientConnection connection,
                                                         DatabaseAsset databaseAsset,
                                                         Resource db,
                                                         String databaseSchema,
                                                         CollectorEnvironmentContext environmentContext) throws SQLException {
        DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
        Map<String, BaseTableMetadata> tableMap = buildBaseTableMetadataMap(config, databaseName, databaseMetaData, databaseSchema);

        // Sets give exact, case-sensitive matching of TABLE_TYPE strings.
        Set<String> tableTypesToSearch = Arrays.stream(getTableTypesToSearch()).collect(Collectors.toSet());
        Set<String> viewTypesToSearch = Arrays.stream(getViewTypesToSearch()).collect(Collectors.toSet());

        // catalog standard tables
        tableMap.entrySet().stream()
                .filter(entry -> tableTypesToSearch.contains(entry.getValue().tableType))
                .forEach(entry -> {
                    Resource resource = collectTable(config, connection, db, entry.getValue(), databaseName, databaseAsset, environmentContext);
                    entry.getValue().setTableResource(resource);
                });

        // catalog standard views
        tableMap.entrySet().stream()
                .filter(entry -> viewTypesToSearch.contains(entry.getValue().tableType))
                .forEach(entry -> {
                    Resource resource = collectView(config, databaseName, db, entry.getValue(), databaseAsset);
                    entry.getValue().setTableResource(resource);
                });

        Set<String> filteredTypes = Stream.of(tableTypesToSearch, viewTypesToSearch).flatMap(Collection::stream).collect(Collectors.toSet());

        // The merge function never runs because the source map already has unique keys. This toMap
        // overload, the one that takes a map supplier, requires a merge function anyway.
        HashMap<String, BaseTableMetadata> ret = tableMap.entrySet().stream()
                .filter(entry -> filteredTypes.contains(entry.getValue().tableType))
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        Map.Entry::getValue,
                        (x,y) -> y,
                        HashMap::new));

        // catalog extended tables / views
        if (harvestExtendedMetadata) {
            collectExtendedTableMetadata(config, environmentContext, connection, databaseName, databaseSchema, tableMap);
        }
        return ret;
    }

    /**
     * getTables with null name and type patterns lists every object of every type in the schema.
     * Keys are table names, so two objects with the same name keep only the last one read. A
     * failure during iteration returns the entries read so far.
     */
    protected Map<String, BaseTableMetadata> buildBaseTableMetadataMap(T config, String databaseName, DatabaseMetaData databaseMetaData, String databaseSchema) {
        Map<String, BaseTableMetadata> tableMap = new HashMap<>();

        try (ResultSet tables = databaseMetaData.getTables(getMetadataDatabasePatternValue(databaseName), databaseSchema, null, null)) {
            while (tables.next()) {
                BaseTableMetadata baseTableMetadata = BaseTableMetadata.builder()
                        .tableName(getMetadataResultSetString(tables, "TABLE_NAME"))
                        .parentTableSchemaName(getMetadataResultSetString(tables, "TABLE_SCHEM"))
                        .remarks(getMetadataResultSetString(tables, "REMARKS"))
                        .tableType(getMetadataResultSetString(tables, "TABLE_TYPE"))
                        .databaseName(databaseName)
                        .build();
                tableMap.put(baseTableMetadata.tableName, baseTableMetadata);
                // Ignore: TABLE_CAT ... replaced by database name
            }
        } catch (SQLException e) {
            // TODO: Add stack trace support using optional config flag
            log.warn(logMessageHandler.handleErrorMessage("An error occurred while harvesting table metadata for schema " + databaseSchema + ".", e), e);
        }
        return tableMap;
    }

    /**
     * Receives the full table map, so an override can reach tables and types that the standard
     * passes skipped.
     */
    protected void collectExtendedTableMetadata(T config, CollectorEnvironmentContext context, ResilientConnection connection, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {
    }

    /**
     * Called after the standard columns are cataloged, so ColumnMetadata entries of cataloged
     * tables already hold their column resources.
     */
    protected void collectExtendedColumnMetadata(T config, CollectorEnvironmentContext context, ResilientConnection connection, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap, Map<String, List<ColumnMetadata>> columnMap) {
    }

    /**
     * Collects triggers in the database.
     *
     * @param config T config
     * @param databaseSchema String databaseSchema
     * @param connection ResilientConnection
     */
    private void collectTriggers(T config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection) {
        // Triggers are harvested only through the extended hook; with extended metadata off,
        // nothing is written for them.
        if (harvestExtendedMetadata) {
            // extended database triggers
            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
            collectExtendedTriggerMetadata(config, databaseAsset, databaseSchema, mint, connection);
        }
    }


    /**
     * Collects user-defined data types in the database.
     *
     * @param config T config
     * @param databaseSchema String databaseSchema
     * @param connection ResilientConnection
     */
    private void collectUserDefinedTypes(T config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection) {
        // User-defined types likewise have no standard pass; only the extended hook writes them.
        if (harvestExtendedMetadata) {
            // extended user-defined types
            JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
            collectExtendedUserDefinedTypeMetadata(config, databaseAsset, databaseSchema, mint, connection);
        }
    }

    /**
     * Collects functions in the database.
     *
     * @param config T config
     * @param databaseSchema String databaseSchema
     * @param connection ResilientConnection
     */
    private void collectFunctions(T config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection) {
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

        // Basic records are written only for functions that pass the filter. The extended hook
        // gets the unfiltered list from fetchFunctions.
        List<DatabaseProcedure> procedures = collectBasicFunctionMetadata(config, databaseAsset, databaseSchema, mint, connection);

        if (harvestExtendedMetadata) {
            // extended function catalogging
            collectExtendedFunctionMetadata(config, databaseAsset, databaseSchema, mint, connection, procedures);
        }
    }

    /**
     * Identifies the column names in the ResultSet.
     *
     * @param rs ResultSet
     * @return Set<String> of all column names
     * @throws SQLException if something goes wrong while fetching column names
     */
    private Set<String> getColumnNamesInResultSet(ResultSet rs) throws SQLException {
        // Callers upper-case these names and test them for optional metadata columns before
        // reading.
        Set<String> columnNames = new HashSet<>();
        ResultSetMetaData rsmd = rs.getMetaData();
        for (int i = 1; i <= rsmd.getColumnCount(); i++) {
            columnNames.add(rsmd.getColumnName(i));
        }
        return columnNames;
    }

    /**
     * Extracts basic function metadata and catalogs them in the graph.
     *
     * @param config T config
     * @param databaseSchema String databaseSchema
     */
    private List<DatabaseProcedure> collectBasicFunctionMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting functions from schema " + databaseSchema));
        // Starts empty, so if the fetch fails the extended hook receives an empty list.
        List<DatabaseProcedure> ret = Collections.emptyList();

        try {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            // The filter is built before fetching. A SQLException from it skips every function and
            // is reported as a connection problem.
            DatabaseObjectFilter filter = getFunctionFilter(connection, databaseSchema);

            try {
                ret = fetchFunctions(databaseAsset, databaseSchema, databaseMetaData);
                ret.stream()
                        .filter(f -> filter.includeObject(databaseSchema, f.getName()))
                        .forEach(f -> {
                            String functionName = f.getName();
                            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting metadata for function " + functionName));

                            Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, databaseSchema);

                            String specificName = f.getSpecificName();
                            // Functions without a specific name use their plain name for both the
                            // IRI and localId. Overloaded functions stay distinct only when their
                            // specific names differ.
                            if (StringUtils.isEmpty(specificName)) {
                                specificName = functionName;
                            }

                            Resource functionRecordResource = mint.coinFunctionRecordUri(
                                    config.getCatalogName(),
                                    databaseAsset,
                                    databaseSchema,
                                    specificName);

                            Resource functionResource = mint.coinFunctionUri(databaseAsset, databaseSchema, specificName);
                            createCatalogRecord(functionRecordResource, functionResource);
                            catalogModel.add(functionResource, RDF.type, getFunctionTypeResource());
                            catalogModel.add(schemaResource, KosTerms.hasFunction, functionResource);
                            catalogModel.add(functionResource, KosTerms.localId, specificName);
                            // title keeps the display name while localId holds the specific name.
                            catalogModel.add(functionResource, KosTerms.title, functionName);

                            // fetchFunctions here always sets a type, 0 when FUNCTION_TYPE is
                            // absent. This branch is therefore reached only when an override
                            // returns a null type.
                            if (f.getType() != null) {
                                Resource functionTypeResource = getFunctionTypeResource(f.getType());
                                catalogModel.add(functionResource, KosTerms.hasFunctionType, functionTypeResource);
                            } else {
                                log.info(logMessageHandler.handleInfoMessage("The metadata record for function " + functionName + " does not contain FUNCTION_TYPE, so no kos:hasFunctionType triple will be written to the catalog graph."));
                            }
                            addNullableStringLiteralToModel(functionResource, KosTerms.description, f.getRemarks());
                        });
                // TODO: Add stack trace support using optional config flag
                } catch (SQLException se) {
                    log.warn(logMessageHandler.handleErrorMessage("An error occurred while fetching functions metadata.",
                            se), se);
                }
        } catch (SQLException e) {
            // Possible that connection has closed still, and could not be reestablished
            handleConnectionError("Unable to catalog functions metadata." , e);
        }
        return ret;
    }

    /**
     * Collects database-specific stored procedure metadata.
     *
     * @param config T config
     * @param databaseSchema String databaseSchema
     */
    private void collectStoredProcedures(T config, DatabaseAsset databaseAsset, String databaseSchema, ResilientConnection connection) {
        JdbcIriMint mint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());

        // Same split as for functions: the filter applies to basic records, and the extended hook
        // gets the full list.
        List<DatabaseProcedure> procedures = collectBasicStoredProcedureMetadata(config, databaseAsset, databaseSchema, mint, connection);

        if (harvestExtendedMetadata) {
            // extended stored procedure catalogging
            collectExtendedStoredProcedureMetadata(config, databaseAsset, databaseSchema, mint, connection, procedures);
        }
    }

    /**
     * Mirrors collectBasicFunctionMetadata for procedures, with the IRI built from the specific
     * name or, failing that, the plain name.
     */
    private List<DatabaseProcedure> collectBasicStoredProcedureMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting stored procedures from schema " + databaseSchema));
        List<DatabaseProcedure> ret = Collections.emptyList();

        try {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            DatabaseObjectFilter filter = getStoredProcedureFilter(connection, databaseSchema);

            try {
                ret = fetchStoredProcedures(databaseAsset, databaseSchema, databaseMetaData);

                ret.stream()
                        .filter(sp -> filter.includeObject(databaseSchema, sp.getName()))
                        .forEach(sp -> {
                            String storedProcedureName = sp.getName();
                            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting metadata for stored procedure " + storedProcedureName));

                            Resource schemaResource = mint.coinDbSchemaUri(databaseAsset, databaseSchema);

                            String specificName = sp.getSpecificName();
                            if (StringUtils.isEmpty(specificName)) {
                                specificName = storedProcedureName;
                            }

                            Resource storedProcedureRecordResource = mint.coinStoredProcedureRecordUri(
                                    config.getCatalogName(),
                                    databaseAsset,
                                    databaseSchema,
                                    specificName);

                            Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, specificName);
                            createCatalogRecord(storedProcedureRecordResource, storedProcedureResource);
                            catalogModel.add(storedProcedureResource, RDF.type, getStoredProcedureTypeResource());
                            catalogModel.add(schemaResource, KosTerms.hasStoredProcedure, storedProcedureResource);
                            catalogModel.add(storedProcedureResource, KosTerms.localId, specificName);
                            catalogModel.add(storedProcedureResource, KosTerms.title, storedProcedureName);
                            // Unlike functions, the type triple is written unconditionally, and
                            // the Short type is unboxed to int for the lookup.
                            catalogModel.add(storedProcedureResource, KosTerms.hasStoredProcedureType,
                                    getStoredProcedureTypeResource(sp.getType()));
                            addNullableStringLiteralToModel(storedProcedureResource, KosTerms.description, sp.getRemarks());
                        });
            } catch (SQLException ex) {
                // TODO: Add stack trace support using optional config flag
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "An error occurred while fetching stored procedure metadata for database schema " + databaseSchema, "See the log for more information.",
                    ex));
            }
        } catch (SQLException se) {
            handleConnectionError("Unable to catalog stored procedures.", se);
        }
        return ret;
    }

    /**
     * Reads the procedure listing into immutable DatabaseProcedure values. The returned list is
     * unmodifiable.
     */
    protected List<DatabaseProcedure> fetchStoredProcedures(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        List<DatabaseProcedure> ret = new ArrayList<>();
        // Column names are upper-cased once, so the optional SPECIFIC_NAME check does not depend
        // on the driver's letter case.
        try(ResultSet rs = databaseMetaData.getProcedures(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, null)) {
            Set<String> columnNames = getColumnNamesInResultSet(rs).stream().map(String::toUpperCase).collect(Collectors.toSet());

            while (rs.next()) {
                String storedProcedureName = rs.getString("PROCEDURE_NAME");

                // strip off any suffix that follows a ';' in the procedure name
                if (storedProcedureName.indexOf(";") > 0) {
                    // Only a semicolon after the first character counts. proc;1 becomes proc,
                    // while a name beginning with ';' is kept whole.
                    storedProcedureName = storedProcedureName.substring(0, storedProcedureName.indexOf(";"));
                }

                String specificName = storedProcedureName;

                // Drivers without SPECIFIC_NAME fall back to the stripped name. A null value in
                // that column is replaced by the name later, in
                // collectBasicStoredProcedureMetadata.
                if (columnNames.contains("SPECIFIC_NAME")) {
                    specificName = rs.getString("SPECIFIC_NAME");
                }

                ret.add(DatabaseProcedure.builder()
                        .name(storedProcedureName)
                        .specificName(specificName)
                        .type(rs.getShort("PROCEDURE_TYPE"))
                        .remarks(rs.getString("REMARKS"))
                        .build());
            }
        }
        return Collections.unmodifiableList(ret);
    }

    /**
     * Same pattern for functions. FUNCTION_TYPE is read only when the driver returns that column;
     * otherwise the type stays 0.
     */
    protected List<DatabaseProcedure> fetchFunctions(DatabaseAsset databaseAsset, String databaseSchema, DatabaseMetaData databaseMetaData) throws SQLException {
        List<DatabaseProcedure> ret = new ArrayList<>();
        try(ResultSet rs = databaseMetaData.getFunctions(getMetadataDatabasePatternValue(databaseAsset.getName()), databaseSchema, null)) {
            Set<String> columnNames = getColumnNamesInResultSet(rs).stream().map(String::toUpperCase).collect(Collectors.toSet());

            while (rs.next()) {
                String functionName = rs.getString("FUNCTION_NAME");

                // strip off any suffix that follows a ';' in the function name
                if (functionName.indexOf(";") > 0) {
                    functionName = functionName.substring(0, functionName.indexOf(";"));
                }

                String specificName = functionName;

                if (columnNames.contains("SPECIFIC_NAME")) {
                    specificName = rs.getString("SPECIFIC_NAME");
                }

                // getShort also returns 0 for SQL NULL, so a missing column and a null type look
                // the same.
                short functionType = 0;

                if (columnNames.contains("FUNCTION_TYPE")) {
                    functionType = rs.getShort("FUNCTION_TYPE");
                }

                ret.add(DatabaseProcedure.builder()
                        .name(functionName)
                        .specificName(specificName)
                        .type(functionType)
                        .remarks(rs.getString("REMARKS"))
                        .build());
            }
        }
        return Collections.unmodifiableList(ret);
    }

    /**
     * Overridable RDF class for procedure resources. The int overload below maps the numeric
     * procedure kind instead.
     */
    protected Resource getStoredProcedureTypeResource() {
        return KosTerms.DatabaseStoredProcedure;
    }

    /**
     * Overridable RDF class for function resources, separate from the numeric function-type
     * mapping.
     */
    protected Resource getFunctionTypeResource() {
        return KosTerms.DatabaseFunction;
    }

    /**
     * Accepts every procedure by default. QueryBasedDatabaseObjectFilter is one filter a subclass
     * can return to restrict the set.
     */
    protected DatabaseObjectFilter getStoredProcedureFilter(ResilientConnection connection, String databaseSchema) throws SQLException {
        // by default, we don't exclude anything
        return (schema, procedure) -> true;
    }

    protected DatabaseObjectFilter getFunctionFilter(ResilientConnection connection, String databaseSchema) throws SQLException {
        // by default, we don't exclude anything
        return (schema, function) -> true;
    }

    /**
     * Splits a procedure body into SELECT, INSERT and UPDATE statements and writes lineage for
     * each against the procedure resource. It reuses the caller's connection. Context caching is
     * enabled on one resolution context that every statement of this procedure shares.
     */
    protected final void collectStoredProcedureLineage(ResilientConnection connection,
                                                 DatabaseAsset databaseAsset,
                                                 String databaseSchema,
                                                 String procedureDefinitionSql,
                                                 String storedProcedureName,
                                                 String storedProcedureSpecificName,
                                                 JdbcIriMint mint) {
        // The IRI uses the specific name, matching the IRI collectBasicStoredProcedureMetadata
        // coined.
        Resource storedProcedureResource = mint.coinStoredProcedureUri(databaseAsset, databaseSchema, storedProcedureSpecificName);
        JdbcCollectorContext collectorContext = getCollectorContext();
        if (collectorContext != null) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting lineage for stored procedure: " + storedProcedureName));
            StoredProcedureLineageCatalogWriter storedProcedureLineageCatalogWriter = new StoredProcedureLineageCatalogWriter(getCatalogModel(), mint);
            ErrorHandler errorHandler = storedProcedureLineageCatalogWriter.getResourceStatusReportingErrorHandler(storedProcedureResource, getCatalogResource());
            try {
                DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
                collectorContext.getAccessResolver().init(databaseMetaData.getConnection(), databaseAsset.getName());

                SelectResolutionContext selectResolutionContext = SelectResolutionContext
                        .builder()
                        .databaseLocation(databaseAsset.getLocation())
                        .databaseMetaData(databaseMetaData)
                        .databaseName(databaseAsset.getName())
                        .schemaName(databaseSchema)
                        .errorHandler(errorHandler)
                        .collectorContext(collectorContext)
                        .logMessageHandler(logMessageHandler)
                        .cacheContexts(true)
                        .build();

                // All three writers run inside one try. An exception in the SELECT pass skips the
                // INSERT and UPDATE passes and is logged as a warning; the procedure itself stays
                // cataloged.
                try {
                    // The map always holds all three keys, so it is never empty here and the
                    // writers always run, possibly over empty lists.
                    Map<String, List<String>> extractedProcedureDefinitionSqlList = extractStoredProcedureStatements(procedureDefinitionSql);
                    if (!extractedProcedureDefinitionSqlList.isEmpty()) {
                        // SELECT statements
                        writeLineageStoredProcedureSelect(extractedProcedureDefinitionSqlList, databaseAsset, databaseSchema, storedProcedureName, storedProcedureSpecificName, errorHandler, storedProcedureLineageCatalogWriter, selectResolutionContext);
                        // INSERT statements
                        writeLineageStoredProcedureInsert(extractedProcedureDefinitionSqlList, databaseAsset, databaseSchema, storedProcedureName, storedProcedureSpecificName, errorHandler, storedProcedureLineageCatalogWriter, selectResolutionContext);
                        // UPDATE statements
                        writeLineageStoredProcedureUpdate(extractedProcedureDefinitionSqlList, databaseAsset, databaseSchema, storedProcedureName, storedProcedureSpecificName, errorHandler, storedProcedureLineageCatalogWriter, selectResolutionContext);
                    }
                } catch (Exception e) {
                    // TODO: Add stack trace support using optional config flag
                    log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                            "An error occurred while harvesting lineage for stored procedure " + storedProcedureName + ".",
                        "See the log for more information.",
                        e));
                }
            } catch (SQLException ex) {
                handleConnectionError("Unable to catalog stored procedure " + storedProcedureName + ".", ex);
            }
        } else {
            logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Skipping harvesting of lineage for stored procedure: " + storedProcedureName +
                            "; databases of type " + getDatabaseType() + " are not supported.");
        }
    }

    /**
     * Create a Map of a list of SELECT, INSERT, and UPDATE statements wrapped in a map
     *
     * @param sql purposed to split the procedureDefinitionSql into chunks of procedure definitions (String)
     * @return Map of a list of String
     */
    private Map<String, List<String>> extractStoredProcedureStatements(String sql) {
        // Pre-processes the body, takes the text between each BEGIN and the next END, splits it on
        // semicolons and sorts the pieces by leading keyword. BEGIN SELECT a FROM t; INSERT INTO u
        // SELECT b FROM t; END yields one SELECT and one INSERT, and the trailing blank piece
        // matches nothing.
        Map<String, List<String>> extractedProcedureStatements = new HashMap<>();
        List<String> selectStatements = new ArrayList<>();
        List<String> insertStatements = new ArrayList<>();
        List<String> updateStatements = new ArrayList<>();

        // pre-process of the sql
        String preProcessedSql = new PreProcessor().preProcessStoredProcedure(sql);
        // extract the content between BEGIN and END
        Pattern pattern = Pattern.compile("BEGIN(.*?)END", REGEX_FLAGS);
        Matcher matcher = pattern.matcher(preProcessedSql);

        // find() resumes after each match, so several BEGIN...END blocks each contribute
        // statements.
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                for (String statement : matcher.group(1).split(";")) {
                    // The keyword test is case-sensitive and uses the trimmed text, while the
                    // stored statement keeps its surrounding whitespace.
                    if (statement.trim().startsWith(SELECT)) {
                        selectStatements.add(statement);
                    } else if (statement.trim().startsWith(INSERT)) {
                        insertStatements.add(statement);
                    } else if (statement.trim().startsWith(UPDATE)) {
                        updateStatements.add(statement);
                    }
                }
            }
        }
        extractedProcedureStatements.put(SELECT, selectStatements);
        extractedProcedureStatements.put(INSERT, insertStatements);
        extractedProcedureStatements.put(UPDATE, updateStatements);

        return extractedProcedureStatements;
    }

    /**
     * Business logic for creating and writing out the lineage triples and lineage statements - SELECT type SQL statements
     *
     * @param extractedProcedureDefinitionSqlList SQL definitions wrapped in a HashMap
     * @param databaseAsset DatabaseAsset
     * @param databaseSchema String
     * @param storedProcedureName String
     * @param storedProcedureSpecificName String
     * @param errorHandler ErrorHandler
     * @param storedProcedureLineageCatalogWriter StoredProcedureLineageCatalogWriter
     * @param selectResolutionContext SelectResolutionContext
     */
    private void writeLineageStoredProcedureSelect(Map<String, List<String>> extractedProcedureDefinitionSqlList,
                                                   DatabaseAsset databaseAsset,
                                                   String databaseSchema,
                                                   String storedProcedureName,
                                                   String storedProcedureSpecificName,
                                                   ErrorHandler errorHandler,
                                                   StoredProcedureLineageCatalogWriter storedProcedureLineageCatalogWriter,
                                                   SelectResolutionContext selectResolutionContext) throws Exception
    {
        // select statement
        for (String extractedProcedureDefinitionSql : extractedProcedureDefinitionSqlList.get(SELECT)) {
            // A new parser is built per statement but shares the procedure's error handler. A null
            // parse result is skipped.
            ParsedSelect parsedSelect = new JSqlParser(errorHandler, logMessageHandler).parseSelectStatement(extractedProcedureDefinitionSql);
            if (parsedSelect != null) {
                if (parsedSelect.resolve(selectResolutionContext)) {
                    storedProcedureLineageCatalogWriter.writeLineageStatements(logMessageHandler,
                            selectResolutionContext,
                            databaseAsset,
                            databaseSchema,
                            storedProcedureName,
                            storedProcedureSpecificName,
                            parsedSelect,
                            getCollectorContext()
                    );
                }
            }
        }
    }

    /**
     * Business logic for creating and writing out the lineage triples and lineage statements - INSERT statements
     *
     * @param extractedProcedureDefinitionSqlList SQL definitions wrapped in a HashMap
     * @param databaseAsset DatabaseAsset
     * @param databaseSchema String
     * @param storedProcedureName String
     * @param storedProcedureSpecificName String
     * @param errorHandler ErrorHandler
     * @param storedProcedureLineageCatalogWriter StoredProcedureLineageCatalogWriter
     * @param selectResolutionContext SelectResolutionContext
     */
    private void writeLineageStoredProcedureInsert(Map<String, List<String>> extractedProcedureDefinitionSqlList,
                                                   DatabaseAsset databaseAsset,
                                                   String databaseSchema,
                                                   String storedProcedureName,
                                                   String storedProcedureSpecificName,
                                                   ErrorHandler errorHandler,
                                                   StoredProcedureLineageCatalogWriter storedProcedureLineageCatalogWriter,
                                                   SelectResolutionContext selectResolutionContext) throws Exception
    {
        // insert statement
        for (String extractedProcedureDefinitionSql : extractedProcedureDefinitionSqlList.get(INSERT)) {
            // For INSERT ... SELECT, lineage of the inner SELECT is written first, then the
            // insert's own source-to-target lineage. An insert without a SELECT writes only the
            // latter.
            ParsedInsertUpdate parsedInsertUpdate = new JSqlParser(errorHandler, logMessageHandler).parseInsertStatements(extractedProcedureDefinitionSql);
            if (parsedInsertUpdate != null) {
                ParsedSelect parsedSelect = parsedInsertUpdate.getParsedSelect();
                if (parsedSelect != null) {
                    if (parsedSelect.resolve(selectResolutionContext)) {
                        storedProcedureLineageCatalogWriter.writeLineageStatements(logMessageHandler,
                                selectResolutionContext,
                                databaseAsset,
                                databaseSchema,
                                storedProcedureName,
                                storedProcedureSpecificName,
                                parsedSelect,
                                getCollectorContext()
                        );
                    }
                }
                // Uses the error handler carried by the resolution context, which is the same
                // handler passed in as errorHandler.
                storedProcedureLineageCatalogWriter.writeLineageInsertUpdateStatements(logMessageHandler,
                        selectResolutionContext.getErrorHandler(),
                        databaseAsset,
                        databaseSchema,
                        storedProcedureName,
                        storedProcedureSpecificName,
                        parsedInsertUpdate,
                        getCollectorContext()
                );
            }
        }
    }

    /**
     * Business logic for creating and writing out the lineage triples and lineage statements - UPDATE statements
     *
     * @param extractedProcedureDefinitionSqlList SQL definitions wrapped in a HashMap
     * @param databaseAsset DatabaseAsset
     * @param databaseSchema String
     * @param storedProcedureName String
     * @param storedProcedureSpecificName String
     * @param errorHandler ErrorHandler
     * @param storedProcedureLineageCatalogWriter StoredProcedureLineageCatalogWriter
     * @param selectResolutionContext SelectResolutionContext
     */
    private void writeLineageStoredProcedureUpdate(Map<String, List<String>> extractedProcedureDefinitionSqlList,
                                                   DatabaseAsset databaseAsset,
                                                   String databaseSchema,
                                                   String storedProcedureName,
                                                   String storedProcedureSpecificName,
                                                   ErrorHandler errorHandler,
                                                   StoredProcedureLineageCatalogWriter storedProcedureLineageCatalogWriter,
                                                   SelectResolutionContext selectResolutionContext)
    {

        // update statement
        for (String extractedProcedureDefinitionSql : extractedProcedureDefinitionSqlList.get(UPDATE)) {
            // Updates produce only insert/update lineage; no inner SELECT is resolved here.
            ParsedInsertUpdate parsedInsertUpdate = new JSqlParser(errorHandler, logMessageHandler).parseUpdateStatements(extractedProcedureDefinitionSql);
            if (parsedInsertUpdate != null) {
                storedProcedureLineageCatalogWriter.writeLineageInsertUpdateStatements(logMessageHandler,
                        selectResolutionContext.getErrorHandler(),
                        databaseAsset,
                        databaseSchema,
                        storedProcedureName,
                        storedProcedureSpecificName,
                        parsedInsertUpdate,
                        getCollectorContext()
                );
            }
        }
    }

    /**
     * Per-schema order: the schema resource and record, then tables, columns and optional
     * statistics, then extended schema metadata, functions, function lineage, procedures, triggers
     * and user-defined types, then the post-schema hook. The statistics passes need the tableMap
     * and columnMap built in the earlier steps.
     */
    private void collectDatabaseSchema(T config,
                                       JdbcIriMint mint,
                                       ResilientConnection connection,
                                       String databaseName,
                                       DatabaseAsset databaseAsset,
                                       Resource db,
                                       String databaseSchema, CollectorEnvironmentContext environmentContext) {
        Resource schemaResource = createDatabaseSchemaResource(config, db, databaseAsset, databaseSchema);
        Resource schemaResourceRecord = mint.coinDbSchemaRecordIri(config.getCatalogName(), databaseAsset, databaseSchema);

        createCatalogRecord(schemaResourceRecord, schemaResource);

        // Stays null when collectTables throws, which skips postStandardSchemaConvert at the end.
        Map<String, List<ColumnMetadata>> columnMap = null;

        try {
            // catalog the standard metadata available (all different from one another between types of collectors)
            Map<String, BaseTableMetadata> tableMap = collectTables(config, databaseName, connection, databaseAsset, db, databaseSchema, environmentContext);
            columnMap = collectColumns(config, databaseName, connection, databaseAsset, databaseSchema, tableMap, environmentContext);

            // Statistics run only when enabled in config and implemented by the collector.
            // Aggregation must come first because the scan pass needs its row counts.
            if (config.isEnableColumnStatistics()) {
                if (isStatisticsImplemented()) {
                    Map<BaseTableMetadata,Long> rowCountMap = collectStatisticsViaAggregation(config, connection, databaseName, databaseAsset,
                            databaseSchema, tableMap, columnMap);
                    collectStatisticsViaScan(config, connection, databaseName, databaseAsset,
                            databaseSchema, tableMap, columnMap, rowCountMap);
                } else {
                    log.info(logMessageHandler.handleInfoMessage("Column Statistics is not available for this collector."));
                }
            }

        } catch (SQLException e) {
            // Possible that connection has closed, still returning any results we already have
            handleConnectionError("Unable to catalog database tables and columns." , e);
        }

        if (harvestExtendedMetadata) {
            // catalog extended schema metadata if supported by collector
            collectExtendedSchemaMetadata(schemaResource, databaseAsset, databaseSchema, environmentContext, connection);
        }
        collectFunctions(config, databaseAsset, databaseSchema, connection);
        // Function lineage is not gated by harvestExtendedMetadata.
        collectFunctionsLineage(databaseAsset, databaseSchema, mint, connection);
        collectStoredProcedures(config, databaseAsset, databaseSchema, connection);
        collectTriggers(config, databaseAsset, databaseSchema, connection);
        collectUserDefinedTypes(config, databaseAsset, databaseSchema, connection);

        if (columnMap != null) {
            // allow collectors to hook in here after everything else has been collected
            postStandardSchemaConvert(config, mint, connection, databaseAsset, databaseSchema, columnMap);
        }
    }

    /**
     * Receives the full column map, which includes columns of tables that were not cataloged.
     */
    protected void postStandardSchemaConvert(T config, JdbcIriMint mint, ResilientConnection connection,
            DatabaseAsset databaseAsset, String schemaName, Map<String, List<ColumnMetadata>> columnMap) {
        // by default we do nothing
    }

    /**
     * Returns the configured schemas, or the schema names taken from the connection if none are configured.
     * @param config JdbcConfig
     * @param connectionSchemaName schema names taken from the connection
     */
    protected String[] getMetadataSchemaPatternValue(JdbcConfig config, String[] connectionSchemaName) {
        // Configured schemas take precedence outright, and connection schema names are used only
        // when none are configured. Config [sales] with connection schema public gives [sales].
        return config.getSchema() != null ? config.getSchema() : connectionSchemaName;
    }

    /**
     * Add other database specific properties to the graph
     * @param databaseConnectionResource databaseConnectionResource
     * @param databaseName database name
     */
    protected void addDatabaseInfoToGraph(Resource databaseConnectionResource, T config, String databaseName) {
        if (databaseName != null) {
            catalogModel.add(databaseConnectionResource, KosTerms.databaseName, databaseName);
        }

        if (config.getEnvironment() != null) {
            catalogModel.add(databaseConnectionResource, KosTerms.databaseEnvironment, config.getEnvironment());
        }

        // Server and port are written only when a host is configured. A missing port falls back to
        // the database type's default port from the schema model.
        if (config.getHost() != null) {
            catalogModel.add(databaseConnectionResource, KosTerms.databaseServer, config.getHost());
            catalogModel.add(databaseConnectionResource, KosTerms.databasePort,
                    ResourceFactory.createTypedLiteral(config.getPort() != null ? config.getPort() : getDefaultPort()));
        }
    }

    /**
     * Database type specific metadata should go here.
     * @param databaseResource database iri
     */
    protected void collectExtendedDatabaseMetadata(Resource databaseResource, DatabaseAsset databaseAsset, CollectorEnvironmentContext context, ResilientConnection connection ) { }

    /**
     * Database type specific schema metadata should go here.
     * @param schemaResource schema iri
     */
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset, String databaseSchema, CollectorEnvironmentContext context, ResilientConnection connection) { }

    /**
     * Database type specific function metadata should go here if necessary
     **/
    protected void collectExtendedFunctionMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection, List<DatabaseProcedure> procedures) { }

    /**
     * Database type specific function lineage metadata should go here if necessary
     **/
    protected void collectFunctionsLineage(DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection) { }

    /**
     * Unlike the other extended hooks, the default logs an info message. It is called once per
     * schema while extended metadata is enabled.
     */
    protected void collectExtendedStoredProcedureMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection, List<DatabaseProcedure> procedures) {
        // By default, we do nothing except issue a message saying that procedure metadata is not supported
        log.info(logMessageHandler.handleInfoMessage("Collector " + this.getClass().getName() + " does not support harvesting extended stored procedure metadata"));
    }

    /**
     * Database type specific trigger metadata should go here if necessary
     **/
    protected void collectExtendedTriggerMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection) { }

    /**
     * Database type specific user-defined type metadata should go here if necessary
     **/
    protected void collectExtendedUserDefinedTypeMetadata(T config, DatabaseAsset databaseAsset, String databaseSchema, JdbcIriMint mint, ResilientConnection connection) { }

    /**
     * Converts the raw JDBC function type into Resource
     * @param functionType the value from the database metadata
     * @return Resource
     */
    protected Resource getFunctionTypeResource(int functionType) {
        // Finds the enum constant whose code equals the value and returns its resource. An
        // unmatched code leaves an empty list, and get(0) then throws IndexOutOfBoundsException.
        return Arrays.stream(DatabaseFunctionType.values())
                .filter(type -> type.getFunctionType() == functionType)
                .map(DatabaseFunctionType::getFunctionTypeResource)
                .collect(Collectors.toList()).get(0);
    }

    /**
     * Converts the raw JDBC stored procedure type into Resource
     * @param storedProcedureType the value from the database metadata
     * @return Resource
     */
    protected Resource getStoredProcedureTypeResource(int storedProcedureType) {
        // Same lookup for procedure kinds; an unmatched code likewise throws
        // IndexOutOfBoundsException from get(0).
        return Arrays.stream(DatabaseStoredProcedureType.values())
                .filter(type -> type.getStoredProcedureType() == storedProcedureType)
                .map(DatabaseStoredProcedureType::getStoredProcedureTypeResource)
                .collect(Collectors.toList()).get(0);
    }

    /**
     * Gets database location for JDBC config values and default port for database server if JDBC config port is not set
     *
     * @return host:port location of the database, or null if there is no config or host
     */
    protected final String getDatabaseLocation(T config) {
        String ret = null;
        if (config != null) {
            // A null port uses getDefaultPort. Host db with no port and a default of 5432 gives
            // db:5432.
            ret = getDatabaseLocationForHostAndPort(config.getHost(), config.getPort() == null ? getDefaultPort() : config.getPort());
        }
        return ret;
    }


    /**
     * Gets the database schema (which may differ from the database name, depending on implementation)
     *
     * @param conn ResilientConnection of the database
     * @return name of the database schema
     * @throws SQLException If the schema cannot be retrieved
     */
    protected String getSchemaName(ResilientConnection conn) throws SQLException {
        // Connection.getSchema may return null. extractSchemaName then stores that null, and later
        // steps filter it out.
        return conn.getConnection().getSchema();
    }

    /**
     * Gets database location for host and port for the database
     *
     * @param host host
     * @param port port
     * @return host:port location of the database, or null if host is null
     */
    public static String getDatabaseLocationForHostAndPort(String host, Integer port) {
        // Examples: (db, 5432) gives db:5432; (db, null) or (db, 0) gives "db:" with an empty
        // port; a null host gives null whatever the port.
        return host != null ? host + ":" +
                (port != null && port > 0 ? port : "") : null;
    }

    public Integer getDefaultPort() {
        // The default port is looked up in the schema model for this collector's database type.
        return DatabaseTypeUtil.getDefaultPort(getKosSchemaModel(), getDatabaseType());
    }

    /**
     * Builds a model of the rdfs:label triples of every subject typed CaseInsensitiveDatabaseType,
     * then returns true if this collector's database type has a label in it. A case-insensitive
     * type without a label therefore counts as false. The query runs again on each call.
     */
    public boolean usesCaseInsensitiveIdentifiers() {
        Model model = SparqlUtil.executeSparqlQuery("prefix kos: <https://open-kos.org/schema/>\n" +
                "prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#>\n" +
                "construct { ?s ?p ?o }\n" +
                "where {\n" +
                "    ?s a kos:CaseInsensitiveDatabaseType .\n" +
                "    filter(?p=rdfs:label)\n" +
                "    ?s ?p ?o.\n" +
                "}", getKosSchemaModel());

        return !model.getGraph().find(getDatabaseType().asNode(),
                RDFS.label.asNode(),
                Node.ANY).toList().isEmpty();
    }

    /**
     * The database-id overrides the name only in single-database mode; in multi-database mode
     * collectDetail maps names to themselves.
     */
    protected String extractDatabaseId(String databaseName, T config) {
        String databaseId = config.getDatabaseId();
        if (databaseId == null) {
            databaseId = databaseName;
        }
        return databaseId;
    }

    /**
     * Extracts the database schemas from the connection and the config.
     *
     * @param connection The SQL connection
     * @param config The database config
     * @return array of schema names
     */
    protected String[] extractSchemaName(ResilientConnection connection, T config) {
        // Joins the connection's current schema with the configured schemas. As a HashSet it drops
        // duplicates and loses order, and a null schema from the connection is kept as one
        // element.
        Set<String> databaseSchemaSet = new HashSet<>();

        try {
            // add the current schema of the connection
            databaseSchemaSet.add(getSchemaName(connection));
        } catch (SQLException e) {
            // TODO: Add stack trace support using optional config flag
            log.warn(logMessageHandler.handleErrorMessage("An error occurred getting schema name from connection",
                    e), e);
        }

        if (config != null && config.getSchema() != null) {
            databaseSchemaSet.addAll(Arrays.asList(config.getSchema()));
        }

        String[] databaseSchemas = new String[databaseSchemaSet.size()];
        databaseSchemaSet.toArray(databaseSchemas);

        return databaseSchemas;
    }

    /**
     * Extracts the database name from the connection or uses the database name supplied in the config
     *
     * @param connection The SQL connection
     * @param config The database config
     * @return String name of database
     */
    protected String extractDatabaseName(ResilientConnection connection, T config) {
        // Order of preference: the connection's catalog, then the configured database when the
        // catalog is null or blank, then handleMissingDatabaseName, which throws by default. A
        // catalog of "  " with config database sales gives sales.
        String databaseName = null;

        try {
            databaseName = connection.getConnection().getCatalog();
        } catch (SQLException e) {
            // TODO: Add stack trace support using optional config flag
            log.warn(logMessageHandler.handleErrorMessage("An error occurred getting database name from connection", e), e);
        }

        // With a null config the fallback is skipped, so a blank catalog is returned unchanged.
        if (config != null && (databaseName == null || "".equals(databaseName.trim()))) {
            databaseName = config.getDatabase();
        }

        if (databaseName == null) {
            databaseName = handleMissingDatabaseName();
        }

        return databaseName;
    }

    /** Default implementation throws an exception since if the DbName wasn't set in config and not extracted from
     * the connection, we don't operate properly.
     *
     * @throws CollectorException with message "No database name could be found"
     * @return String (nothing, actually)
     */
    protected String handleMissingDatabaseName() {
        // A subclass may return a substitute name instead of throwing.
        throw new CollectorException("No database name could be found", null);
    }

    /**
     * Utilizes a ConnectionFactory instance via a ResilientConnection instance to ensure that the connection is active and handles calling the ConnectionFactory.getConnection(String, Properties) method.
     * @param config T config of the collector instance
     * @param databaseName String databaseName with which the connection with be established
     * @return ResilientConnection instance, connected to the specified database
     * @throws SQLException if the connection could not be established
     */
    protected final ResilientConnection connect(T config, String databaseName) throws SQLException {
        // The connection is opened before returning, so an unreachable server fails here. Callers
        // own the result and close it with try-with-resources.
        ResilientConnection resilientConnection = new ResilientConnection(connectionFactory, generateJdbcUrl(config, databaseName), getConnectionProperties(config));
        resilientConnection.connect();
        return resilientConnection;
    }

    /**
     * @param config JdbcConfig
     * @return Properties getConnectionProperties from config
     */
    protected Properties getConnectionProperties(T config) {
        // User, password and extra JDBC properties from config are handed to JdbcUtil to build the
        // connection Properties.
        return JdbcUtil.getConnectionProperties(config.getUser(), config.getPassword(), config.getJdbcProperties());
    }

    /**
     * Extracts database connection details from <code>connectionUrl</code> and creates an instance of JdbcUrl
     * This is the standard implementation for jdbc URI's where attributes are found after a host:port/
     * Example: jdbc:<type>://<host>:<port>/<db>
     * @param connectionUrl non-null JDBC connection URI
     *
     * @return JdbcUrl object containing extracted JDBC conection components or null if URI is not identified
     */
    public static JdbcUrl extractUrlDetails(String connectionUrl) {
        Matcher m = genericHostPattern.matcher(connectionUrl);
        return JdbcUrl.from(m);
    }

    public static JdbcUrl getJdbcUrl(String dbServer, String dbType) {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        String urlScheme = dbType.toLowerCase(Locale.ROOT) + "://";

        if (!dbServer.startsWith(urlScheme)) {
            dbServer = urlScheme + dbServer;
        }

        JdbcUrl url = extractUrlDetails(dbServer);
        if (url == null) {
            url = new JdbcUrl();
            URI uri = URI.create(dbServer);
            url.setHost(uri.getHost());

            // URI.getPort returns -1 when no port is present, so only a real port is copied.
            if (uri.getPort() > 0) {
                url.setPort(uri.getPort());
            }

            url.setDatabase(uri.getScheme());
        }

        return url;
    }

    /**
     * Combines type-name parsing with the schema lookup; an unrecognised name resolves to the
     * OTHER entry.
     */
    public static Resource getJDBCTypeResource(String typeString, int index) {
        return JDBC_TYPE_MAP.get(getJDBCType(typeString, index));
    }

    /**
     * The base name is the leading run of letters, underscores and spaces, upper-cased and tried
     * as an enum constant, with a few aliases. Anything else becomes OTHER with a warning. A null
     * type string returns OTHER without a warning.
     */
    public static JDBCType getJDBCType(String typeString, int index) {
        JDBCType dataType = JDBCType.OTHER;
        if (typeString != null) {

// Remove any extraneous characters and just leave the base type name that matches the JDBC type extracted from DatabaseMetadata
            String baseTypeName = typeString.replaceAll("^([A-Za-z_ ]+)[^A-Za-z_ ].+", "$1");

            // varchar(255) matches with group varchar, is upper-cased to VARCHAR and resolves
            // directly. The regex needs at least one character after the first non-name character,
            // so a string with nothing after that character is left unchanged.
            String editedType = baseTypeName.toUpperCase();
            try {
                dataType = JDBCType.valueOf(editedType);
            } catch (IllegalArgumentException e) {
                // Aliases: TEXT and STRING become VARCHAR, INT becomes INTEGER, NUMBER (for
                // example from NUMBER(10,2)) becomes DECIMAL, and TIMESTAMP_LTZ becomes TIMESTAMP.
                switch (editedType) {
                    case "TEXT":
                    case "STRING":
                        dataType = JDBCType.VARCHAR;
                        break;
                    case "INT":
                        dataType = JDBCType.INTEGER;
                        break;
                    case "NUMBER":
                        dataType = JDBCType.DECIMAL;
                        break;
                    case "TIMESTAMP_LTZ":
                        dataType = JDBCType.TIMESTAMP;
                        break;
                    default:
                        // The column index is appended to the warning only when it is positive.
                        log.warn("Encountered non-standard type " + typeString + (index > 0 ? " at column " + index : ""));
                        break;
                }
            }
        }

        return dataType;
    }

    protected static Date convertStringToDate(String dateTime) {
        // Each call builds its own SimpleDateFormat, whose instances keep mutable parsing state. A
        // null input returns null, and unparsable text returns null after a debug message.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        Date date = null;

        try {
            date = dateTime == null ? null : inputFormat.parse(dateTime);
        } catch (ParseException pe) {
            log.debug("Date/time value " + dateTime + " could not be parsed.");
        }

        return date;
    }

    /**
     * Allows collector implementations to do processing after all main processing is complete
     * @param config T subclass of a JdbcConfig object Implementation specific helper class to provide implementation specific configuration
     * @param mint JdbcIriMint
     * @param connection ResilientConnection connection
     * @param databaseAsset DatabaseAsset
     * @param schemasToProcess List of schemas we are processing
     */
    protected void postConvert(T config, JdbcIriMint mint, ResilientConnection connection, DatabaseAsset databaseAsset, Set<String> schemasToProcess) { }

    /**
     * The type resource drives the collector-context lookup, the default port, the
     * case-insensitivity check and the hasDatabaseType triple.
     */
    public abstract Resource getDatabaseType();

    /**
     * Returns a set of information schema names
     * @return set of database specific information schema names
     */
    protected Set<String> getInformationSchemaNames() {
        // Empty by default, which makes all-schemas mode warn and keep every schema.
        return Collections.emptySet();
    }

    /**
     * Initialize environment context settings
     * @param config T object settings
     * @return CollectorEnvironmentContext object
     */
    protected CollectorEnvironmentContext initContext(T config, String databaseName) {
        // Called once per database before convert. The default context has an empty boolean
        // property map.
        return CollectorEnvironmentContext.builder().build();
    }

    /**
     * Should be overridden to return false by the collectors that are not yet capable of supporting statistics
     */
    protected boolean isStatisticsImplemented() {
        // Returning false makes collectDatabaseSchema log an info message instead of running
        // either statistics pass.
        return true;
    }

    /**
     * Allow a dry run of collector to test connection, then log databases and schemas
     * This currently only works with a single database
     * @param config Configuration for the collection of data
     */
    @Override
    protected void dryRun(T config) {
        // Connects only to the configured database, logs the product and its schemas and writes
        // nothing to the catalog. Any failure is logged and rethrown as RuntimeException.
        if (config.getDatabase() == null) {
            // without specifying a single database, it's not clear what we should test against
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "dry run is not supported when configuration does not specify a single specific database"));
        } else {
            try (ResilientConnection resilientConnection = connect(config, config.getDatabase())) {
                DatabaseMetaData databaseMetaData = resilientConnection.getConnection().getMetaData();
                log.info(logMessageHandler.handleCollectorStatusMessage("Connected to database " +
                        databaseMetaData.getDatabaseProductName() + ", version " + databaseMetaData.getDatabaseProductVersion()));

                List<String> schemas = new ArrayList<>();
                // getSchemas() without arguments lists schemas across every catalog the driver
                // exposes, unlike the catalog-scoped call in convert.
                try (ResultSet resultSet = databaseMetaData.getSchemas()) {
                    while (resultSet.next()) {
                        schemas.add(getMetadataResultSetString(resultSet, "TABLE_SCHEM"));
                    }
                }

                log.info(logMessageHandler.handleCollectorStatusMessage("Schemas in this database : " + schemas));

            } catch (Exception e) {
                log.error(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
                        "Test Connection Failed", null, e));
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    protected final String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    /**
     * Logs only and returns, so every caller continues with whatever it already collected. The
     * task description passes through checkMessageFormat before the fixed explanation is appended.
     */
    protected void handleConnectionError(String descriptionOfFailedTask, Throwable throwable) {
        log.warn(logMessageHandler.handleErrorMessage(
            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection,
            KosCollectorLogMessageHandler.checkMessageFormat(descriptionOfFailedTask) + " " + "Unable to establish a connection, the connection may have closed and was unable to reestablish, or a database error occurred getting metadata from the database.",
            "See the log for more information.",
            throwable),
            throwable
        );
    }

    /**
     * Each gate reads the field when it is reached, so a change affects the steps that run
     * afterwards.
     */
    public void setHarvestExtendedMetadata(boolean harvestExtendedMetadata) {
        this.harvestExtendedMetadata = harvestExtendedMetadata;
    }

    /**
     * Immutable value for one function or procedure listing row. Lombok derives equals, hashCode,
     * toString and a builder that subclasses can extend. type is boxed, so it is null when built
     * without one.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    @SuperBuilder
    public static class DatabaseProcedure {
        private final String name;
        private final String specificName;
        private final String remarks;
        private final Short type;
    }

    /**
     * Called with the schema and the plain (not specific) object name. Returning false leaves the
     * object out of basic cataloging only.
     */
    public interface DatabaseObjectFilter {
        boolean includeObject(String schemaName, String objectName);
    }

    @Data
    public static final class QueryBasedDatabaseObjectFilter implements DatabaseObjectFilter {
        private final String query;
        private final ResilientConnection connection;
        private final Set<Pair<String,String>> includedObjects = new HashSet<>();

        public QueryBasedDatabaseObjectFilter init() throws SQLException {
            // The result must contain columns named schema_name and object_name. Matching uses
            // Pair equality, so it is exact and case-sensitive.
            try(Statement s = connection.getConnection().createStatement();
                    ResultSet rs = s.executeQuery(query)) {
                while(rs.next()) {
                    includedObjects.add(Pair.of(rs.getString("schema_name"), rs.getString("object_name")));
                }
            }
            return this;
        }

        @Override
        public boolean includeObject(String schemaName, String objectName) {
            return includedObjects.contains(Pair.of(schemaName, objectName));
        }
    }

    @Value
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @VisibleForTesting
    public static class BaseTableMetadata {
        String tableName;
        String parentTableSchemaName;
        String databaseName;

        @NonFinal
        @Setter
        String remarks;
        @NonFinal
        @Setter
        String tableType;
        /**
         * Builder.Default gives each built instance its own map instead of null.
         */
        @NonFinal
        @Setter
        @Builder.Default
        Map<String, String> extendedMetaData = new HashMap<>();
        /**
         * Set by collectTables once the table or view is cataloged; it stays null for entries of
         * other types.
         */
        @NonFinal
        @Setter
        Resource tableResource;
    }

    @Value
    public static class ColumnMetadata {
        String columnName;
        String typeName;
        String remarks;
        String tableName;
        String databaseSchema;
        String defaultValue;
        int columnIndex;
        int columnSize;
        int dataTypeNum;
        /**
         * Raw JDBC NULLABLE code: 0 means no nulls, 1 nullable, 2 unknown.
         */
        int nullable;
        int decimalDigits;
        /**
         * Mutable so collectColumns can record the cataloged resource. It stays null for columns
         * of uncataloged tables.
         */
        @NonFinal
        Resource columnResource;

        boolean isNullable() {
            return nullable == 1;
        }

        @Builder
        ColumnMetadata(String columnName, String typeName, String remarks, String tableName, String databaseSchema,
                       String defaultValue, int columnIndex, int columnSize, int dataTypeNum, int nullable, int decimalDigits, Resource columnResource) {
            this.columnName = columnName;
            this.typeName = typeName;
            this.remarks = remarks;
            this.tableName = tableName;
            this.databaseSchema = databaseSchema;
            this.defaultValue = defaultValue;
            this.columnIndex = columnIndex;
            this.columnSize = columnSize;
            this.dataTypeNum = dataTypeNum;
            this.nullable = nullable;
            this.decimalDigits = decimalDigits;
            this.columnResource = columnResource;
        }

        public void setColumnResource(Resource columnResource) {
            this.columnResource = columnResource;
        }
    }

    /**
     * Per-database set of boolean flags built by initContext and passed to the extended hooks and
     * the key lookups. Builder.Default gives each instance its own empty map.
     */
    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static final class CollectorEnvironmentContext {
        @Builder.Default
        private Map<String,Boolean> booleanProperties = new HashMap<>();
    }
}
