/*
 * Collects metadata from Databricks into the shared RDF catalog model by extending the generic
 * JDBC collector with a Databricks SQL dialect, authentication properties and enrichment hooks.
 * The hooks run `DESCRIBE` statements and `information_schema` tag queries; the tag queries run
 * only when the Unity Catalog flag stored by initContext is true. After the standard conversion,
 * postConvert walks the workspace folder tree through the REST wrapper and then, unless workflows
 * are excluded, catalogs jobs, tasks, clusters and notifications. For each schema, the Unity
 * Catalog lineage walk follows table and column lineage recursively, across catalogs. It keeps
 * visited table pairs and harvested table names so that each link is written once and each table
 * is visited once.
 */
package org.garvora.collectors.databricks;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.net.HostAndPort;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.garvora.CollectorException;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosConfig;
import org.garvora.KosTerms;
import org.garvora.collectors.databricks.api.DatabricksApi;
import org.garvora.collectors.databricks.model.AbstractColumnInfo;
import org.garvora.collectors.databricks.model.AbstractTableInfo;
import org.garvora.collectors.databricks.model.AbstractWorkSpaceObject;
import org.garvora.collectors.databricks.model.CatalogColumnInfo;
import org.garvora.collectors.databricks.model.CatalogTableInfo;
import org.garvora.collectors.databricks.model.EntityLineageInfo;
import org.garvora.collectors.databricks.model.Folder;
import org.garvora.collectors.databricks.model.JobInfo;
import org.garvora.collectors.databricks.model.LineageTableInfo;
import org.garvora.collectors.databricks.model.Notebook;
import org.garvora.collectors.databricks.model.UnityCatalogColumnLineage;
import org.garvora.collectors.databricks.model.UnityCatalogTableLineage;
import org.garvora.collectors.databricks.model.cluster.AwsAttributes;
import org.garvora.collectors.databricks.model.cluster.Cluster;
import org.garvora.collectors.databricks.model.job.EmailNotifications;
import org.garvora.collectors.databricks.model.job.GitSource;
import org.garvora.collectors.databricks.model.job.Job;
import org.garvora.collectors.databricks.model.job.JobCluster;
import org.garvora.collectors.databricks.model.job.JobRun;
import org.garvora.collectors.databricks.model.job.Schedule;
import org.garvora.collectors.databricks.model.job.WebhookNotifications;
import org.garvora.collectors.databricks.model.job.task.Task;
import org.garvora.collectors.databricks.model.job.task.TaskLibrary;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DefaultJdbcIriMintFactory;
import org.garvora.collectors.jdbc.JdbcDialect;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.ResilientConnection;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.external_ontologies.PROV;
import org.garvora.util.JsonUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.apache.jena.rdf.model.ResourceFactory.createStringLiteral;
import static org.apache.jena.rdf.model.ResourceFactory.createTypedLiteral;

/**
 * Every REST call goes through the single DatabricksApi held here. This covers health checks, the
 * workspace listing, lineage, jobs, job runs and cluster details. Every triple is written to the
 * inherited catalogModel, which is also read back when duplicates are checked and notebooks are
 * looked up.
 */
public class DatabricksCollector extends AbstractJdbcCollector<DatabricksConfiguration> {

    private final static Logger log = LoggerFactory.getLogger(DatabricksCollector.class);
    /**
     * getCollectorName returns this value.
     */
    static final String COLLECTOR_NAME = "Databricks";
    /**
     * Keys 90 to 92 are row labels in the `DESCRIBE TABLE EXTENDED` output.
     * buildBaseTableMetadataMap stores those rows in each table's extended metadata map, and
     * collectExtendedTableMetadata later reads them back by these labels.
     */
    private static final String EXTENDED_METADATA_KEY_LOCATION = "Location";
    private static final String EXTENDED_METADATA_KEY_PROVIDER = "Provider";
    private static final String EXTENDED_METADATA_KEY_TYPE = "Type";
    private static final String EXTENDED_METADATA_KEY_COLUMN_NAME = "col_name";
    private static final String EXTENDED_METADATA_VALUE_COLUMN_NAME = "data_type";
    /**
     * The key of the boolean in CollectorEnvironmentContext that records whether Unity Catalog is
     * enabled. initContext writes it and isUnityCatalogEnabled reads it.
     */
    private static final String COLLECTOR_ENVIRONMENT_CONTEXT_UNITY_CATALOG_ENABLED = "isUnityCatalogEnabled";
    /**
     * Created once per collector, so all REST traffic for a run shares the same host and retry
     * settings.
     */
    private final DatabricksApi databricksApi;

    /**
     * Takes an existing API wrapper and passes no ConnectionFactory to the superclass, so the base
     * class's no-argument constructor runs.
     */
    public DatabricksCollector(DatabricksApi api) {
        this.databricksApi = api;
    }

    /**
     * logMessageHandler is an inherited field, so it can be passed only after super has run. The
     * API wrapper gets the configured host, maximum retry count and retry delay.
     */
    public DatabricksCollector(ConnectionFactory connectionFactory, DatabricksConfiguration config) {
        super(connectionFactory);
        this.databricksApi = new DatabricksApi(config.getHost(), config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
    }

    public static String makeJdbcUrl(String host,
                                     Integer port,
                                     String httpPath,
                                     String database) {
        // HostAndPort is used only when a host is given. Without a port it renders the bare host,
        // and with a port it renders "host:port".
        HostAndPort server = null;
        if (host != null)
            server = port != null ? HostAndPort.fromParts(host, port) : HostAndPort.fromHost(host);

        // AuthMech=3 pairs with the user/password properties built in getConnectionProperties. The
        // user agent entry carries the collector version taken from KosConfig.
        String url = String.format("jdbc:databricks://%s;HttpPath=%s;AuthMech=3;EnableArrow=0;UserAgentEntry=datadotworld/%s",
                server, httpPath, KosConfig.getVersion());
        // A null database leaves out ConnCatalog, so the session uses the server's default
        // catalog. getAllDatabases relies on this because it connects before any catalog is known.
        if (database != null) {
            url += ";ConnCatalog=%s".formatted(database);
        }
        return url;
    }

    @Override
    public JdbcDialect getJdbcDialect() {
        // A new anonymous dialect is returned on every call. The three type-name sets are
        // upper-case Databricks type names, and identifiers are quoted with backticks.
        return new JdbcDialect() {
            @Override
            public Set<String> getIntegralTypes() {
                return Set.of("TINYINT", "SMALLINT", "INT", "BIGINT");
            }

            @Override
            public Set<String> getFractionalTypes() {
                return Set.of("DOUBLE", "FLOAT", "DECIMAL");
            }

            @Override
            public Set<String> getStringTypes() {
                return Set.of("STRING", "VARCHAR");
            }

            @Override
            public String quoteId(String identifier) {
                // The identifier is wrapped in backticks as given, so `orders` becomes `` `orders`
                // ``.
                return "`" + identifier + "`";
            }

            @Override
            public String quoteId(String... identifiers) {
                // Null parts are dropped before joining, so quoteId(null, "sales", "orders")
                // yields `` `sales`.`orders` `` and a missing catalog does not leave an empty
                // segment.
                return Stream.of(identifiers)
                        .filter(Objects::nonNull)
                        .map(this::quoteId)
                        .collect(Collectors.joining("."));
            }

            @Override
            public String generateSamplingString(int targetSampleSize, int samplePercent) {
                // Only the percentage is used and targetSampleSize is ignored. For example,
                // samplePercent 10 produces "TABLESAMPLE (10 PERCENT )".
                return "TABLESAMPLE (" + samplePercent + " PERCENT )";
            }
        };
    }

    @Override
    public String generateJdbcUrl(DatabricksConfiguration config, String databaseName) {
        // The database name from the base class becomes the ConnCatalog segment of the URL.
        return makeJdbcUrl(config.getHost(), config.getPort(), config.getHttpPath(), databaseName);
    }

    @Override
    public Resource getDatabaseType() {
        return KosTerms.DB_TYPE_DATABRICKS;
    }

    @Override
    protected Set<String> getAllDatabases(DatabricksConfiguration config) throws SQLException {
        Set<String> ret = new HashSet<>();
        try (ResilientConnection connection = connect(config, null);
             Statement s = connection.getConnection().createStatement();
             ResultSet rs = s.executeQuery("show catalogs")) {
            while (rs.next()) {
                // Column index 1 is the catalog name. The label is not used, so driver-specific
                // column names do not matter here.
                ret.add(rs.getString(1));
            }
        }
        return ret;
    }

    @Override
    protected CollectorEnvironmentContext initContext(DatabricksConfiguration config, String databaseName) {
        databricksApi.runHealthCheck(databricksApi.getApiHealthCheck(config));
        var unityCatalogEnabled = databricksApi.isUnityCatalogEnabled(config, databaseName);
        return CollectorEnvironmentContext.builder()
                .booleanProperties(Map.of(COLLECTOR_ENVIRONMENT_CONTEXT_UNITY_CATALOG_ENABLED, unityCatalogEnabled))
                .build();
    }

    @Override
    protected void postConvert(DatabricksConfiguration config, JdbcIriMint mint, ResilientConnection connection, DatabaseAsset databaseAsset, Set<String> schemasToProcess) {
        // The workspace mint and the walk use the same catalog model and IRI base as the JDBC
        // conversion. The walk starts at root "/" with a null parent, so top-level notebooks and
        // folders get no containment link.
        DatabricksIriMint databricksIriMint = new DatabricksIriMintFactory().createMint(getCatalogModel(), config.getIriBase());
        catalogWorkSpace(config, databricksIriMint, null, "/");

        // Jobs are cataloged after the workspace walk on purpose. getNotebookIdByPath finds
        // notebook resources by searching the model for their path titles, so notebook tasks can
        // only be linked once the notebooks are in the graph.
        if (!config.isExcludeWorkflow()) {
            catalogJobs(config);
        }
    }

    @Override
    protected void postStandardSchemaConvert(DatabricksConfiguration config, JdbcIriMint jdbcMint, ResilientConnection connection, DatabaseAsset databaseAsset, String schemaName, Map<String, List<ColumnMetadata>> tableColumnMap) {
        // Collect Unity Catalog lineage unless lineage is disabled
        if (!config.isDisableLineage()) {
            // The keys of tableColumnMap are the table and view names found in this schema, and
            // each one becomes a starting point for the lineage walk.
            catalogUnityCatalogLineage(config, databaseAsset, schemaName, tableColumnMap.keySet());
        }
    }

    @Override
    protected String[] getTableTypesToSearch() {
        // Both spellings are returned so the table-type filter matches whether the driver reports
        // the type in upper or lower case. Views are handled the same way in getViewTypesToSearch.
        return new String[]{"TABLE", "table"};
    }

    @Override
    protected String[] getViewTypesToSearch() {
        return new String[]{"VIEW", "view"};
    }

    @Override
    protected Map<String, BaseTableMetadata> buildBaseTableMetadataMap(DatabricksConfiguration config, String databaseName, DatabaseMetaData databaseMetaData, String databaseSchema) {
        // Starts from the base class's map and adds one `DESCRIBE TABLE EXTENDED` query per table.
        // Every output row is copied into the table's extended metadata map, including rows for
        // columns as well as rows such as "Type", "Owner", "Comment" and "Location". A later row
        // with the same label overwrites an earlier one.
        Map<String, BaseTableMetadata> ret = super.buildBaseTableMetadataMap(config, databaseName, databaseMetaData, databaseSchema);
        String exceptionMessage = "An error occurred while harvesting extended table metadata from Databricks for schema " + databaseSchema;
        try {
            // The connection is taken from the metadata object, so these queries run in the same
            // session and catalog as the base metadata calls. That is why the table names are
            // qualified only by schema.
            Connection conn = databaseMetaData.getConnection();
            ret.forEach((key, baseTableMetadata) -> {
                String schemaName = baseTableMetadata.getParentTableSchemaName();
                String tableName = baseTableMetadata.getTableName();
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks basic table metadata for table " + schemaName + "." + tableName + "."));
                try (Statement s = conn.createStatement()) {
                    // The table name is qualified only as schema.table, so the catalog comes from
                    // the connection's ConnCatalog setting.
                    try (ResultSet rs = s.executeQuery("DESCRIBE TABLE EXTENDED " + schemaName + "." + tableName)) {
                        while (rs.next()) {
                            String colName = rs.getString(EXTENDED_METADATA_KEY_COLUMN_NAME);
                            String dataType = rs.getString(EXTENDED_METADATA_VALUE_COLUMN_NAME);
                            baseTableMetadata.getExtendedMetaData().put(colName, dataType);
                        }
                    }
                    // "Type" and "Comment" come from the rows just stored. When the type is VIEW,
                    // the reported table type is replaced. Remarks are set from "Comment" either
                    // way, and become null when no comment row exists.
                    var tableType = baseTableMetadata.getExtendedMetaData().get(EXTENDED_METADATA_KEY_TYPE);
                    var comment = baseTableMetadata.getExtendedMetaData().get("Comment");
                    if ("VIEW".equalsIgnoreCase(tableType)) {
                        baseTableMetadata.setTableType(tableType);
                        baseTableMetadata.setRemarks(comment);
                    } else {
                        baseTableMetadata.setRemarks(comment);
                    }
                } catch (SQLException e1) {
                    log.warn(logMessageHandler.handleWarningMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            exceptionMessage + " and table " + tableName,
                            "Ensure the credentials used have permissions for \"DESCRIBE TABLE EXTENDED\" for this table.",
                            e1));
                }
            });
        } catch (SQLException e) {
            // Reached only if getConnection fails. The map is still returned, with base metadata
            // only.
            handleConnectionError(exceptionMessage, e);
        }
        return ret;
    }

