package org.garvora.collectors.aws.athena;

import java.sql.JDBCType;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSKosTerms;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.events.KosCollectorEvent;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.athena.AthenaClient;
import software.amazon.awssdk.services.athena.model.AthenaException;
import software.amazon.awssdk.services.athena.model.Column;
import software.amazon.awssdk.services.athena.model.Database;
import software.amazon.awssdk.services.athena.model.ListDatabasesRequest;
import software.amazon.awssdk.services.athena.model.ListTableMetadataRequest;
import software.amazon.awssdk.services.athena.model.TableMetadata;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityRequest;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityResponse;

/**
 * This provides the {@link AthenaCollector} class, an AWS Athena collector that leverages the
 * <a href="https://docs.aws.amazon.com/AWSJavaSDK/latest/javadoc/com/amazonaws/services/athena/package-summary.html">AWS SDK for Java</a>
 * to catalog the metadata about the Athena databases, tables and columns in AWS and add it to the catalog.
 */
@Slf4j
public class AthenaCollector extends AbstractCoreKosCollector<AthenaCollectorConfig> {
    /**
     * This is used to identify the AWS Athena collector (e.g.
     * {@link KosCollectorMetadata#getCollectorCategory()})
     */
    static final String COLLECTOR_CATEGORY = "AWS";
    /**
     * This is used to identify the AWS Athena collector (e.g.
     * {@link KosCollectorMetadata#getCollectorName()})
     */
    static final String COLLECTOR_NAME = "Athena";
    /**
     * Use a factory to get an instance of a JdbcIriMint for coining IRIs.
     */
    private static final DefaultJdbcIriMintFactory JDBC_IRI_MINT_FACTORY = new DefaultJdbcIriMintFactory();

    /**
     * This will be null normally, but set to a non-null value by tests to mock the credentials.
     */
    private final AwsCredentialsProvider credentialsProvider;