    @Override
    protected void collectExtendedDatabaseMetadata(Resource databaseResource, DatabaseAsset databaseAsset, CollectorEnvironmentContext context, ResilientConnection connection) {
        String exceptionMessage = "Database exception encountered harvesting extended catalog metadata from Databricks";
        final var databaseName = databaseAsset.getName();
        if (isUnityCatalogEnabled(context)) {
            try {
                Connection conn = connection.getConnection();
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks extended catalog metadata for " + databaseName));
                try (Statement s = conn.createStatement()) {
                    // The catalog name is placed into the FROM clause because identifiers cannot
                    // be bound as JDBC parameters. The query needs no filter because the view is
                    // already scoped to this catalog.
                    try (ResultSet rs = s.executeQuery("SELECT tag_name, tag_value FROM " + databaseName + ".information_schema.catalog_tags")) {
                        while (rs.next()) {
                            createDatabricksTag(databaseResource, rs.getString("tag_name"), rs.getString("tag_value"));
                        }
                    } catch (SQLException e) {
                        String message = "Error occurred while executing 'SELECT tag_name, tag_value FROM information_schema.catalog_tags'" +
                                " query for harvesting catalog tags for " + databaseName +
                                ". Check the appropriate privileges to view the schema information.";
                        reportWarning(logMessageHandler.handleErrorMessage(message, e));
                    }
                } catch (SQLException e) {
                    reportWarning(logMessageHandler.handleErrorMessage(
                            exceptionMessage + " for " + databaseName, e));
                }
            } catch (SQLException e) {
                handleConnectionError(exceptionMessage, e);
            }
        } else {
            // With Unity Catalog off, no tag query is attempted and an informational configuration
            // message is reported instead.
            reportInfo(logMessageHandler.handleInfoMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Unity Catalog is not enabled for database " + databaseName +
                            ", extended metadata (tags) cannot be cataloged for this database."));
        }
    }

    @Override
    protected void collectExtendedSchemaMetadata(Resource schemaResource, DatabaseAsset databaseAsset, String schemaName, CollectorEnvironmentContext context, ResilientConnection connection) {
        String exceptionMessage = "Database exception encountered harvesting extended schema metadata from Databricks";
        final var databaseName = databaseAsset.getName();
        if (isUnityCatalogEnabled(context)) {
            try {
                Connection conn = connection.getConnection();
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks extended schema metadata for " + schemaName));
                // The catalog name goes into the SQL text and the schema name into the placeholder
                // bound on the next line, so only the catalog name becomes part of the statement.
                try (PreparedStatement s = conn.prepareStatement("SELECT tag_name, tag_value FROM " + databaseName + ".information_schema.schema_tags " +
                        " where schema_name = ?")) {
                    s.setString(1, schemaName);
                    try (ResultSet rs = s.executeQuery()) {
                        while (rs.next()) {
                            createDatabricksTag(schemaResource, rs.getString("tag_name"), rs.getString("tag_value"));
                        }
                    } catch (SQLException e) {
                        String message = "Error occurred while executing 'SELECT tag_name, tag_value FROM information_schema.schema_tags'" +
                                " query for harvesting schema tags for " + schemaName +
                                ". Check the appropriate privileges to view the schema information.";
                        reportWarning(logMessageHandler.handleErrorMessage(message, e));
                    }
                } catch (SQLException e) {
                    log.warn(logMessageHandler.handleErrorMessage(exceptionMessage +
                            " for " + schemaName, e), e);
                }
            } catch (SQLException e) {
                handleConnectionError(exceptionMessage, e);
            }
        } else {
            reportWarning(logMessageHandler.handleInfoMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Unity Catalog is not enabled for database " + databaseName +
                            ", extended metadata (tags) cannot be cataloged for schema " + schemaName + " in this database."));
        }
    }

    @Override
    protected void collectExtendedTableMetadata(DatabricksConfiguration config, CollectorEnvironmentContext environmentContext, ResilientConnection connection, String databaseName, String databaseSchema, Map<String, BaseTableMetadata> tableMap) {
        String exceptionMessage = "Database exception encountered harvesting extended table metadata from Databricks";
        try {
            Connection conn = connection.getConnection();
            tableMap.forEach((key, baseTableMetadata) -> {
                Resource tableResource = baseTableMetadata.getTableResource();
                String schemaName = baseTableMetadata.getParentTableSchemaName();
                String tableName = baseTableMetadata.getTableName();
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks extended table metadata for " + schemaName + "." + tableName));
                // These values come from the map filled in buildBaseTableMetadataMap. For
                // non-views, createdTime and modifiedTime below are replaced by the DESCRIBE
                // DETAIL values.
                String tableType = baseTableMetadata.getExtendedMetaData().get(EXTENDED_METADATA_KEY_TYPE);
                String owner = baseTableMetadata.getExtendedMetaData().get("Owner");
                String createdTime = baseTableMetadata.getExtendedMetaData().get("Created Time");
                String modifiedTime = baseTableMetadata.getExtendedMetaData().get("Last Modified");
                String version = null, sizeInBytes = null, partitionColumns = null, numFiles = null;
                // A null type means the earlier DESCRIBE TABLE EXTENDED produced no "Type" row or
                // failed. The return only leaves this lambda, so the remaining tables are still
                // processed.
                if (tableType == null) {
                    log.warn(logMessageHandler.handleWarningMessage("Unable to determine table type for " + schemaName + "." + tableName + ". Skipping extended metadata collection."));
                    return;
                }
                try (Statement s = conn.createStatement()) {
                    if (!"VIEW".equalsIgnoreCase(tableType)) {
                        // If table type is not view then we can run 'DESCRIBE DETAIL' and 'DESCRIBE HISTORY' on it.
                        try (ResultSet rs = s.executeQuery("DESCRIBE DETAIL " + schemaName + "." + tableName)) {
                            // DESCRIBE DETAIL normally returns one row. If it returned more, the
                            // last row's values would win.
                            while (rs.next()) {
                                createdTime = rs.getString("createdAt");
                                modifiedTime = rs.getString("lastModified");
                                sizeInBytes = rs.getString("sizeInBytes");
                                partitionColumns = rs.getString("partitionColumns");
                                numFiles = rs.getString("numFiles");
                            }
                        }
                        // "limit 1" keeps only the newest history entry, so version is the table's
                        // latest version. A failure here only warns and leaves version null.
                        try (ResultSet rs = s.executeQuery("DESCRIBE HISTORY " + schemaName + "." + tableName + " limit 1")) {
                            if (rs.next()) {
                                version = rs.getString("version");
                            }
                        } catch (SQLException e1) {
                            String message = "Error occurred while executing 'DESCRIBE HISTORY'" +
                                    " query for harvesting version information for " + schemaName + "." + tableName;
                            reportWarning(logMessageHandler.handleErrorMessage(message, e1));
                        }
                    }
                    // Collect the table tags only IF unity catalog is enabled for this database
                    if (isUnityCatalogEnabled(environmentContext)) {
                        // Tags are read per table with the schema and table names bound as
                        // parameters. Views reach this point too, because only DETAIL and HISTORY
                        // are limited to non-views.
                        try (PreparedStatement tagStatement = conn.prepareStatement("SELECT tag_name, tag_value FROM " + databaseName + ".information_schema.table_tags " +
                                " where schema_name = ? and table_name = ?")) {
                            tagStatement.setString(1, schemaName);
                            tagStatement.setString(2, tableName);
                            try (ResultSet rs = tagStatement.executeQuery()) {
                                while (rs.next()) {
                                    createDatabricksTag(tableResource, rs.getString("tag_name"), rs.getString("tag_value"));
                                }
                            }
                        } catch (SQLException e1) {
                            String message = "Error occurred while executing 'SELECT tag_name, tag_value FROM information_schema.table_tags'" +
                                    " query for harvesting table tags for " + schemaName + "." + tableName +
                                    ". Check the appropriate privileges to view the schema information.";
                            reportWarning(logMessageHandler.handleErrorMessage(message, e1));
                        }
                    } else {
                        reportInfo(logMessageHandler.handleInfoMessage(
                                KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                                "Unity Catalog is not enabled for database " + databaseName +
                                        ", extended metadata (tags) cannot be cataloged for " + schemaName + "." + tableName + " table."));
                    }
                } catch (SQLException e1) {
                    log.warn(logMessageHandler.handleErrorMessage(
                            exceptionMessage + " for " + schemaName + "." + tableName, e1), e1);
                }

                // The owner becomes a new anonymous Agent resource whose localId is the owner
                // string. Two tables with the same owner therefore get two separate agent nodes.
                if (owner != null) {
                    Resource agentResource = catalogModel.createResource();
                    catalogModel.add(agentResource, RDF.type, KosTerms.Agent);
                    catalogModel.add(agentResource, KosTerms.localId, owner);
                    catalogModel.add(tableResource, KosTerms.hasOwner, agentResource);
                }

                addNullableStringLiteralToModel(tableResource, DatabricksKosTerms.databricksTableType, tableType);
                addNullableStringLiteralToModel(tableResource, DatabricksKosTerms.databricksTableLocation,
                        baseTableMetadata.getExtendedMetaData().get(EXTENDED_METADATA_KEY_LOCATION));
                addNullableStringLiteralToModel(tableResource, DatabricksKosTerms.databricksTableProvider,
                        baseTableMetadata.getExtendedMetaData().get(EXTENDED_METADATA_KEY_PROVIDER));
                addNullableStringLiteralToModel(tableResource, KosTerms.created, createdTime);
                addNullableStringLiteralToModel(tableResource, KosTerms.lastModified, modifiedTime);
                // Size, file count and version arrive as strings. getNumberFromString turns them
                // into Long values, or null when missing or unparsable, so a bad value adds no
                // size triple.
                addNullableLongLiteralToModel(tableResource, DatabricksKosTerms.databricksTableSize,
                        getNumberFromString(sizeInBytes, tableName, "table size in bytes"));
                // The "Table Properties" row is one string. addDatabricksTableProperties splits it
                // into separate key/value pair resources.
                addDatabricksTableProperties(tableResource, baseTableMetadata.getExtendedMetaData().get("Table Properties"));
                addDatabricksTablePartitionColumns(tableResource, partitionColumns);
                addNullableLongLiteralToModel(tableResource, DatabricksKosTerms.databricksTableFileCount,
                        getNumberFromString(numFiles, tableName, "number of files"));
                addNullableLongLiteralToModel(tableResource, DatabricksKosTerms.databricksTableVersion,
                        getNumberFromString(version, tableName, "version"));
            });

        } catch (SQLException e) {
            handleConnectionError(exceptionMessage, e);
        }
    }

    @Override
    protected void collectExtendedColumnMetadata(DatabricksConfiguration config, CollectorEnvironmentContext environmentContext, ResilientConnection connection, String databaseName, String databaseSchema,
            Map<String, BaseTableMetadata> tableMap, Map<String, List<ColumnMetadata>> columnMap) {
        if (isUnityCatalogEnabled(environmentContext)) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks extended table metadata for the tables columns in schema: " + databaseSchema));
            columnMap.entrySet().stream()
                    .filter(entry -> tableMap.containsKey(entry.getKey()))
                    .forEach(entry -> harvestColumnTags(connection, databaseSchema, databaseName, entry.getKey(), entry.getValue()));
        } else {
            reportInfo(logMessageHandler.handleInfoMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Unity Catalog is not enabled for database " + databaseName +
                            ", extended metadata (tags) cannot be cataloged for table/view columns."));
        }
    }

    @Override
    protected Properties getConnectionProperties(DatabricksConfiguration config) {
        Properties properties = new Properties();
        properties.putAll(config.getJdbcProperties());
        var user = config.getUser();
        var password = config.getPassword();
        var token = config.getToken();

        // Validate authentication options
        if (StringUtils.isEmpty(token) && (StringUtils.isEmpty(user) || StringUtils.isEmpty(password))) {
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "No authentication information provided",
                    "Either user and password or token must be specified", null));
            throw new CollectorException("No authentication information provided, either user and password or token must be specified");
        }
        // Fails when a token is set together with a user or a password, even if only one of them
        // is filled in. A token plus user "alice" with no password is rejected.
        if ((!StringUtils.isEmpty(token)) && !(StringUtils.isEmpty(user) && StringUtils.isEmpty(password))) {
            log.warn(logMessageHandler.handleErrorMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "Token and username/password are mutually exclusive options",
                    "Specify either username/password or token for authentication", null));
            throw new CollectorException("Token and username/password are mutually exclusive options, specify only one of these");
        }

        // authentication options look fine
        if (!StringUtils.isEmpty(user) && !StringUtils.isEmpty(password)) {
            properties.put("user", user);
            properties.put("password", password);
        } else if (!StringUtils.isEmpty(token)) {
            properties.put("user", "token");
            properties.put("password", config.getToken());
        }

        return properties;
    }

    /**
     * Parses decimal text into a Long. For example, "1024" gives 1024, while null gives null
     * silently. Text such as "1.5" or "12 MB" logs a warning naming the table and the field
     * context, then gives null.
     */
    private Long getNumberFromString(String numberString, String tableName, String context) {
        if (numberString != null) {
            try {
                return Long.parseLong(numberString);
            } catch (NumberFormatException e) {
                var message = "Unable to parse numeric value for " + context + ", " +
                        "for table " + tableName + ". Value was " + numberString;
                log.warn(logMessageHandler.handleWarningMessage(message));
            }
        }
        return null;
    }

    private void addDatabricksTableProperties(Resource tableResource, String tableProperties) {
        if (tableProperties != null) {
            // Using regex here.
            extractKeyValuePairs(tableProperties)
                    .forEach((key, value) -> createKeyValuePair(tableResource, key, value));
        }
    }

    @VisibleForTesting
    static protected Map<String, String> extractKeyValuePairs(String propertiesString) {
        Map<String, String> keyValueMap = new HashMap<>();
        // Regular expression pattern to extract key-value pairs
        Pattern pattern = Pattern.compile("([\\w.]+)=([\\w\\d]+)");
        Matcher matcher = pattern.matcher(propertiesString);
        while (matcher.find()) {
            keyValueMap.put(matcher.group(1), matcher.group(2));
        }
        return keyValueMap;
    }

    /**
     * partitionColumns from DESCRIBE DETAIL is parsed as a JSON string array, and each element
     * becomes its own triple. For example, ["date","region"] adds two values. Text that is not a
     * JSON array only logs a warning, and the table keeps no partition values.
     */
    private void addDatabricksTablePartitionColumns(Resource tableResource, String partitionColumnStr) {
        try {
            if (partitionColumnStr != null) {
                var partitionColumns = JsonUtil.parseJsonObject(partitionColumnStr, String[].class);
                Arrays.stream(partitionColumns).forEach(data -> catalogModel.add(
                        tableResource, DatabricksKosTerms.databricksTablePartitionColumns, data));
            }
        } catch (JsonProcessingException e) {
            log.warn(logMessageHandler.handleWarningMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                    "Error encountered while parsing partition columns",
                    "See the log for more information.", e), e);
        }
    }

    @Override
    protected String getViewSql(DatabricksConfiguration config, String databaseName, BaseTableMetadata baseTableMetadata) {
        String ret = null;
        try (ResilientConnection resilientConnection = connect(config, databaseName);
             Statement s = resilientConnection.getConnection().createStatement()) {
            try (ResultSet rs = s.executeQuery("DESCRIBE TABLE EXTENDED " + baseTableMetadata.getParentTableSchemaName() + "." + baseTableMetadata.getTableName())) {
                while (rs.next()) {
                    String colName = rs.getString(EXTENDED_METADATA_KEY_COLUMN_NAME);
                    String dataType = rs.getString(EXTENDED_METADATA_VALUE_COLUMN_NAME);
                    if ("View Text".equals(colName)) {
                        ret = dataType;
                        // The loop stops at the first "View Text" row, so later rows are never
                        // read.
                        break;
                    }
                }
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleWarningMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "An error was encountered while fetching databricks view definition sql, lineage can not be harvested" +
                            " for view " + baseTableMetadata.getTableName() + " in schema " + baseTableMetadata.getParentTableSchemaName() + ".",
                    "Ensure the credentials used have permissions for \"DESCRIBE TABLE EXTENDED\" for this view.",
                    e));
        }
        return ret;
    }

    @Override
    protected ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        return sqlParser.parseSelectStatement(viewDefinitionSql);
    }

    @Override
    protected void dryRun(DatabricksConfiguration config) {
        if (config.getDatabase() == null) {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "dry run is not supported when configuration does not specify a single specific database"));
            return;
        }
        try (ResilientConnection connection = connect(config, config.getDatabase())) {
            DatabaseMetaData databaseMetaData = connection.getConnection().getMetaData();
            log.info(logMessageHandler.handleCollectorStatusMessage("Connected to database " + databaseMetaData.getDriverName() + ", version " + databaseMetaData.getDriverVersion()));

            // Any exception from DESCRIBE CATALOG is reported as a missing or inaccessible
            // database. This hides the underlying error text, but the catch below includes the
            // resulting message.
            try (PreparedStatement statement = connection.getConnection().prepareStatement("DESCRIBE CATALOG " + config.getDatabase())) {
                try (ResultSet rs = statement.executeQuery()) {
                    while (rs.next()) {
                        log.info(logMessageHandler.handleCollectorStatusMessage(rs.getString("info_name") + " :" + rs.getString("info_value")));
                    }
                }
            } catch (Exception e) {
                throw new CollectorException("Database '" + config.getDatabase() + "' not found or you may not have access to it");
            }

            List<String> schemaList = getSchemasInCatalog(databaseMetaData, config.getDatabase());
            // Schema names are compared exactly against the list, so "Sales" does not match a
            // schema reported as "sales".
            for (String schemaName : config.getSchema()) {
                if (!schemaList.contains(schemaName)) {
                    throw new CollectorException("Schema '" + schemaName + "' does not exist in '" + config.getDatabase() + "'");
                }
            }
            log.info(logMessageHandler.handleCollectorStatusMessage("Schemas in this database : " + schemaList));
        } catch (Exception e) {
            log.error(logMessageHandler.handleErrorMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection, "Dry Run Failed.", null, e));
            throw new CollectorException("Dry Run Failed. " + e.getMessage());
        }
    }

    /**
     * Scans every schema the driver reports and keeps those whose TABLE_CATALOG equals the given
     * catalog name exactly.
     */
    private List<String> getSchemasInCatalog(DatabaseMetaData databaseMetaData, String catalogName) throws SQLException {
        List<String> schemas = new ArrayList<>();
        try (ResultSet resultSetSchema = databaseMetaData.getSchemas()) {
            while (resultSetSchema.next()) {
                if (resultSetSchema.getString("TABLE_CATALOG").equals(catalogName)) {
                    schemas.add(resultSetSchema.getString("TABLE_SCHEM"));
                }
            }
        }
        return schemas;
    }

    /**
     * Walks the workspace depth-first, starting from one path. Notebooks at this level are
     * cataloged first, then each folder is cataloged and recursed into with its own path and its
     * resource as the new parent. Each level costs one API listing call, and the recursion is as
     * deep as the folder tree.
     */
    private void catalogWorkSpace(DatabricksConfiguration config, DatabricksIriMint mint, Resource resource, String path) {
        List<AbstractWorkSpaceObject> workspaceObjectList = databricksApi.getWorkspaceObjectList(config, path);
        addNotebookObjectToGraph(config, mint, resource, workspaceObjectList);
        DatabricksApi.filterWorkspaceObject(workspaceObjectList, Folder.class).forEach(folder -> {
            // Add folder object and its metadata to the graph
            Resource databricksResource = catalogFolderObject(config, mint, resource, folder);
            catalogWorkSpace(config, mint, databricksResource, folder.getPath());
        });
    }

    /**
     * Writes the shared triples for a workspace object: its type, its object id as localId, and
     * its full path as title. getNotebookIdByPath later matches notebooks by exactly this title.
     */
    private void addDatabricksObjectToGraph(Resource resource, AbstractWorkSpaceObject workSpaceObject, Resource typeResource) {
        getCatalogModel().add(resource, RDF.type, typeResource);
        getCatalogModel().add(resource, KosTerms.localId, workSpaceObject.getObjectId());
        addNullableStringLiteralToModel(resource, KosTerms.title, workSpaceObject.getPath());
    }

    /**
     * Only Notebook entries are taken from the listing. Folders are handled by the recursion in
     * catalogWorkSpace.
     */
    private void addNotebookObjectToGraph(DatabricksConfiguration config, DatabricksIriMint mint, Resource parentResource, List<AbstractWorkSpaceObject> workspaceObjectList) {
        DatabricksApi.filterWorkspaceObject(workspaceObjectList, Notebook.class).forEach(notebook ->
                catalogNotebookObject(config, mint, parentResource, notebook));
    }

    private void catalogNotebookObject(DatabricksConfiguration config, DatabricksIriMint mint, Resource parentResource, Notebook notebook) {

        // The object IRI is built from context, object type and id. The record IRI also includes
        // the catalog name, so the same notebook cataloged under another catalog name gets a
        // separate record but the same object IRI.
        Resource databricksResource = mint.coinDatabricksObjectUri(config.getContext(), notebook.getObjectType(), notebook.getObjectId());
        Resource databricksRecordResource = mint.coinDatabricksObjectRecordUri(config.getCatalogName(), config.getContext(), notebook.getObjectType(), notebook.getObjectId());
        createCatalogRecord(databricksRecordResource, databricksResource);
        // Add notebook object and its metadata to the graph
        addDatabricksObjectToGraph(databricksResource, notebook, DatabricksKosTerms.DatabricksNotebook);
        // add notebook language and Link to parent
        if (notebook.getLanguage() != null && notebook.getLanguage().getResource() != null) {
            getCatalogModel().add(databricksResource, DatabricksKosTerms.hasLanguage, notebook.getLanguage().getResource());
        }
        if (parentResource != null) {
            getCatalogModel().add(parentResource, DatabricksKosTerms.containsDatabricksResource, databricksResource);
        }
    }

    /**
     * Same pattern as catalogNotebookObject, but returns the folder resource so catalogWorkSpace
     * can use it as the parent of the folder's contents.
     */
    private Resource catalogFolderObject(DatabricksConfiguration config, DatabricksIriMint mint, Resource resource, Folder folder) {

        Resource databricksResource = mint.coinDatabricksObjectUri(config.getContext(), folder.getObjectType(), folder.getObjectId());
        Resource databricksRecordResource = mint.coinDatabricksObjectRecordUri(config.getCatalogName(), config.getContext(), folder.getObjectType(), folder.getObjectId());
        createCatalogRecord(databricksRecordResource, databricksResource);
        // Add folder object and its metadata to the graph
        addDatabricksObjectToGraph(databricksResource, folder, DatabricksKosTerms.DatabricksFolder);
        // Link to parent
        if (resource != null) {
            getCatalogModel().add(resource, DatabricksKosTerms.containsDatabricksResource, databricksResource);
        }

        return databricksResource;
    }

    /**
     * Asks the API afresh whether Unity Catalog is enabled for this database instead of reading
     * the context flag. The two visited sets are created per call, so they are shared by every
     * table of this schema but not across schemas.
     */
    private void catalogUnityCatalogLineage(DatabricksConfiguration config,
                                            DatabaseAsset databaseAsset,
                                            String schemaName,
                                            Set<String> tables) {

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Unity Catalog Lineage"));
        // Check if unity catalog is enabled
        String databaseName = databaseAsset.getName();
        if (databricksApi.isUnityCatalogEnabled(config, databaseName)) {
            HashSet<TableLineagePair> visitedTablePairs = new HashSet<>();
            HashSet<String> harvestedTables = new HashSet<>();
            // Each starting table gets its own job-run cache, so a job's latest run may be fetched
            // again for another starting table in the same schema.
            tables.forEach(table -> catalogTableLineage(config, databaseAsset, schemaName, table, new HashMap<>(), visitedTablePairs, harvestedTables));
        } else {
            log.info(logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unity Catalog is not enabled for database " + databaseName +
                            ", lineage cannot be cataloged for this database."));
        }
    }

    /**
     * Processes one table at most once per schema call, keyed by catalog.schema.table. It fetches
     * upstream and downstream lineage, writes a link for each table pair not seen before, and
     * recurses into the neighbor, possibly in another catalog. It then catalogs the table's own
     * metadata and column lineage.
     */
    private void catalogTableLineage(DatabricksConfiguration config,
                                     DatabaseAsset databaseAsset,
                                     String schemaName,
                                     String tableName,
                                     Map<String, JobRun> jobRunMap,
                                     Set<TableLineagePair> visitedTablePairs,
                                     Set<String> harvestedTables) {
        String qualifiedTableName = databaseAsset.getName() + "." + schemaName + "." + tableName;
        // Names are compared case-sensitively, so "Main.s.t" and "main.s.t" count as different
        // tables here.
        if (!harvestedTables.contains(qualifiedTableName)) {
            harvestedTables.add(qualifiedTableName);
            JdbcIriMint jdbcIriMint = new DefaultJdbcIriMintFactory().createMint(getCatalogModel(), config.getIriBase());
            log.info(logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Harvesting Unity Catalog Lineage for table " + qualifiedTableName));
            UnityCatalogTableLineage tableLineage = databricksApi.getUnityCatalogTableLineage(config, qualifiedTableName);
            // With no table lineage, only the table metadata below is collected.
            if (tableLineage != null) {
                Resource tableResource = jdbcIriMint.coinTableUri(databaseAsset, schemaName, tableName);
                // Upstream tables
                tableLineage.getUpstreamTables().stream()
                        .filter(entityLineageInfo ->
                                entityLineageInfo != null && entityLineageInfo.getTableInfo() != null)
                        .forEach(entityLineageInfo -> {
                            LineageTableInfo upstreamTableInfo = entityLineageInfo.getTableInfo();
                            // The pair is (upstream table → this table). Example with A→B→C
                            // starting at B: (A,B) is written and A is visited. From A, the
                            // downstream pair (A,B) is already in the set and skipped. Back at B,
                            // (B,C) is written and C is visited, and C's upstream pair (B,C) is
                            // skipped.
                            TableLineagePair pair = TableLineagePair.builder()
                                    .sourceQualifiedTableName(upstreamTableInfo.getQualifiedTableName())
                                    .targetQualifiedTableName(qualifiedTableName)
                                    .build();

                            // recursive loop detection
                            if (!visitedTablePairs.contains(pair)) {
                                // catalogTableResource returns null when the upstream entry lacks
                                // a catalog or schema name. writeLineageStatements then logs a
                                // warning instead of linking, but the pair is still marked and
                                // recursion still happens.
                                writeLineageStatements(config, schemaName, tableName, jobRunMap, "upstream",
                                        entityLineageInfo, catalogTableResource(config, databaseAsset, upstreamTableInfo), tableResource);
                                visitedTablePairs.add(pair);
                                // If the upstream table lives in another catalog, the recursion
                                // runs with an asset for that catalog. Its IRIs and qualified name
                                // then use the other catalog's name.
                                DatabaseAsset upstreamTableDatabaseAsset = getDatabaseAssetForExternalDatabase(databaseAsset, upstreamTableInfo.getCatalogName());

                                //Recurse
                                catalogTableLineage(config, upstreamTableDatabaseAsset, upstreamTableInfo.getSchemaName(), upstreamTableInfo.getName(), jobRunMap, visitedTablePairs, harvestedTables);
                            }
                        });

                // Downstream tables
                tableLineage.getDownstreamTables().stream()
                        .filter(entityLineageInfo ->
                                entityLineageInfo != null && entityLineageInfo.getTableInfo() != null)
                        .forEach(entityLineageInfo -> {
                            LineageTableInfo downstreamTableInfo = entityLineageInfo.getTableInfo();
                            // For downstream tables the pair direction is reversed, (this table →
                            // downstream). The same pair reached from the other side is therefore
                            // recognised as already written.
                            TableLineagePair pair = TableLineagePair.builder()
                                    .targetQualifiedTableName(downstreamTableInfo.getQualifiedTableName())
                                    .sourceQualifiedTableName(qualifiedTableName)
                                    .build();

                            // recursive loop detection
                            if (!visitedTablePairs.contains(pair)) {
                                writeLineageStatements(config, schemaName, tableName, jobRunMap, "downstream",
                                        entityLineageInfo, tableResource, catalogTableResource(config, databaseAsset, downstreamTableInfo));
                                visitedTablePairs.add(pair);
                                DatabaseAsset upstreamTableDatabaseAsset = getDatabaseAssetForExternalDatabase(databaseAsset, downstreamTableInfo.getCatalogName());

                                //Recurse
                                catalogTableLineage(config, upstreamTableDatabaseAsset, downstreamTableInfo.getSchemaName(), downstreamTableInfo.getName(), jobRunMap, visitedTablePairs, harvestedTables);
                            }
                        });
            }

            // collect all the tables metadata along with the column lineage
            catalogUnityCatalogTable(config, databaseAsset, schemaName, tableName);
        }
    }

    /**
     * Fetches the table's Unity Catalog description, creates or reuses its table resource, then
     * catalogs every column with column lineage. A null response skips the table.
     */
    private void catalogUnityCatalogTable(DatabricksConfiguration config, DatabaseAsset databaseAsset, String schemaName, String tableName) {
        String qualifiedTableName = databaseAsset.getName() + "." + schemaName + "." + tableName;
        log.info(logMessageHandler.handleInfoMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Status_Update,
                "Harvesting Unity Catalog metadata for table " + qualifiedTableName));

        CatalogTableInfo tableInfo = databricksApi.getUnityCatalogTableInfo(config, qualifiedTableName);
        if (tableInfo != null) {
            Resource tableResource = catalogTableResource(config, databaseAsset, tableInfo);
            tableInfo.getColumns().forEach(column ->
                    catalogColumn(config, databaseAsset, schemaName, tableName, tableResource, column));
        }

    }

    /**
     * Creates the column resource and its lineage, then adds each attribute only if the column
     * does not already have that property. Values written by the JDBC pass therefore win, and
     * revisiting the column adds no second value.
     */
    private void catalogColumn(DatabricksConfiguration config, DatabaseAsset databaseAsset, String schemaName, String tableName, Resource tableResource, CatalogColumnInfo column) {
        Resource columnResource = collectColumnLineage(config, databaseAsset, schemaName, tableName, column.getName());
        catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);

        if (!catalogModel.contains(columnResource, KosTerms.hasJdbcType))
            catalogModel.add(columnResource, KosTerms.hasJdbcType, column.getColumnTypeResource());

        if (!catalogModel.contains(columnResource, KosTerms.columnTypeName))
            addNullableStringLiteralToModel(columnResource, KosTerms.columnTypeName, column.getTypeName());

        // The API position starts at zero while columnIndex starts at one, so position 0 is stored
        // as index 1.
        if (!catalogModel.contains(columnResource, KosTerms.columnIndex))
            addNullableIntLiteralToModel(columnResource, KosTerms.columnIndex, column.getPosition() + 1);

        if (!catalogModel.contains(columnResource, KosTerms.columnIsNullable))
            addNullableBooleanLiteralToModel(columnResource, KosTerms.columnIsNullable, column.getNullable());

        if (!catalogModel.contains(columnResource, KosTerms.description))
            addNullableStringLiteralToModel(columnResource, KosTerms.description, column.getComment());
    }

    /**
     * Issues one query per table that returns tags for all of its columns. Each row is matched to
     * column metadata ignoring case, so a tag row for "ID" attaches to the column named "id". Rows
     * naming no known column are dropped.
     */
    private void harvestColumnTags(ResilientConnection connection, String databaseSchema, String databaseName, String tableName, List<ColumnMetadata> columnMetadataList) {

        String exceptionMessage = "Database exception encountered harvesting extended columns metadata from Databricks";

        try {
            Connection conn = connection.getConnection();
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting Databricks extended columns metadata in " + tableName));
            try (PreparedStatement statement = conn.prepareStatement("SELECT column_name, tag_name, tag_value FROM " + databaseName + ".information_schema.column_tags " +
                    " where schema_name = ? and table_name = ?")) {
                statement.setString(1, databaseSchema);
                statement.setString(2, tableName);
                try (ResultSet rs = statement.executeQuery()) {
                    while (rs.next()) {

                        String columnName = rs.getString("column_name");
                        String tagName = rs.getString("tag_name");
                        String tagValue = rs.getString("tag_value");
                        columnMetadataList.forEach(columnMetadata -> {
                            if (columnMetadata.getColumnName().equalsIgnoreCase(columnName)) {
                                createDatabricksTag(columnMetadata.getColumnResource(), tagName, tagValue);
                            }
                        });
                    }
                }
            } catch (SQLException e) {
                reportWarning(logMessageHandler.handleErrorMessage(
                        exceptionMessage + " for " + databaseSchema + "." + tableName, e));
            }
        } catch (SQLException e) {
            handleConnectionError(exceptionMessage, e);
        }
    }

    /**
     * Returns the stored flag. The result is null when the context has no entry for the key.
     */
    private Boolean isUnityCatalogEnabled(CollectorEnvironmentContext context) {
        return context.getBooleanProperties().get(COLLECTOR_ENVIRONMENT_CONTEXT_UNITY_CATALOG_ENABLED);
    }

    /**
     * Links the target table to its source table with sourcedDataFrom. Unless workflows are
     * excluded, it also ties each job in the lineage entry to the link through a qualified
     * derivation and wasGeneratedBy. If either table resource is null, it only logs a warning
     * naming the direction.
     */
    private void writeLineageStatements(DatabricksConfiguration config,
                                        String schemaName,
                                        String tableName,
                                        Map<String, JobRun> jobRunMap,
                                        String directionLabel,
                                        EntityLineageInfo entityLineageInfo,
                                        Resource sourceTableResource,
                                        Resource targetTableResource) {
        DatabricksIriMint databricksIriMint = new DatabricksIriMintFactory().createMint(getCatalogModel(), config.getIriBase());
        if (targetTableResource != null && sourceTableResource != null) {
            // Link target table to its source table
            catalogModel.add(targetTableResource, KosTerms.sourcedDataFrom, sourceTableResource);
            // get all the job information and catalog jobs if it is enabled.
            if (!config.isExcludeWorkflow()) {
                entityLineageInfo.getJobInfos().forEach(jobInfo -> {
                    // The job IRI is built the same way as in catalogJobs, so lineage triples
                    // point at the same job resource that the job harvest describes.
                    Resource jobResource = databricksIriMint.coinDatabricksObjectUri(
                            config.getContext(), DatabricksObjectType.JOB, jobInfo.getJobId());
                    Resource runActivityResource = catalogJobRun(config, jobInfo, jobResource, jobRunMap);
                    // Only record the derivation when a completed job run was found
                    if (runActivityResource != null) {
                        writeQualifiedDerivation(targetTableResource, sourceTableResource, runActivityResource);
                        catalogModel.add(targetTableResource, PROV.wasGeneratedBy, jobResource);
                    }
                });
            }
        } else {
            log.warn(logMessageHandler.handleWarningMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Encountered error while cataloging " + directionLabel + " table lineage for table " + tableName + " in schema " + schemaName,
                    "See the log for more information."));
        }
    }

    /**
     * Looks up the latest completed run of a job and writes it as a prov:Activity associated with
     * the job, with start and end times in UTC. It returns null when no run is found.
     */
    private Resource catalogJobRun(DatabricksConfiguration config,
                                   JobInfo jobInfo, Resource jobResource,
                                   Map<String, JobRun> jobRunMap) {
        Resource runActivityResource = null;
        DatabricksIriMint databricksIriMint = new DatabricksIriMintFactory().createMint(getCatalogModel(), config.getIriBase());
        // catalog only completed run so that we add all the activity properties.
        JobRun jobRun = jobRunMap.computeIfAbsent(jobInfo.getJobId(), k -> databricksApi.getLatestCompletedJobRun(config, jobInfo.getJobId()));
        if (jobRun != null) {
            runActivityResource = databricksIriMint.coinDatabricksObjectUri(
                    config.getContext(), DatabricksObjectType.JOB_RUN, jobRun.getRunId());
            catalogModel.add(runActivityResource, PROV.wasAssociatedWith, jobResource);
            catalogModel.add(runActivityResource, KosTerms.localId, jobRun.getRunId());
            catalogModel.add(runActivityResource, RDF.type, PROV.Activity);
            // getZonedDateTime maps a zero timestamp to null, so a run missing a start or end time
            // gets no such property.
            addNullableZonedDateTimeLiteralToModel(runActivityResource, PROV.startedAtTime,
                    getZonedDateTime(jobRun.getStartTime()));
            addNullableZonedDateTimeLiteralToModel(runActivityResource, PROV.endedAtTime,
                    getZonedDateTime(jobRun.getEndTime()));
        } else {
            log.info(logMessageHandler.handleInfoMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Permissions,
                    "The user may not have sufficient permission to access job details. No completed job run found for job " + jobInfo.getJobId()));
        }

        return runActivityResource;
    }

    /**
     * Adds a qualified derivation node linking the source entity and the activity, unless the
     * target already has one with that same entity and activity. Each derivation is a new blank
     * node, so without this check a repeated call, for example from another schema's lineage walk,
     * would add an identical second node.
     */
    private void writeQualifiedDerivation(Resource targetResource, Resource sourceResource, Resource activityResource) {

        //check exising entity derivation
        boolean dup = catalogModel.getGraph().find(targetResource.asNode(), PROV.qualifiedDerivation.asNode(), Node.ANY)
                .toList().stream()
                .filter(t -> catalogModel.getGraph().contains(t.getObject(), PROV.entity.asNode(), sourceResource.asNode()))
                .anyMatch(t -> catalogModel.getGraph().contains(t.getObject(), PROV.hadActivity.asNode(), activityResource.asNode()));

        if (!dup) {
            Resource qdResource = catalogModel.createResource();
            catalogModel.add(qdResource, PROV.entity, sourceResource);
            catalogModel.add(qdResource, PROV.hadActivity, activityResource);
            catalogModel.add(targetResource, PROV.qualifiedDerivation, qdResource);
        }
    }

    /**
     * Creates the column resource for this table's column, then fetches its Unity Catalog lineage.
     * Each upstream column is linked as a column this one selects data from. Each downstream
     * column is linked as selecting data from this one. Returns the column resource whether or not
     * lineage exists.
     */
    private Resource collectColumnLineage(DatabricksConfiguration config, DatabaseAsset databaseAsset, String schemaName, String tableName, String columnName) {

        Resource columnResource = catalogColumnResource(config, databaseAsset, databaseAsset.getName(), schemaName, tableName, columnName);
        UnityCatalogColumnLineage columnLineage = databricksApi.getUnityCatalogColumnLineage(
                config, databaseAsset.getName() + "." + schemaName + "." + tableName, columnName);
        if (columnLineage != null) {
            //Upstream columns
            columnLineage.getUpstreamColumns().forEach(upstreamColumn -> {
                // Upstream columns may be in another catalog. catalogColumnResource switches the
                // database asset to that catalog and returns null when the entry has no schema or
                // table.
                Resource sourceColumnResource = catalogColumnResource(config, databaseAsset, upstreamColumn);
                if (sourceColumnResource != null) {
                    catalogModel.add(columnResource, KosTerms.selectsDataFrom, sourceColumnResource);
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                            "Encountered error while cataloging upstream column lineage for column " + columnName + ", this column was missing the schema or table name."));
                }
            });
            //Downstream columns
            columnLineage.getDownstreamColumns().forEach(downstreamColumn -> {
                Resource targetColumnResource = catalogColumnResource(config, databaseAsset, downstreamColumn);
                if (targetColumnResource != null) {
                    catalogModel.add(targetColumnResource, KosTerms.selectsDataFrom, columnResource);
                } else {
                    log.warn(logMessageHandler.handleWarningMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                            "Encountered error while cataloging downstream column lineage for column " + columnName + ", this column was missing the schema or table name."));
                }
            });
        }

        return columnResource;
    }

    /**
     * Builds a table resource from Unity Catalog table information, including a database node, a
     * schema node and the links between them. It returns null and logs a warning when the catalog
     * or schema name is missing.
     */
    private Resource catalogTableResource(DatabricksConfiguration config, DatabaseAsset databaseAsset, AbstractTableInfo tableInfo) {
        Resource tableResource = null;
        if (tableInfo.getCatalogName() != null && tableInfo.getSchemaName() != null) {
            JdbcIriMint jdbcIriMint = new DefaultJdbcIriMintFactory().createMint(catalogModel, config.getIriBase());
            DatabaseAsset tableDatabaseAsset = getDatabaseAssetForExternalDatabase(databaseAsset, tableInfo.getCatalogName());
            Resource crossDb = jdbcIriMint.coinDatabaseIri(tableDatabaseAsset);
            // A database resource with its record, type, database type and localId is written only
            // when the table's catalog differs from the current one, ignoring case. A table in
            // "MAIN" seen from "main" therefore gets no extra database node here.
            if (!tableInfo.getCatalogName().equalsIgnoreCase(databaseAsset.getName())) {
                Resource crossDbRec = jdbcIriMint.coinDatabaseRecordIri(config.getCatalogName(), tableDatabaseAsset);
                createCatalogRecord(crossDbRec, crossDb);
                catalogModel.add(crossDb, RDF.type, KosTerms.Database);
                catalogModel.add(crossDb, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_DATABRICKS);
                catalogModel.add(crossDb, KosTerms.localId, tableInfo.getCatalogName());
            }

            // The schema and its hasSchema link are added every time. Repeating them is harmless
            // because the model stores each triple only once.
            Resource databaseSchemaResource = jdbcIriMint.coinDbSchemaUri(tableDatabaseAsset, tableInfo.getSchemaName());
            catalogModel.add(databaseSchemaResource, RDF.type, KosTerms.DatabaseSchema);
            catalogModel.add(databaseSchemaResource, KosTerms.localId, tableInfo.getSchemaName());

            // Link schema with db
            catalogModel.add(crossDb, KosTerms.hasSchema, databaseSchemaResource);

            //Create table resource from unity catalog table information
            tableResource = jdbcIriMint.coinTableUri(tableDatabaseAsset, tableInfo.getSchemaName(), tableInfo.getName());
            Resource tableRecordResource = jdbcIriMint.coinTableRecordUri(config.getCatalogName(), tableDatabaseAsset, tableInfo.getSchemaName(), tableInfo.getName());
            // Create catalog record
            createCatalogRecord(tableRecordResource, tableResource);
            // The view flag from the API chooses between the view type and the table type.
            catalogModel.add(tableResource, RDF.type, (tableInfo.isView() ? KosTerms.DatabaseView : KosTerms.DatabaseTable));
            catalogModel.add(tableResource, KosTerms.localId, tableInfo.getName());

            // link schema to table
            catalogModel.add(databaseSchemaResource, KosTerms.hasTable, tableResource);
        } else {
            log.warn(logMessageHandler.handleWarningMessage(
                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    String.format("Catalog/Schema name is null for table %s. Skipping cataloging cross database resource.", tableInfo.getName()),
                    null));
        }

        return tableResource;
    }

    private Resource catalogColumnResource(DatabricksConfiguration config, DatabaseAsset databaseAsset, AbstractColumnInfo columnInfo) {
        // Unpacks the column info's catalog, schema, table and column names into the method below.
        return catalogColumnResource(config, databaseAsset, columnInfo.getCatalogName(), columnInfo.getSchemaName(), columnInfo.getTableName(), columnInfo.getName());
    }

    /**
     * Builds a column resource with its record, type and localId, and links it from its table. It
     * returns null when schemaName or tableName is null. A null catalogName keeps the current
     * database asset.
     */
    private Resource catalogColumnResource(DatabricksConfiguration config, DatabaseAsset databaseAsset, String catalogName, String schemaName, String tableName, String columnName) {
        Resource columnResource = null;
        JdbcIriMint jdbcIriMint = new DefaultJdbcIriMintFactory().createMint(catalogModel, config.getIriBase());
        // The parameter is reassigned, so every IRI below uses the column's own catalog when it
        // differs from the current one.
        databaseAsset = getDatabaseAssetForExternalDatabase(databaseAsset, catalogName);
        if (schemaName != null && tableName != null) {
            // Create table resource from unity catalog table information
            Resource tableResource = jdbcIriMint.coinTableUri(databaseAsset, schemaName, tableName);
            columnResource = jdbcIriMint.coinColumnUri(databaseAsset, schemaName, tableName, columnName);
            Resource catalogRecordResource = jdbcIriMint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, schemaName, tableName, columnName);
            createCatalogRecord(catalogRecordResource, columnResource);
            catalogModel.add(columnResource, RDF.type, KosTerms.DatabaseColumn);
            catalogModel.add(columnResource, KosTerms.localId, columnName);

            // Link table to column
            catalogModel.add(tableResource, KosTerms.hasColumn, columnResource);

        }

        return columnResource;
    }

    /**
     * Returns the given asset when the external name is null or equal ignoring case. Otherwise it
     * builds a new asset whose name and id are the external name and whose context, sub-context
     * and location are copied. For example, "main" against "Main" keeps the original asset, while
     * "other" gets a new one.
     */
    private static DatabaseAsset getDatabaseAssetForExternalDatabase(DatabaseAsset databaseAsset, String externalDatabaseName) {
        DatabaseAsset ret = databaseAsset;
        if (externalDatabaseName != null && !databaseAsset.getName().equalsIgnoreCase(externalDatabaseName)) {
            ret = DatabaseAsset.builder()
                    .name(externalDatabaseName)
                    .context(databaseAsset.getContext())
                    .subContext(databaseAsset.getSubContext())
                    .location(databaseAsset.getLocation())
                    .id(externalDatabaseName)
                    .build();
        }
        return ret;
    }

    /**
     * Fetches the job list and, for each job, writes its identity, record and settings. It makes
     * one more API call per job to read the run-as user, then catalogs the job's schedule, tags,
     * clusters, tasks, Git source and notifications. A null or empty list logs a message and
     * stops.
     */
    private void catalogJobs(DatabricksConfiguration config) {
        DatabricksIriMint mint = new DatabricksIriMintFactory().createMint(this.catalogModel, config.getIriBase());
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting jobs"));
        List<Job> jobs = databricksApi.getJobsList(config);
        if (jobs == null || jobs.size() == 0) {
            log.info(logMessageHandler.handleInfoMessage("No jobs found"));
            return;
        }
        jobs.forEach(job -> {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting metadata for job " + job.getSettings().getName()));
            Resource jobResource = mint.coinDatabricksObjectUri(
                    config.getContext(), DatabricksObjectType.JOB, job.getJobId());
            Resource jobRecordResource = mint.coinDatabricksObjectRecordUri(config.getCatalogName(), config.getContext(), DatabricksObjectType.JOB, job.getJobId());
            createCatalogRecord(jobRecordResource, jobResource);
            catalogModel.add(jobResource, RDF.type, DatabricksKosTerms.DatabricksJob);
            catalogModel.add(jobResource, KosTerms.localId, job.getJobId());
            addNullableStringLiteralToModel(jobResource, KosTerms.title, job.getSettings().getName());
            addNullableStringLiteralToModel(jobResource, DatabricksKosTerms.jobCreatedBy, job.getCreatorUserName());
            //Run As
            Job jobDetail = databricksApi.getJobById(config, job.getJobId());
            if (jobDetail != null)
                addNullableStringLiteralToModel(jobResource, DatabricksKosTerms.jobRunAs, jobDetail.getRunAsUserName());
            // Creation time is stored in UTC, and a zero timestamp adds nothing.
            addNullableZonedDateTimeLiteralToModel(jobResource, KosTerms.created, getZonedDateTime(job.getCreatedTime()));
            catalogModel.add(jobResource, DatabricksKosTerms.jobTimeout, createTypedLiteral(job.getSettings().getTimeoutSeconds()));
            catalogModel.add(jobResource, DatabricksKosTerms.maxConcurrentRuns, createTypedLiteral(job.getSettings().getMaxConcurrentRuns()));
            addNullableStringLiteralToModel(jobResource, DatabricksKosTerms.format, job.getSettings().getFormat());

            // add Job Schedule
            catalogJobSchedule(jobResource, job.getSettings().getSchedule());
            //add Job Tag
            catalogJobTag(job.getSettings().getTags(), jobResource);
            // add job clusters
            catalogJobClusters(job.getSettings().getJobClusters(), jobResource, mint, config);
            // add job task
            catalogJobTasks(job, jobResource, mint, config);
            catalogGitSource(job.getSettings().getGitSource(), jobResource);
            // Add notifications
            catalogEmailNotifications(job.getSettings().getEmailNotifications(), jobResource);
            catalogWebhookNotifications(job.getSettings().getWebhookNotifications(), jobResource);
        });
    }

    /**
     * Adds one anonymous Git source node per job, typed with the Git source type, holding URL,
     * branch and, if present, provider. It is linked to the job.
     */
    private void catalogGitSource(GitSource gitSource, Resource jobResource) {

        if (gitSource != null) {
            Resource gitSrcResource = catalogModel.createResource();
            catalogModel.add(gitSrcResource, RDF.type, DatabricksKosTerms.GitSource);
            catalogModel.add(gitSrcResource, DatabricksKosTerms.hasTaskSourceType, DatabricksKosTerms.DATABRICKS_TASK_SOURCE_GIT);
            addNullableStringLiteralToModel(gitSrcResource, DatabricksKosTerms.gitUrl, gitSource.getGitUrl());
            addNullableStringLiteralToModel(gitSrcResource, DatabricksKosTerms.gitBranch, gitSource.getGitBranch());
            if (gitSource.getGitProvider() != null)
                catalogModel.add(gitSrcResource, DatabricksKosTerms.hasGitProvider, gitSource.getGitProvider().getResource());
            catalogModel.add(jobResource, DatabricksKosTerms.hasGitSource, gitSrcResource);
        }
    }

    /**
     * Adds one anonymous schedule node per job with the Quartz cron expression, time zone and
     * pause status, linked to the job. A null schedule adds nothing.
     */
    private void catalogJobSchedule(Resource jobResource, Schedule schedule) {
        if (schedule != null) {
            Resource jobScheduleResource = catalogModel.createResource();
            catalogModel.add(jobScheduleResource, RDF.type, DatabricksKosTerms.DatabricksJobSchedule);
            addNullableStringLiteralToModel(jobScheduleResource, DatabricksKosTerms.jobScheduleCronExpression, schedule.getQuartzCronExpression());
            addNullableStringLiteralToModel(jobScheduleResource, DatabricksKosTerms.jobScheduleTimeZone, schedule.getTimezoneId());
            addNullableStringLiteralToModel(jobScheduleResource, DatabricksKosTerms.jobSchedulePauseStatus, schedule.getPauseStatus());
            catalogModel.add(jobResource, DatabricksKosTerms.hasJobSchedule, jobScheduleResource);
        }
    }

    /**
     * Used for both jobs and tasks. Each of the three lists is optional, and every address in them
     * becomes its own notification node whose event property (start, success or failure) holds the
     * address.
     */
    private void catalogEmailNotifications(EmailNotifications notifications, Resource jobOrTaskResource) {
        if (notifications == null)
            return;

        if (notifications.getOnStart() != null)
            notifications.getOnStart().forEach(emailId -> catalogEmailNotification(jobOrTaskResource, emailId, DatabricksKosTerms.notificationOnStart));

        if (notifications.getOnSuccess() != null)
            notifications.getOnSuccess().forEach(emailId -> catalogEmailNotification(jobOrTaskResource, emailId, DatabricksKosTerms.notificationOnSuccess));

        if (notifications.getOnFailure() != null)
            notifications.getOnFailure().forEach(emailId -> catalogEmailNotification(jobOrTaskResource, emailId, DatabricksKosTerms.notificationOnFailure));
    }

    /**
     * Returning after createResource leaves nothing behind, because a blank node with no
     * statements does not appear in the graph. Null or blank addresses are skipped.
     */
    private void catalogEmailNotification(Resource jobOrTaskResource, String emailId, Property notificationType) {
        var notifyResource = catalogModel.createResource();
        if (emailId == null || emailId.trim().isEmpty()) return;

        catalogModel.add(notifyResource, RDF.type, DatabricksKosTerms.DatabricksNotification);
        catalogModel.add(notifyResource,
                DatabricksKosTerms.hasNotificationType,
                DatabricksKosTerms.DATABRICKS_NOTIFICATION_TYPE_EMAIL);
        catalogModel.add(notifyResource, notificationType, emailId);
        catalogModel.add(jobOrTaskResource, DatabricksKosTerms.hasNotification, notifyResource);
    }

    /**
     * Same structure as email notifications, but each entry contributes its webhook id and the
     * notification type is webhook.
     */
    private void catalogWebhookNotifications(WebhookNotifications notifications, Resource jobResource) {
        if (notifications == null)
            return;

        if (notifications.getOnStart() != null)
            notifications.getOnStart().forEach(webhook -> catalogWebhookNotification(jobResource, webhook.getId(), DatabricksKosTerms.notificationOnStart));

        if (notifications.getOnSuccess() != null)
            notifications.getOnSuccess().forEach(webhook -> catalogWebhookNotification(jobResource, webhook.getId(), DatabricksKosTerms.notificationOnSuccess));

        if (notifications.getOnFailure() != null)
            notifications.getOnFailure().forEach(webhook -> catalogWebhookNotification(jobResource, webhook.getId(), DatabricksKosTerms.notificationOnFailure));
    }

    private void catalogWebhookNotification(Resource jobResource, String webhookId, Property notificationType) {
        var notifyResource = catalogModel.createResource();
        if (webhookId == null || webhookId.trim().isEmpty()) return;

        catalogModel.add(notifyResource, RDF.type, DatabricksKosTerms.DatabricksNotification);
        catalogModel.add(notifyResource,
                DatabricksKosTerms.hasNotificationType,
                DatabricksKosTerms.DATABRICKS_NOTIFICATION_TYPE_WEBHOOK);
        catalogModel.add(notifyResource, notificationType, webhookId);
        catalogModel.add(jobResource, DatabricksKosTerms.hasNotification, notifyResource);
    }

    /**
     * A null cluster list adds nothing, and each entry is cataloged under the job.
     */
    private void catalogJobClusters(List<JobCluster> jobClusters, Resource jobResource, DatabricksIriMint mint, DatabricksConfiguration config) {
        if (jobClusters == null) return;
        jobClusters.forEach(jobCluster -> catalogJobCluster(jobResource, mint, config, jobCluster));
    }

    /**
     * The cluster IRI comes only from context and cluster key, so every reference to the same key
     * resolves to one resource. A JobCluster with no cluster details still gets its record, type,
     * localId and containsCluster link.
     */
    private Resource catalogJobCluster(Resource jobResource, DatabricksIriMint mint, DatabricksConfiguration config, JobCluster jobCluster) {
        Resource jobClusterResource = mint.coinDatabricksObjectUri(config.getContext(), DatabricksObjectType.CLUSTER, jobCluster.getJobClusterKey());
        Resource jobClusterRecResource = mint.coinDatabricksObjectRecordUri(config.getCatalogName(), config.getContext(), DatabricksObjectType.CLUSTER, jobCluster.getJobClusterKey());
        createCatalogRecord(jobClusterRecResource, jobClusterResource);
        catalogModel.add(jobClusterResource, RDF.type, DatabricksKosTerms.DatabricksComputeCluster);
        catalogModel.add(jobClusterResource, KosTerms.localId, jobCluster.getJobClusterKey());
        Cluster clusterInfo = jobCluster.getNewCluster();
        if (clusterInfo != null) {
            // When the cluster has no name, its key is used as the title. A cluster keyed
            // "etl_cluster" with no name is titled "etl_cluster".
            String clusterName = clusterInfo.getClusterName() == null ? jobCluster.getJobClusterKey() : clusterInfo.getClusterName();
            catalogModel.add(jobClusterResource, KosTerms.title, clusterName);
            addNullableStringLiteralToModel(jobClusterResource, DatabricksKosTerms.clusterSparkVersion, clusterInfo.getSparkVersion());
            addNullableStringLiteralToModel(jobClusterResource, DatabricksKosTerms.clusterNodeTypeId, clusterInfo.getNodeTypeId());
            catalogModel.add(jobClusterResource, DatabricksKosTerms.clusterNumWorkers, createTypedLiteral(clusterInfo.getNumWorkers()));
            addNullableStringLiteralToModel(jobClusterResource, DatabricksKosTerms.clusterDriverNodeTypeId, clusterInfo.getDriverNodeTypeId());
            if (clusterInfo.getDockerImage() != null)
                addNullableStringLiteralToModel(jobClusterResource, DatabricksKosTerms.clusterDockerImageUrl, clusterInfo.getDockerImage().getUrl());

            catalogModel.add(jobClusterResource, DatabricksKosTerms.autoscaleMaxWorkers, createTypedLiteral(clusterInfo.getAutoscaleMaxWorkers()));
            catalogModel.add(jobClusterResource, DatabricksKosTerms.autoscaleMinWorkers, createTypedLiteral(clusterInfo.getAutoscaleMinWorkers()));
            catalogClusterTags(clusterInfo, jobClusterResource);
            catalogClusterSparkConfig(clusterInfo.getSparkConf(), jobClusterResource);
            catalogClusterAwsAttributes(clusterInfo, jobClusterResource);
        }
        catalogModel.add(jobResource, DatabricksKosTerms.containsCluster, jobClusterResource);

        return jobClusterResource;
    }

    /**
     * Adds at most one AWS attributes node per cluster resource. The same cluster key can be
     * cataloged several times, once at job level and again for each task using it, and the early
     * return keeps later passes from adding a second attribute node.
     */
    private void catalogClusterAwsAttributes(Cluster newCluster, Resource jobClusterResource) {

        AwsAttributes awsAttr = newCluster.getAwsAttributes();
        List<org.apache.jena.graph.Triple> awsAttrTriples = catalogModel.getGraph().find(jobClusterResource.asNode(), DatabricksKosTerms.hasAwsAttributes.asNode(), Node.ANY).toList();
        if (awsAttrTriples.size() >= 1) return;

        if (awsAttr != null) {
            Resource awsAttributeResource = catalogModel.createResource();
            catalogModel.add(awsAttributeResource, RDF.type, DatabricksKosTerms.ClusterAwsAttributes);
            addNullableStringLiteralToModel(awsAttributeResource, DatabricksKosTerms.zoneId, awsAttr.getZoneId());
            addNullableStringLiteralToModel(awsAttributeResource, DatabricksKosTerms.availability, awsAttr.getAvailability());
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.firstOnDemand, createTypedLiteral(awsAttr.getFirstOnDemand()));
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.spotBidPricePercent, createTypedLiteral(awsAttr.getSpotBidPricePercent()));
            addNullableStringLiteralToModel(awsAttributeResource, DatabricksKosTerms.ebsVolumeType, awsAttr.getEbsVolumeType());
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.ebsVolumeCount, createTypedLiteral(awsAttr.getEbsVolumeCount()));
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.ebsVolumeIops, createTypedLiteral(awsAttr.getEbsVolumeIops()));
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.ebsVolumeSize, createTypedLiteral(awsAttr.getEbsVolumeSize()));
            catalogModel.add(awsAttributeResource, DatabricksKosTerms.ebsVolumeThroughput, createTypedLiteral(awsAttr.getEbsVolumeThroughput()));
            catalogModel.add(jobClusterResource, DatabricksKosTerms.hasAwsAttributes, awsAttributeResource);
        }
    }

    /**
     * Each Spark setting becomes one "key = value" string. For example, spark.executor.memory set
     * to 4g becomes "spark.executor.memory = 4g".
     */
    private void catalogClusterSparkConfig(Map<String, String> sparkConf, Resource jobClusterResource) {
        if (sparkConf != null)
            sparkConf.forEach((key, value) ->
                    catalogModel.add(jobClusterResource, DatabricksKosTerms.clusterSparkConfig, key + " = " + value));
    }

    /**
     * Custom tags are written first and then default tags, each as a separate key/value resource.
     * A key present in both maps therefore appears twice.
     */
    private void catalogClusterTags(Cluster cluster, Resource jobClusterResource) {
        if (cluster.getCustomTags() != null)
            cluster.getCustomTags().forEach((key, value) -> createDatabricksTag(jobClusterResource, key, value));

        if (cluster.getDefaultTags() != null)
            cluster.getDefaultTags().forEach((key, value) -> createDatabricksTag(jobClusterResource, key, value));
    }

    private void catalogJobTag(Map<String, String> jobTags, Resource jobResource) {
        if (jobTags != null)
            jobTags.forEach((key, value) -> createDatabricksTag(jobResource, key, value));
    }

    /**
     * Catalogs every task that has a type. The task IRI combines the job id and task key, so keys
     * only need to be unique within a job. Dependency IRIs are built the same way, so a dependsOn
     * link resolves whether the dependency is cataloged before or after this task.
     */
    private void catalogJobTasks(Job job, Resource jobResource, DatabricksIriMint mint, DatabricksConfiguration config) {
        if (job.getSettings() != null && job.getSettings().getTasks() != null) {
            job.getSettings().getTasks().stream()
                    .filter(task -> task.getTaskType() != null)
                    .forEach(task -> {
                        Resource taskResource = mint.coinDatabricksJobTaskUri(config.getContext(), DatabricksObjectType.JOB_TASK, job.getJobId(), task.getTaskKey());
                        Resource taskRecResource = mint.coinDatabricksJobTaskRecordUri(config.getCatalogName(), config.getContext(), DatabricksObjectType.JOB_TASK, job.getJobId(), task.getTaskKey());
                        createCatalogRecord(taskRecResource, taskResource);
                        catalogModel.add(taskResource, RDF.type, DatabricksKosTerms.DatabricksTask);
                        if (task.getTaskType() != null && task.getTaskType().getTypeResource() != null)
                            catalogModel.add(taskResource, DatabricksKosTerms.hasTaskType, task.getTaskType().getTypeResource());
                        catalogModel.add(taskResource, KosTerms.localId, task.getTaskKey());
                        addNullableStringLiteralToModel(taskResource, KosTerms.description, task.getDescription());

                        catalogModel.add(taskResource, DatabricksKosTerms.taskTimeout, createTypedLiteral(task.getTimeoutSeconds()));
                        catalogModel.add(taskResource, DatabricksKosTerms.taskRetryInterval, createTypedLiteral(task.getMinRetryIntervalMillis()));
                        catalogModel.add(taskResource, DatabricksKosTerms.taskRetry, createTypedLiteral(task.isRetryOnTimeout()));
                        catalogModel.add(taskResource, DatabricksKosTerms.taskMaxRetries, createTypedLiteral(task.getMaxRetries()));
                        // catalog task dependency source
                        if (task.getDependsOn() != null) {
                            task.getDependsOn().forEach(depTask -> {
                                Resource depTaskRes = mint.coinDatabricksJobTaskUri(config.getContext(), DatabricksObjectType.JOB_TASK, job.getJobId(), depTask.getTaskKey());
                                catalogModel.add(taskResource, DatabricksKosTerms.dependsOn, depTaskRes);
                            });
                        }

                        // catalog task type specific information
                        catalogTaskTypeSpecific(task, taskResource, mint, config);
                        ///Task clusters
                        catalogTaskClusters(task, mint, config, taskResource, jobResource);
                        // Add notifications
                        catalogEmailNotifications(task.getEmailNotifications(), taskResource);
                        /// Task libraries
                        catalogTaskLibraries(task.getLibraries(), taskResource);
                        // Link task with job
                        catalogModel.add(jobResource, DatabricksKosTerms.containsTask, taskResource);
                    });
        }
    }

    /**
     * A library is written only when both its type and details are present. The details become the
     * library URI.
     */
    private void catalogTaskLibraries(List<TaskLibrary> libraries, Resource taskResource) {
        if (libraries != null) {
            libraries.forEach(library -> {
                if (library.getResourceType() != null && library.getDetails() != null) {
                    Resource libraryRes = catalogModel.createResource();
                    catalogModel.add(libraryRes, RDF.type, DatabricksKosTerms.DatabricksTaskLibrary);
                    catalogModel.add(libraryRes, DatabricksKosTerms.hasLibraryType, library.getResourceType());
                    catalogModel.add(libraryRes, DatabricksKosTerms.taskLibraryUri, library.getDetails());
                    catalogModel.add(taskResource, DatabricksKosTerms.hasLibrary, libraryRes);
                }
            });
        }
    }

    /**
     * Picks exactly one cluster source, in order: a shared job cluster key, then an existing
     * cluster id, then an inline new cluster. The task is then linked to the resulting cluster
     * resource.
     */
    private void catalogTaskClusters(Task task, DatabricksIriMint mint, DatabricksConfiguration config, Resource taskResource, Resource jobResource) {
        // create elements
        if (task.getJobClusterKey() != null) {
            // For a shared key only the identity triples are written. The settings come from the
            // job-level JobCluster with the same key, whose IRI matches.
            JobCluster jobCluster = new JobCluster();
            jobCluster.setJobClusterKey(task.getJobClusterKey());
            Resource clusterResource = catalogJobCluster(jobResource, mint, config, jobCluster);
            catalogModel.add(taskResource, DatabricksKosTerms.usesCluster, clusterResource);
        } else if (task.getExistingClusterId() != null) {
            // An existing cluster is described by an API call. If that call returns nothing, the
            // task gets no usesCluster link.
            Cluster existingClusterDetails = databricksApi.getClusterDetailsById(config, task.getExistingClusterId());
            if (existingClusterDetails != null) {
                JobCluster jobCluster = new JobCluster();
                jobCluster.setJobClusterKey(task.getExistingClusterId());
                jobCluster.setNewCluster(existingClusterDetails);
                Resource clusterResource = catalogJobCluster(jobResource, mint, config, jobCluster);
                catalogModel.add(taskResource, DatabricksKosTerms.usesCluster, clusterResource);
            } else {
                log.info(logMessageHandler.handleInfoMessage(
                        String.format("Cluster details for cluster with id %s could not be retrieved.", task.getExistingClusterId())));
            }
        } else if (task.getNewCluster() != null) {
            JobCluster jobCluster = new JobCluster();
            // Without a cluster id, a key is derived from the task key with spaces replaced by
            // underscores. For example, task "load data" gets "load_data_cluster".
            String clusterKey = task.getNewCluster().getClusterId() == null ? task.getTaskKey().replace(" ", "_") + "_cluster" : task.getNewCluster().getClusterId();
            jobCluster.setJobClusterKey(clusterKey);
            jobCluster.setNewCluster(task.getNewCluster());
            Resource clusterResource = catalogJobCluster(jobResource, mint, config, jobCluster);
            catalogModel.add(taskResource, DatabricksKosTerms.usesCluster, clusterResource);
        }
    }

    /**
     * Adds the properties specific to each task type. Types not listed in the switch add nothing
     * beyond the common task triples.
     */
    private void catalogTaskTypeSpecific(Task task, Resource taskResource, DatabricksIriMint mint, DatabricksConfiguration config) {
        switch (task.getTaskType()) {

            case NOTEBOOK:
                if (task.getNotebookTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.filePath, task.getNotebookTask().getNotebookPath());
                    catalogSource(taskResource, task.getNotebookTask().getSource());
                    catalogNamedParameters(taskResource, task.getNotebookTask().getBaseParameters());
                    // Lineage
                    String notebookId = getNotebookIdByPath(task.getNotebookTask().getNotebookPath());
                    if (notebookId != null) {
                        var notebookResource = mint.coinDatabricksObjectUri(config.getContext(), DatabricksObjectType.NOTEBOOK, notebookId);
                        catalogModel.add(taskResource, KosTerms.sourcedDataFrom, notebookResource);
                    }
                }
                break;
            case SPARK_JAR:
                if (task.getSparkJarTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.mainClassName, task.getSparkJarTask().getMainClassName());
                    catalogArrayParameters(taskResource, task.getSparkJarTask().getParameters());
                }
                break;
            case PYTHON_SCRIPT:
                if (task.getSparkPythonTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.filePath, task.getSparkPythonTask().getPythonFile());
                    catalogArrayParameters(taskResource, task.getSparkPythonTask().getParameters());
                }
                break;
            case SPARK_SUBMIT:
                if (task.getSparkSubmitTask() != null) {
                    catalogArrayParameters(taskResource, task.getSparkSubmitTask().getParameters());
                }
                break;
            case PIPELINE:
                if (task.getPipelineTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.pipelineId, task.getPipelineTask().getPipelineId());
                    catalogModel.add(taskResource, DatabricksKosTerms.fullRefresh, createTypedLiteral(task.getPipelineTask().isFullRefresh()));
                }
                break;
            case PYTHON_WHEEL:
                if (task.getPythonWheelTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.packageName, task.getPythonWheelTask().getPackageName());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.entryPoint, task.getPythonWheelTask().getEntryPoint());
                    catalogArrayParameters(taskResource, task.getPythonWheelTask().getParameters());
                    catalogNamedParameters(taskResource, task.getPythonWheelTask().getNamedParameters());
                }
                break;
            case SQL:
                if (task.getSqlTask() != null) {
                    // The SQL task supplies both the property to use and the id stored under it.
                    addNullableStringLiteralToModel(taskResource, task.getSqlTask().getTaskProperty(), task.getSqlTask().getId());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.warehouse, task.getSqlTask().getWarehouseId());
                    catalogNamedParameters(taskResource, task.getSqlTask().getParameters());
                }
                break;
            case DBT:
                if (task.getDbtTask() != null) {
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.projectDirectory, task.getDbtTask().getProjectDirectory());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.profilesDirectory, task.getDbtTask().getProfilesDirectory());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.warehouse, task.getDbtTask().getWarehouseId());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.catalog, task.getDbtTask().getCatalog());
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.schema, task.getDbtTask().getSchema());
                    if (task.getDbtTask().getCommands() != null)
                        task.getDbtTask().getCommands().forEach(cmd ->
                                catalogModel.add(taskResource, DatabricksKosTerms.commands, cmd));
                }
                break;
        }
    }

    /**
     * Finds subjects whose title equals the path as a plain string literal and keeps those typed
     * as notebooks. It needs exactly one such notebook and exactly one localId on it, and
     * otherwise returns null. Two notebooks sharing a path title therefore produce no link.
     */
    private String getNotebookIdByPath(String notebookPath) {
        if (notebookPath == null) return null;

        List<Triple> notebookPathTriples = catalogModel.getGraph().find(Node.ANY, KosTerms.title.asNode(), createStringLiteral(notebookPath).asNode()).toList();
        List<Triple> notebookTriples = notebookPathTriples.stream().filter(triple ->
                (catalogModel.getGraph().contains(triple.getSubject(), RDF.type.asNode(), DatabricksKosTerms.DatabricksNotebook.asNode()))).toList();
        if (notebookTriples.size() == 1) {
            List<Triple> notebookIdTriple = catalogModel.getGraph().find(notebookTriples.get(0).getSubject(), KosTerms.localId.asNode(), Node.ANY).toList();
            // Returns the string form of the localId literal, which is the notebook id used for
            // the IRI.
            return notebookIdTriple.size() == 1 ? notebookIdTriple.get(0).getObject().getLiteral().toString() : null;
        } else {
            return null;
        }
    }

    /**
     * Always adds a task source node linked to the task, even when the source is null, in which
     * case the node has no source type. "Workspace" and "GIT" are matched ignoring case, and any
     * other non-null value maps to the remaining source-type constant.
     */
    private void catalogSource(Resource taskResource, String source) {
        Resource taskSource = catalogModel.createResource();
        catalogModel.add(taskSource, RDF.type, DatabricksKosTerms.DatabricksTaskSource);
        catalogModel.add(taskResource, DatabricksKosTerms.hasSource, taskSource);
        if (source != null) {
            if (source.equalsIgnoreCase("Workspace"))
                catalogModel.add(taskSource, DatabricksKosTerms.hasTaskSourceType, DatabricksKosTerms.DATABRICKS_TASK_SOURCE_WORKSPACE);
            else if (source.equalsIgnoreCase("GIT"))
                catalogModel.add(taskSource, DatabricksKosTerms.hasTaskSourceType, DatabricksKosTerms.DATABRICKS_TASK_SOURCE_GIT);
            else
                catalogModel.add(taskSource, DatabricksKosTerms.hasTaskSourceType, DatabricksKosTerms.DATABRICKS_TASK_SOURCE_DBFS_S3);
        }
    }

    /**
     * Each named parameter is stored as one "key = value" string, so {"date": "x"} becomes "date =
     * x".
     */
    private void catalogNamedParameters(Resource taskResource, Map<String, String> parameters) {
        if (parameters != null)
            parameters.forEach((key, value) ->
                    catalogModel.add(taskResource, DatabricksKosTerms.parameters, key + " = " + value));
    }

    /**
     * Positional parameters are stored as separate values of the same property. An RDF model keeps
     * no order, so the argument order is not recorded.
     */
    private void catalogArrayParameters(Resource taskResource, List<String> parameters) {
        if (parameters != null)
            parameters.forEach(parameter ->
                    addNullableStringLiteralToModel(taskResource, DatabricksKosTerms.parameters, parameter));
    }

    /**
     * A value of 0 is treated as "not set" and gives null. Any other value is taken as
     * milliseconds since the epoch and placed in UTC.
     */
    private ZonedDateTime getZonedDateTime(long timeInMillis) {
        return timeInMillis == 0 ? null :
                Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.of(ZoneOffset.UTC.getId()));
    }

    /**
     * Each tag becomes a new KeyValuePair node linked to its resource. A null key is reported with
     * the given message instead of being written. A blank value is left out, so a tag with value
     * "" is stored with its key only.
     */
    private void createDatabricksTag(Resource forResource, String key, String value) {
        Resource keyValuePairResource = catalogModel.createResource();
        catalogModel.add(keyValuePairResource, RDF.type, KosTerms.KeyValuePair);
        addNullableStringLiteralToModel(keyValuePairResource, KosTerms.keyValuePairKey, key,
                "Encountered databricks tag with null key; this tag will not be added to the catalog graph");
        if (StringUtils.isNotBlank(value))
            addNullableStringLiteralToModel(keyValuePairResource, KosTerms.keyValuePairValue, value);
        catalogModel.add(forResource, DatabricksKosTerms.hasDatabricksTag, keyValuePairResource);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Data
    @Builder
    private static final class TableLineagePair {
        private String sourceQualifiedTableName;
        private String targetQualifiedTableName;
    }
}