    /**
     * Package-private so tests can inject mock credentials; a null provider leaves both SDK client
     * builders on their default credential lookup.
     */
    AthenaCollector(AwsCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * The public no-argument constructor passes null, so normal runs use the SDK's default
     * credential chain.
     */
    public AthenaCollector() {
        this(null);
    }

    @Override
    protected void collectDetail(AthenaCollectorConfig config, CatalogIriMint catalogIriMint) {
        // Both clients share the same region and credentials and are closed when collection ends,
        // so nothing may keep them after this method returns.
        try (final StsClient stsService = StsClient.builder().credentialsProvider(credentialsProvider).region(
                Region.of(config.getAwsRegion())).build();
             final AthenaClient athenaClient = AthenaClient.builder().credentialsProvider(credentialsProvider).region(Region.of(config.getAwsRegion())).build()) {
            collectDetail(config, stsService, athenaClient);
        }
    }

    /**
     * Try to connect and retrieve the list of Athena databases.
     * It won't process the results of the Athena collection, so we
     * still need to do that even after a dry-run passes.
     *
     * @param config The config used to build the database connection
     */
    @Override
    protected void dryRun(AthenaCollectorConfig config) {
        reportStatusInfo("Running in dry run mode.");
        // Only lists databases and writes nothing to the catalog, so a passing dry run says
        // nothing about table or column access.
        try (final AthenaClient athenaClient = AthenaClient.builder().credentialsProvider(credentialsProvider).region(Region.of(config.getAwsRegion())).build()) {
            List<Database> databases = getAthenaDatabases(athenaClient, config);
            // The null check is defensive: getAthenaDatabases returns an empty list on error, so
            // an empty result covers both missing databases and denied permissions.
            if (databases == null || databases.isEmpty()) {
                getEventReporter().reportEvent(KosCollectorEvent.builder().level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information).type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other).source(AthenaCollector.class).message(
                        "Dry run failed. Either no Athena databases exist or a credential without proper permissions was supplied (see log for details).").build());
                // The exception follows the reported event so the reason reaches the event stream
                // before the run is aborted.
                throw new CollectorException("Dry run failed. Either no Athena databases exist or a credential without proper permissions was supplied (see log for details).");
            }
        }
    }

    /**
     * Do the actual work of collecting the data from the given clients into the catalog model.
     *
     * @param config A configuration for the collector
     * @param stsService An AWS STS client
     * @param athenaClient An AWS Athena client
     */
    private void collectDetail(AthenaCollectorConfig config, StsClient stsService, AthenaClient athenaClient) {
        GetCallerIdentityResponse awsIdentity = getAwsIdentity(stsService);
        // Without a caller identity there is no account for the database location, so nothing at
        // all is written to the catalog.
        if (awsIdentity != null) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging Athena for AWS Account "
                    + awsIdentity.account() + " / user " + awsIdentity.userId() + " in region " + config.getAwsRegion()));

            // Make a database in the catalog which represents the Athena data catalog URI
            JdbcIriMint jdbcIriMint = JDBC_IRI_MINT_FACTORY.createMint(getCatalogModel(), config.getIriBase());
            // The account from STS becomes part of the asset location, so the same catalog name in
            // two accounts or regions yields distinct IRIs.
            DatabaseAsset databaseAsset = createDatabaseAsset(config, awsIdentity.account());
            Resource databaseResource = jdbcIriMint.coinDatabaseIri(databaseAsset);
            addToCatalog(databaseResource);
            getCatalogModel().add(databaseResource, RDF.type, KosTerms.Database);
            getCatalogModel().add(databaseResource, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_ATHENA);
            getCatalogModel().add(databaseResource, KosTerms.localId, config.getAthenaCatalogName());
            getCatalogModel().add(databaseResource, KosTerms.title, config.getAthenaCatalogName());
            getCatalogModel().add(databaseResource, AWSKosTerms.region, config.getAwsRegion());

            // List the databases
            List<Database> databases = getAthenaDatabases(athenaClient, config);
            // An empty list here can mean an unmatched filter or a failed call; either way the
            // data-catalog resource is still written, but with no schemas.
            if (databases.isEmpty()) {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                        "No Athena databases found, or an error occurred while listing databases", "See the log for more information."));
            } else {
                // Add the database schema (i.e. Athena database) / tables / cols to Jena
                databases.forEach(database ->
                        getCatalogModel().add(databaseResource, KosTerms.hasSchema,
                                catalogDatabase(config, athenaClient, database, databaseAsset, databaseResource)));
            }
        }
    }

    /**
     * Add a section of the catalog model for one Athena database.
     *
     * @param config A configuration for the collector
     * @param athenaClient An AWS Athena client
     * @param database The Athena database to catalog
     * @param databaseAsset A {@link DatabaseAsset} used to derive URIs identifying the database
     * @param databaseResource The Catalog resource representing the Athena data catalog
     * @return The resource in the catalog model for the database
     */
    private Resource catalogDatabase(AthenaCollectorConfig config, AthenaClient athenaClient, Database database, DatabaseAsset databaseAsset, Resource databaseResource) {
        String schemaName = database.name();
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging Athena database: " + schemaName));
        // Add a database schema for the AWS Athena Database to RDF
        JdbcIriMint jdbcIriMint = JDBC_IRI_MINT_FACTORY.createMint(getCatalogModel(), config.getIriBase());
        // Schema IRIs derive from the shared database asset plus the Athena database name, so they
        // nest under the data-catalog IRI.
        Resource schemaResource = jdbcIriMint.coinDbSchemaUri(databaseAsset, schemaName);
        getCatalogModel().add(schemaResource, KosTerms.localId, schemaName);
        getCatalogModel().add(schemaResource, KosTerms.title, schemaName);
        getCatalogModel().add(schemaResource, RDF.type, KosTerms.DatabaseSchema);
        addToCatalog(schemaResource);

        // List tables for this database.
        try {
            // All result pages are read, so every table of the database is cataloged.
            athenaClient.listTableMetadataPaginator(ListTableMetadataRequest.builder().catalogName(config.getAthenaCatalogName()).databaseName(schemaName).build()).tableMetadataList()
                    .forEach(table -> getCatalogModel().add(
                            schemaResource, KosTerms.hasTable, catalogTable(config, table, databaseAsset, schemaName)));
        } catch (SdkClientException | AthenaException exception) {
            // Failure is logged and swallowed, so one unreadable database leaves its schema
            // resource without tables and the other databases continue.
            log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Unable to list table metadata for database " + schemaName, "Ensure that valid AWS client credentials are set and the credentials include permissions for athena:ListTableMetadata", exception), exception);
        }
        // The schema resource is returned even when listing tables failed, so the caller still
        // links it with hasSchema.
        return schemaResource;
    }

    /**
     * Add a section of the catalog model for one Athena table.
     *
     * @param config A configuration for the collector
     * @param table A TableMetadata describing the table to add to the catalog
     * @param schemaName The name of the schema (= database) the table is in
     * @param databaseAsset A {@link DatabaseAsset} used to derive URIs identifying the table
     * @return The resource in the catalog model for the table
     */
    private Resource catalogTable(AthenaCollectorConfig config, TableMetadata table, DatabaseAsset databaseAsset, String schemaName) {
        String tableName = table.name();
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging table " + tableName));
        JdbcIriMint jdbcIriMint = JDBC_IRI_MINT_FACTORY.createMint(getCatalogModel(), config.getIriBase());
        Resource tableResource = jdbcIriMint.coinTableUri(databaseAsset, schemaName, tableName);
        addToCatalog(tableResource);

        getCatalogModel().add(tableResource, KosTerms.localId, tableName);
        getCatalogModel().add(tableResource, KosTerms.title, tableName);
        getCatalogModel().add(tableResource, RDF.type, KosTerms.DatabaseTable);

        // Add columns for this table, each linked to the table via hasColumn.
        int columnIndex = 1; // JDBC columns are 1-based
        // The order of the columns in the metadata decides the stored index, so reordering columns
        // changes the indexes.
        for (Column column : table.columns()) {
            getCatalogModel().add(tableResource, KosTerms.hasColumn, catalogColumn(config, column,
                    databaseAsset, schemaName, tableName, columnIndex++));
        }
        return tableResource;
    }

    private Resource catalogColumn(AthenaCollectorConfig config, Column column, DatabaseAsset databaseAsset, String schemaName, String tableName, int columnIndex) {
        String columnName = column.name();
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging column " + columnName));
        JdbcIriMint jdbcIriMint = JDBC_IRI_MINT_FACTORY.createMint(getCatalogModel(), config.getIriBase());
        Resource columnResource = jdbcIriMint.coinColumnUri(databaseAsset, schemaName, tableName, columnName);
        addToCatalog(columnResource);

        getCatalogModel().add(columnResource, RDF.type, KosTerms.DatabaseColumn);
        getCatalogModel().add(columnResource, KosTerms.localId, columnName);
        getCatalogModel().add(columnResource, KosTerms.title, columnName);
        // The comment is optional in Athena, so the nullable helper is used instead of a direct
        // add.
        addNullableStringLiteralToModel(columnResource, KosTerms.description, column.comment());
        getCatalogModel().add(columnResource, KosTerms.columnTypeName, column.type());
        // A typed literal, so the index is stored as a number rather than a plain string.
        getCatalogModel().add(columnResource, KosTerms.columnIndex, getCatalogModel().createTypedLiteral(columnIndex));
        // The lowercase base type name is looked up; a parameterized type such as
        // "decimal(10,2)" or "array<int>" maps by its base name.
        getCatalogModel().add(columnResource, KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(getJdbcColumnType(column)));

        return columnResource;
    }

    /**
     * @param athenaClient An AWS Athena client
     * @param config An AthenaCollectorConfig with the collector configuration
     * @return The Athena databases, limited to the configured database if one is set; empty on error
     */
    private List<Database> getAthenaDatabases(AthenaClient athenaClient, AthenaCollectorConfig config) {
        // Starts empty so any caught failure returns an empty list, never null.
        List<Database> ret = Collections.emptyList();
        try {
            final String database = config.getDatabase();
            // All result pages are read; the database filter is applied on the client
            // side, and null means keep every database.
            List<Database> databases = athenaClient.listDatabasesPaginator(ListDatabasesRequest.builder().catalogName(config.getAthenaCatalogName()).build()).databaseList()
                    .stream().filter(eachDatabase -> database == null || eachDatabase.name().equals(database)).toList();
            // Warns only when a named database was requested but not found; an empty catalog with
            // no filter gives no warning.
            if (databases.isEmpty() && database != null) {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                        "Requested database " + database + " does not exist; no database resources will be written to output catalog"));
            }
            ret = databases;
        } catch (SdkClientException | AthenaException exception) {
            log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Unable to list databases", "Ensure that valid AWS client credentials are set and the credentials include permissions for athena:ListDatabases", exception), exception);
        }
        return ret;
    }

    /**
     * Build a DatabaseAsset describing the Athena database resource being collected.
     *
     * @param config An AthenaCollectorConfig describing the Athena database resource being collected
     * @param account The AWS account # where the resource being collected lives
     * @return A DatabaseAsset describing the resource being collected
     */
    private DatabaseAsset createDatabaseAsset(AthenaCollectorConfig config, String account) {
        // Name and id both use the Athena catalog name, so with the account and region this
        // identifies the data catalog.
        return DatabaseAsset.builder()
                .context(config.getContext())
                .subContext(config.getSubContext())
                .location(getDatabaseLocation(account, config.getAwsRegion()))
                .name(config.getAthenaCatalogName())
                .id(config.getAthenaCatalogName()).build();
    }

    /**
     * Location of the database, as account:region.
     */
    private String getDatabaseLocation(String account, String awsRegion) {
        // For example, account 123456789012 and region us-east-1 give "123456789012:us-east-1".
        return account + ":" + awsRegion;
    }

    /**
     * Get the AWS identity that we're using
     *
     * @param stsService An AWS STS client to use to get the caller identity
     * @return The caller identity the AWS SDK clients are using, or null if it couldn't be retrieved
     */
    private GetCallerIdentityResponse getAwsIdentity(StsClient stsService) {
        GetCallerIdentityResponse ret = null;
        try {
            // Only SdkClientException is caught; a service-side exception from STS propagates to
            // the caller.
            ret = stsService.getCallerIdentity(GetCallerIdentityRequest.builder().build());
        } catch (SdkClientException sdkClientException) {
            log.warn(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Unable to get AWS account, unable to continue", null, sdkClientException), sdkClientException);
        }
        return ret;
    }

    /**
     * Translate Athena types to individual JDBC enum values.
     *
     * @param column The column to get the JDBC type from
     * @return The JDBCType which best represents the input type
     */
    private static JDBCType getJdbcColumnType(Column column) {
        // Matches the lowercase Athena type name with any parameters removed; anything unmatched
        // maps to OTHER.
        int i = switch (column.type().replaceFirst("[(<].*$", "").trim()) {
            case "tinyint" -> JDBCType.TINYINT.getVendorTypeNumber();
            case "smallint" -> JDBCType.SMALLINT.getVendorTypeNumber();
            case "integer", "int" -> JDBCType.INTEGER.getVendorTypeNumber();
            case "bigint" -> JDBCType.BIGINT.getVendorTypeNumber();
            case "float" -> JDBCType.FLOAT.getVendorTypeNumber();
            case "double" -> JDBCType.DOUBLE.getVendorTypeNumber();
            case "decimal" -> JDBCType.DECIMAL.getVendorTypeNumber();
            case "boolean" -> JDBCType.BOOLEAN.getVendorTypeNumber();
            case "char" -> JDBCType.CHAR.getVendorTypeNumber();
            // Interval and JSON types have no JDBC equivalent here and are treated as text.
            case "varchar", "string", "json", "interval day to second", "interval year to month" -> JDBCType.VARCHAR.getVendorTypeNumber();
            case "varbinary" -> JDBCType.VARBINARY.getVendorTypeNumber();
            case "date" -> JDBCType.DATE.getVendorTypeNumber();
            case "time" -> JDBCType.TIME.getVendorTypeNumber();
            case "time with time zone" -> JDBCType.TIME_WITH_TIMEZONE.getVendorTypeNumber();
            case "timestamp" -> JDBCType.TIMESTAMP.getVendorTypeNumber();
            case "timestamp with time zone" -> JDBCType.TIMESTAMP_WITH_TIMEZONE.getVendorTypeNumber();
            case "array" -> JDBCType.ARRAY.getVendorTypeNumber();
            // Both map and row are reported as STRUCT, so the two cannot be told apart by JDBC
            // type.
            case "map" ,"row" -> JDBCType.STRUCT.getVendorTypeNumber();
            default -> JDBCType.OTHER.getVendorTypeNumber();
        };
        // Round-trips through the vendor type number; every branch uses a constant from JDBCType,
        // so valueOf always finds a match.
        return JDBCType.valueOf(i);
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
