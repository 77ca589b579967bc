/*
 * Crawls a Fivetran account through FivetranApi and writes what it finds into the inherited
 * catalogModel as catalog resources. collectDetail drives the work. For each group it models the
 * group's destination and that destination's database. For each of the group's connectors it
 * models the connector, its sync job, its data source and a source tabular data source, then the
 * schemas, tables and columns on both the source and destination side. Each destination column is
 * linked back to its source column through the job. Names are passed through the database type's
 * identifier converter before they form IRIs. Relationships are attached before each resource's
 * emit call, so parents are emitted after their children are linked. dryRun only confirms that the
 * API answers its health check.
 */
package org.garvora.collectors.fivetran;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.core.Response;

import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.FivetranKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.fivetran.api.FivetranApi;
import org.garvora.collectors.fivetran.model.ColumnMetadata;
import org.garvora.collectors.fivetran.model.Connector;
import org.garvora.collectors.fivetran.model.ConnectorConfig;
import org.garvora.collectors.fivetran.model.ConnectorType;
import org.garvora.collectors.fivetran.model.Destination;
import org.garvora.collectors.fivetran.model.DestinationConfig;
import org.garvora.collectors.fivetran.model.Group;
import org.garvora.collectors.fivetran.model.SchemaMetadata;
import org.garvora.collectors.fivetran.model.TableMetadata;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseTypeUtil;
import org.garvora.collectors.jdbc.JdbcCollectorContext;
import org.garvora.collectors.jdbc.postgres.PostgresUtil;
import org.garvora.events.KosCollectorEvent;
import org.garvora.external_ontologies.PROV;
import org.garvora.fivetran.FivetranConnector;
import org.garvora.fivetran.FivetranConnectorJob;
import org.garvora.fivetran.FivetranDataSource;
import org.garvora.fivetran.FivetranDestination;
import org.garvora.fivetran.FivetranGroup;
import org.garvora.kos.Column;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;
import org.garvora.kos.TabularDataSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Catalog collector for Fivetran. collectDetail performs the full crawl into catalogModel, while
 * dryRun makes a single health-check request and models nothing.
 */
public class FivetranCollector extends AbstractCoreKosCollector<FivetranCollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(FivetranCollector.class);

    /**
     * Returned by both getCollectorName and getCollectorCategory, so the name and the category are
     * always the same value.
     */
    static final String COLLECTOR_NAME = "Fivetran";

    @Override
    protected void collectDetail(FivetranCollectorConfig config, CatalogIriMint catalogIriMint) {
        String authHeader = config.getAuthorizationHeader();

        FivetranApi fivetranApi = new FivetranApi(AbstractApi.DEFAULT_BASIC_CLIENT, config.getMaxRetries(), config.getRetryDelay(), getEventReporter());

        // Run health check before starting collection
        fivetranApi.runHealthCheck(fivetranApi.getApiHealthCheck(authHeader));

        // Create a stateful class to generate resources with IRI's, in order to make linkage easier
        FivetranKosTerms.StatefulGenerator statefulGenerator = FivetranKosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // Each group is fully handled, down to its columns, and emitted before the next group is
        // fetched, so the groups are processed strictly one after another.
        List<Group> groups = fivetranApi.getGroups(config, authHeader);
        groups.forEach((group) -> {
            FivetranGroup fivetranGroup = modelGroup(config, statefulGenerator, group);
            fivetranGroup.addToCatalog(getCatalogResource());

            // When a group has no destination, its connectors are never fetched, and the group is
            // emitted with no destination and no connectors attached.
            Destination destination = fivetranApi.getDestinationForGroup(authHeader, group.getId());
            if (destination != null) {
                FivetranDestination fivetranDestination = modelDestination(config, statefulGenerator, destination);
                fivetranGroup.hasDestination(fivetranDestination);
                // The destination database is modeled once per group and shared by every connector
                // in it. Destination schemas from all connectors are attached to this one
                // Database.
                Database database = modelDestinationDatabase(config, destination);
                fivetranDestination.isDestinationFor(database);

                List<Connector> connectors = fivetranApi.getConnectorsForGroup(authHeader, group.getId());
                connectors.forEach((connector) -> {
                    // The type detail supplies the fallback data source ID and the display name.
                    // When the lookup returns null, datasourceId keeps the connector's own value,
                    // which may itself be null, and datasourceName stays null.
                    ConnectorType connectorTypeDetails = fivetranApi.getConnectorTypeDetail(authHeader, connector.getConnectorTypeId());
                    String datasourceId = connector.getDataSourceId();
                    String datasourceName = null;

                    if (connectorTypeDetails != null) {
                        if (datasourceId == null) {
                            // Without a data source ID on the connector, the connector type ID stands in as the data source ID
                            datasourceId = connectorTypeDetails.getId();
                        }
                        datasourceName = connectorTypeDetails.getName();
                    }

                    // The connector, job and data source are all keyed on connector.getId(). The
                    // job is tied to the connector with wasInitiatedBy, written directly into the
                    // model.
                    FivetranConnector fivetranConnector = modelConnector(config, statefulGenerator, connector);
                    fivetranGroup.hasConnector(fivetranConnector);
                    FivetranConnectorJob fivetranConnectorJob = modelJob(config, statefulGenerator, connector);
                    getCatalogModel().add(fivetranConnectorJob.getWrappedResource(), KosTerms.wasInitiatedBy, fivetranConnector.getWrappedResource());
                    FivetranDataSource fivetranDataSource = modelDataSource(config, statefulGenerator, connector);
                    fivetranConnector.isConnectionFor(fivetranDataSource);
                    // Returns null for a database connector whose config lacks a host or a
                    // database name. In that case no schemas, tables or columns are collected for
                    // the connector, but its data source, job and connector are still emitted
                    // below.
                    TabularDataSource tabularDataSource = modelTabularDataSource(config, connector, datasourceId, datasourceName);

                    if (tabularDataSource != null) {
                        fivetranDataSource.connectsToTabularDataSource(tabularDataSource);

                        // Runs before tabularDataSource.emit() because, for database connectors,
                        // it attaches source schemas to that Database through hasSchema.
                        modelTableMetadata(config, fivetranApi, new DataSourceData(connector, datasourceId, tabularDataSource,
                                database, destination, fivetranConnectorJob));
                        tabularDataSource.emit();
                    }
                    fivetranDataSource.emit();
                    fivetranConnectorJob.emit();
                    fivetranConnector.emit();
                });
                // The destination and its database are emitted only after every connector in the
                // group has run, because modelTableMetadata keeps attaching destination schemas to
                // the database until then.
                fivetranDestination.emit();
                database.emit();
            }
            // The group is emitted last, after hasDestination and every hasConnector link have
            // been added to it.
            fivetranGroup.emit();
        });
    }

    @Override
    protected void dryRun(FivetranCollectorConfig config) {
        String authHeader = config.getAuthorizationHeader();

        FivetranApi fivetranApi = new FivetranApi(AbstractApi.DEFAULT_BASIC_CLIENT, config.getMaxRetries(), config.getRetryDelay(), getEventReporter());

        AbstractApi.ApiHealthCheck apiHealthCheck = fivetranApi.getApiHealthCheck(authHeader);

        try {
            fivetranApi.runHealthCheck(apiHealthCheck);
        }
        catch (CollectorException e) {
            throw new CollectorException("Fivetran collector dry run failed. Reason: " + e.getMessage());
        }

        // The health check throws an exception if a reachable and healthy response code is not achieved, so at this
        // point we should be able to confirm this was likely successful
        Response responseForHealthCheck = apiHealthCheck.getResponseForHealthCheck("primary");
        if (Response.Status.Family.SUCCESSFUL.equals(responseForHealthCheck.getStatusInfo().getFamily())) {
            reportInfo("Fivetran collector dry run successful.");
        }
        else {
            throw new CollectorException("Fivetran collector dry run failed. Status: " + responseForHealthCheck.getStatus());
        }
    }

    /**
     * The group IRI comes from the configured context, subContext and group ID. The same ID
     * becomes the localId, and the group's name becomes the title.
     */
    private FivetranGroup modelGroup(FivetranCollectorConfig config, FivetranKosTerms.StatefulGenerator generator, Group group) {
        FivetranGroup fivetranGroup = generator.generateFivetranGroup(config.getContext(), config.getSubContext(), group.getId());
        fivetranGroup.title(group.getName())
                .localId(group.getId())
                .created(getNullableZonedDateTimeLiteral(group.getCreatedAt()));

        return fivetranGroup;
    }

    /**
     * Status, schedule, setup and type strings are mapped to vocabulary terms through the enum
     * lookup methods. connector.getStatus() is dereferenced three times, so a connector must carry
     * a status object. The connector is added to the catalog here but emitted by collectDetail.
     */
    private FivetranConnector modelConnector(FivetranCollectorConfig config, FivetranKosTerms.StatefulGenerator generator, Connector connector) {
        FivetranConnector fivetranConnector = generator.generateFivetranConnector(config.getContext(),
                config.getSubContext(),
                connector.getId())
                .succeededAt(getNullableZonedDateTimeLiteral(connector.getSucceededAt()))
                .failedAt(getNullableZonedDateTimeLiteral(connector.getFailedAt()))
                .syncFrequency(connector.getSyncFrequency())
                .version(connector.getVersion())
                .connectedBy(connector.getConnectedBy())
                .dailySyncTime(connector.getDailySyncTime())
                .hasScheduleType(FivetranKosTerms.FivetranConnectorScheduleTypeEnum.lookup(connector.getScheduleType()))
                .hasSetupState(FivetranKosTerms.FivetranSetupStateEnum.lookup(connector.getStatus().getSetupState()))
                .hasUpdateState(FivetranKosTerms.FivetranConnectorUpdateStateEnum.lookup(connector.getStatus().getUpdateState()))
                .paused(connector.getPaused())
                .hasSyncState(FivetranKosTerms.FivetranConnectorSyncStateEnum.lookup(connector.getStatus().getSyncState()))
                .hasConnectorType(FivetranKosTerms.FivetranConnectorTypeEnum.lookup(connector.getConnectorTypeId()));

        fivetranConnector.created(getNullableZonedDateTimeLiteral(connector.getCreatedAt()))
                .title(connector.getName())
                .localId(connector.getId());

        fivetranConnector.addToCatalog(getCatalogResource());
        return fivetranConnector;
    }

    /**
     * Derives the job's run state from the connector's last success and failure times. Failed when
     * a failure exists and is later than any success. Succeeded when a success exists otherwise.
     * NotRun when neither exists, and in that case no endedAtTime is written. Example: failedAt
     * 10:00 and succeededAt 09:00 gives Failed with endedAtTime 10:00. Equal times give Succeeded,
     * because isAfter is false.
     */
    private FivetranConnectorJob modelJob(FivetranCollectorConfig config, FivetranKosTerms.StatefulGenerator generator, Connector connector) {
        FivetranConnectorJob fivetranConnectorJob = generator.generateFivetranConnectorJob(config.getContext(), config.getSubContext(), connector.getId());
        // The localId is built from the connector name rather than its ID, so a connector named
        // "orders" gets "orders_sync_job".
        fivetranConnectorJob.localId(connector.getName() + "_sync_job");

        ZonedDateTime succeededTime = connector.getSucceededAt() != null ? connector.getSucceededAt() : null;
        ZonedDateTime failedTime = connector.getFailedAt() != null ? connector.getFailedAt() : null;

        // A failure counts only when no success is recorded, or when the failure is strictly later
        // than the success.
        if (failedTime != null && (succeededTime == null || failedTime.isAfter(succeededTime))) {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.Failed);
            addNullableZonedDateTimeLiteralToModel(fivetranConnectorJob.getWrappedResource(), PROV.endedAtTime, failedTime);
        } else if (succeededTime != null) {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.Succeeded);
            addNullableZonedDateTimeLiteralToModel(fivetranConnectorJob.getWrappedResource(), PROV.endedAtTime, succeededTime);
        } else {
            fivetranConnectorJob.hasRunState(FivetranKosTerms.NotRun);
        }

        fivetranConnectorJob.addToCatalog(getCatalogResource());
        return fivetranConnectorJob;
    }

    /**
     * The IRI and the localId both come from the destination ID. The setup status and service
     * strings are mapped to vocabulary terms.
     */
    private FivetranDestination modelDestination(FivetranCollectorConfig config, FivetranKosTerms.StatefulGenerator generator, Destination destination) {
        FivetranDestination fivetranDestination = generator.generateFivetranDestination(
                config.getContext(),
                config.getSubContext(),
                destination.getId())
                .hasSetupStatus(FivetranKosTerms.FivetranSetupStateEnum.lookup(destination.getSetupStatus()))
                .region(destination.getRegion())
                .hasDestinationType(FivetranKosTerms.FivetranDestinationTypeEnum.lookup(destination.getService()));

        fivetranDestination.localId(destination.getId());

        // The raw destination configuration is copied onto the destination as key/value property
        // nodes.
        modelDestinationConfigurationProperties(destination, fivetranDestination);

        fivetranDestination.addToCatalog(getCatalogResource());
        return fivetranDestination;
    }

    /**
     * The IRI uses destination.getDatabaseId(), while the database name comes from the destination
     * config's database field, so the two can differ.
     */
    private Database modelDestinationDatabase(FivetranCollectorConfig config, Destination destination) {
        Database ret = modelDatabase(config, destination.getDatabaseType(), destination.getHostName(), destination.getResolvedPort(), destination.getConfig().getDatabase(),
                destination.getDatabaseLocation(), destination.getDatabaseId());
        ret.addToCatalog(getCatalogResource());
        return ret;
    }

    /**
     * Records twelve fixed destination config keys. Any key whose value is null is skipped by
     * addConfigPropertyToModel, so only populated settings appear.
     */
    private void modelDestinationConfigurationProperties(Destination destination, FivetranDestination destinationGenerator) {
        DestinationConfig destinationConfig = destination.getConfig();

        addConfigPropertyToModel(destinationGenerator, "data_set_location", destinationConfig.getDataSetLocation());
        addConfigPropertyToModel(destinationGenerator, "project_id", destinationConfig.getProjectId());
        addConfigPropertyToModel(destinationGenerator, "database", destinationConfig.getDatabase());
        addConfigPropertyToModel(destinationGenerator, "connection_type", destinationConfig.getConnectionType());
        addConfigPropertyToModel(destinationGenerator, "external_location", destinationConfig.getExternalLocation());
        addConfigPropertyToModel(destinationGenerator, "http_path", destinationConfig.getHttpPath());
        addConfigPropertyToModel(destinationGenerator, "bucket", destinationConfig.getBucket());
        addConfigPropertyToModel(destinationGenerator, "snowflake_cloud", destinationConfig.getSnowflakeCloud());
        addConfigPropertyToModel(destinationGenerator, "snowflake_region", destinationConfig.getSnowflakeRegion());
        addConfigPropertyToModel(destinationGenerator, "server_host_name", destinationConfig.getServerHostName());
        addConfigPropertyToModel(destinationGenerator, "port", destinationConfig.getPort());
        addConfigPropertyToModel(destinationGenerator, "host", destinationConfig.getHost());
    }

    /**
     * Keyed by the connector ID like the connector and the job. The localId appends "_source" to
     * the connector name, for example "orders_source".
     */
    private FivetranDataSource modelDataSource(FivetranCollectorConfig config, FivetranKosTerms.StatefulGenerator generator, Connector connector) {
        FivetranDataSource fivetranDataSource = generator.generateFivetranDataSource(config.getContext(), config.getSubContext(), connector.getId());
        fivetranDataSource.localId(connector.getName() + "_source");
        modelDataSourceConfigurationProperties(connector, fivetranDataSource);
        fivetranDataSource.addToCatalog(getCatalogResource());
        return fivetranDataSource;
    }

    /**
     * Records seventeen fixed connector config keys, with null values skipped in the same way as
     * for destinations.
     */
    private void modelDataSourceConfigurationProperties(Connector connector, FivetranDataSource fivetranDataSource) {
        ConnectorConfig connectorConfig = connector.getConfig();
        addConfigPropertyToModel(fivetranDataSource, "source", connectorConfig.getSource());
        addConfigPropertyToModel(fivetranDataSource, "database", connectorConfig.getDatabase());
        addConfigPropertyToModel(fivetranDataSource, "connection_type", connectorConfig.getConnectionType());
        addConfigPropertyToModel(fivetranDataSource, "aws_region_code", connectorConfig.getAwsRegionCode());
        addConfigPropertyToModel(fivetranDataSource, "region", connectorConfig.getRegion());
        addConfigPropertyToModel(fivetranDataSource, "bucket", connectorConfig.getBucket());
        addConfigPropertyToModel(fivetranDataSource, "conversion_window_size", connectorConfig.getConversionWindowSize());
        addConfigPropertyToModel(fivetranDataSource, "fields", connectorConfig.getFields());
        addConfigPropertyToModel(fivetranDataSource, "folder", connectorConfig.getFolder());
        addConfigPropertyToModel(fivetranDataSource, "host", connectorConfig.getHost());
        addConfigPropertyToModel(fivetranDataSource, "named_range", connectorConfig.getNamedRange());
        addConfigPropertyToModel(fivetranDataSource, "port", connectorConfig.getPort());
        addConfigPropertyToModel(fivetranDataSource, "report_type", connectorConfig.getReportType());
        addConfigPropertyToModel(fivetranDataSource, "s3bucket", connectorConfig.getS3bucket());
        addConfigPropertyToModel(fivetranDataSource, "sheet_id", connectorConfig.getSheetId());
        addConfigPropertyToModel(fivetranDataSource, "sync_mode", connectorConfig.getSyncMode());
        addConfigPropertyToModel(fivetranDataSource, "folder_id", connectorConfig.getFolderId());
    }

    /**
     * Each non-null setting becomes a new blank node holding the key, the value as a string
     * literal and the FivetranConfigurationProperty type, linked from the resource through
     * hasConfigurationProperty. The value goes through String.valueOf, so a port Integer of 5432
     * is stored as "5432".
     */
    private void addConfigPropertyToModel(Resource resource, String propertyName, Object propertyValue) {
        if (propertyValue != null) {
            org.apache.jena.rdf.model.Resource propertyResource = catalogModel.createResource();
            catalogModel.add(resource.getWrappedResource(), FivetranKosTerms.hasConfigurationProperty, propertyResource);
            addNullableStringLiteralToModel(propertyResource, FivetranKosTerms.configurationKey, propertyName);
            catalogModel.add(propertyResource, FivetranKosTerms.configurationValue, ResourceFactory.createStringLiteral(String.valueOf(propertyValue)));
            catalogModel.add(propertyResource, RDF.type, FivetranKosTerms.FivetranConfigurationProperty);
        }
    }

    /**
     * Chooses how the connector's source is modeled. Database connectors become a Database, and
     * only when both the host and the database name are present; otherwise a warning is reported
     * and null is returned. All other connectors become a generic TabularDataSource keyed by
     * datasourceId. A non-null result is added to the catalog here.
     */
    private TabularDataSource modelTabularDataSource(FivetranCollectorConfig config, Connector connector,
                                                                      String datasourceId, String datasourceName) {
        TabularDataSource tabularDataSource = null;

        if (connector.isDatabaseConnector()) {
            if (connector.getConfig().getHost() != null && connector.getConfig().getDatabase() != null) {
                tabularDataSource = modelSourceDatabase(config, connector);
            }
            else {
                getEventReporter().reportEvent(KosCollectorEvent.builder()
                        .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                        .source(getClass())
                        .message("Missing host and database name for connector " + connector.getName() + ", the database information won't be logged for this connector.")
                        .build());
            }
        }
        else {
            tabularDataSource = modelGenericTabularSource(config, datasourceId, datasourceName);
        }

        if (tabularDataSource != null) {
            tabularDataSource.addToCatalog(getCatalogResource());
        }

        return tabularDataSource;
    }

    /**
     * The config's database name serves as both the database name and the database ID, so the
     * source database IRI is built from that name.
     */
    private Database modelSourceDatabase(FivetranCollectorConfig config, Connector connector) {
        return modelDatabase(config, connector.getDatabaseType(), connector.getConfig().getHost(), connector.getResolvedPort(),
                connector.getConfig().getDatabase(), connector.getDatabaseLocation(), connector.getConfig().getDatabase());
    }

    /**
     * Builds a Database plus a blank DatabaseConnectionInfo node. The node holds the canonicalized
     * name, the server, the port when positive, and a JDBC URL when both the type and the host are
     * known. Every call creates a fresh KosTerms generator over the same catalogModel.
     */
    private Database modelDatabase(FivetranCollectorConfig config, String dbType, String host, int port, String databaseName, String databaseLocation, String databaseId) {
        KosTerms.StatefulGenerator kosGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());

        // Null when the type string is not recognised. Then no JDBC URL is written, and
        // hasDatabaseType receives null.
        org.apache.jena.rdf.model.Resource dbTypeResource = getDatabaseTypeResource(dbType);

        org.apache.jena.rdf.model.Resource databaseConnectionResource = catalogModel.createResource();
        catalogModel.add(databaseConnectionResource, RDF.type, KosTerms.DatabaseConnectionInfo);
        // The stored name is canonicalized for the database type, so it can differ in case from
        // the name reported by the API.
        catalogModel.add(databaseConnectionResource, KosTerms.databaseName, canonicalize(dbTypeResource, databaseName));
        catalogModel.add(databaseConnectionResource, KosTerms.databaseServer, host);

        if (port > 0) {
            catalogModel.add(databaseConnectionResource, KosTerms.databasePort, ResourceFactory.createTypedLiteral(Integer.valueOf(port)));
        }

        if (dbTypeResource != null && host != null) {
            String jdbcUrl;
            if (dbTypeResource.equals(KosTerms.DB_TYPE_POSTGRESQL)) {
                jdbcUrl = PostgresUtil.makeJdbcUrl(host, port, databaseName);
            }
            else if (dbTypeResource.equals(KosTerms.DB_TYPE_SNOWFLAKE)) {
                // Snowflake URLs are built without a port or database path
                jdbcUrl = "jdbc:snowflake://" + host + "/";
            }
            else {
                jdbcUrl = "jdbc:" + dbType + "://" + host + ":" + port;
            }

            // The URL is stored as an IRI resource rather than a string literal.
            org.apache.jena.rdf.model.Resource jdbcUrlResource = ResourceFactory.createResource(jdbcUrl);
            catalogModel.add(databaseConnectionResource, KosTerms.jdbcUrl, jdbcUrlResource);
        }

        // The canonicalized ID is used both as the last IRI component and as the localId, so the
        // two always agree.
        String canonicalizedId = canonicalize(dbTypeResource, databaseId);

        Database database = kosGenerator.generateDatabase(config.getContext(),
                config.getSubContext(),
                databaseLocation,
                canonicalizedId)
                .hasDatabaseType(dbTypeResource)
                .hasDatabaseConnectionInfo(databaseConnectionResource);

        database.localId(canonicalizedId);

        return database;
    }

    /**
     * The IRI, the localId and the title come from the resolved data source ID and the connector
     * type name. datasourceName may be null when the type lookup failed.
     */
    private TabularDataSource modelGenericTabularSource(FivetranCollectorConfig config, String datasourceId, String datasourceName) {
        TabularDataSource tabularDataSource = KosTerms.statefulGenerator(catalogModel, config.getIriBase()).generateTabularDataSource(
                config.getContext(),
                config.getSubContext(),
                datasourceId);

        tabularDataSource.localId(datasourceId)
                .title(datasourceName);

        return tabularDataSource;
    }

    /**
     * Fetches schema, table and column metadata in that order, and each stage runs only when the
     * previous one returned a non-null list. Only a null schema list reports a warning; null
     * tables or columns end the work silently. Destination and source schemas are emitted as soon
     * as they are built, while tables wait until their columns are attached.
     */
    private void modelTableMetadata(FivetranCollectorConfig config, FivetranApi fivetranApi, DataSourceData dataSourcePair) {
        KosTerms.StatefulGenerator statefulGenerator = KosTerms.statefulGenerator(catalogModel, config.getIriBase());
        boolean isDatabaseType = dataSourcePair.connector.isDatabaseConnector();

        String authHeader = config.getAuthorizationHeader();

        List<SchemaMetadata> schemas = fivetranApi.getSchemaMetadataForConnector(authHeader, dataSourcePair.connector.getId());
        if (schemas != null) {
            // Collectors.toMap throws IllegalStateException if two schemas share an ID. The value
            // function runs once per schema, so each schema is modeled exactly once.
            Map<String, SchemaPairData> schemasById = schemas.stream().collect(
                    Collectors.toMap(SchemaMetadata::getId,
                            schema -> {
                                org.apache.jena.rdf.model.Resource destinationDbTypeResource = getDatabaseTypeResource(dataSourcePair.destination.getDatabaseType());

                                // Destination names are canonicalized with the destination's
                                // database type, which is resolved again for every schema.
                                String destinationDb = canonicalize(destinationDbTypeResource, dataSourcePair.destination.getDatabaseId());
                                String destSchema = canonicalize(destinationDbTypeResource, schema.getNameInDestination());

                                DatabaseSchema destinationDatabaseSchema = statefulGenerator.generateDatabaseSchema(config.getContext(),
                                        config.getSubContext(),
                                        dataSourcePair.destination.getDatabaseLocation(),
                                        destinationDb,
                                        destSchema);
                                destinationDatabaseSchema.localId(destSchema);

                                dataSourcePair.destinationGenerator.hasSchema(destinationDatabaseSchema);
                                destinationDatabaseSchema.addToCatalog(getCatalogResource());
                                destinationDatabaseSchema.emit();
                                DatabaseSchema sourceSchemaGenerator = null;

                                // Source schemas exist only for database connectors. The cast
                                // holds because modelTabularDataSource returns, for database
                                // connectors, only the Database built by modelSourceDatabase.
                                if (isDatabaseType) {
                                    org.apache.jena.rdf.model.Resource sourceTypeResource = getDatabaseTypeResource(dataSourcePair.connector.getDatabaseType());

                                    String sourceSchema = canonicalize(sourceTypeResource, schema.getNameInSource());

                                    // The source schema's database component is the canonicalized
                                    // dataSourceId, resolved in collectDetail.
                                    sourceSchemaGenerator = statefulGenerator.generateDatabaseSchema(config.getContext(),
                                            config.getSubContext(),
                                            dataSourcePair.connector.getDatabaseLocation(),
                                            canonicalize(sourceTypeResource, dataSourcePair.dataSourceId),
                                            sourceSchema);
                                    sourceSchemaGenerator.localId(sourceSchema);
                                    sourceSchemaGenerator.addToCatalog(getCatalogResource());
                                    ((Database)dataSourcePair.sourceGenerator).hasSchema(sourceSchemaGenerator);
                                    sourceSchemaGenerator.emit();
                                }
                                // sourceSchemaGenerator stays null for non-database connectors;
                                // modelSourceTable checks for that.
                                return new SchemaPairData(sourceSchemaGenerator, destinationDatabaseSchema, schema);
                            }
                    )
            );

            List<TableMetadata> tables = fivetranApi.getTableMetadataForConnector(authHeader, dataSourcePair.connector.getId());
            if (tables != null) {
                // Holds only tables whose parent schema was found. Columns whose table is missing
                // here are later reported and dropped.
                Map<String, TablePairData> tablesById = new HashMap<>();
                tables.forEach(table -> {
                    TablePairData tablePair = modelTables(config, statefulGenerator, schemasById, dataSourcePair, table);
                    if (tablePair != null) {
                        tablesById.put(table.getId(), tablePair);
                    }
                });

                List<ColumnMetadata> columns = fivetranApi.getColumnMetadataForConnector(authHeader, dataSourcePair.connector.getId());
                if (columns != null) {
                    columns.forEach(column -> {
                        modelColumns(config, statefulGenerator, dataSourcePair, tablesById, column);
                    });
                }
                // Tables are emitted only after their columns are added, so hasColumn is written along with them.
                tablesById.values().forEach(tablePair -> {
                    tablePair.sourceGenerator.emit();
                    tablePair.destinationGenerator.emit();
                });
            }
        }
        else {
            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .type(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other)
                    .source(getClass())
                    .message("No metadata found for connector " + dataSourcePair.connector.getName() + ", no table or column data will be collected for this connector.")
                    .recommendedAction("Ensure the connector is configured properly and has synced successfully, otherwise contact support for assistance.")
                    .build());
        }
    }

    /**
     * Looks up the table's schema by its parent ID. When the lookup fails, a warning is reported
     * and null is returned, so the caller leaves the table out. Otherwise both the source and the
     * destination table are modeled, and an information event logs both IRIs.
     */
    private TablePairData modelTables(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator, Map<String, SchemaPairData> schemas,
                                      DataSourceData dataSourcePairData, TableMetadata table) {
        TablePairData ret = null;
        SchemaPairData parentSchemaPair = schemas.get(table.getParentId());

        if (parentSchemaPair == null) {
            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .source(getClass())
                    .message("Fivetran metadata missing parent schema information for table with source name " +
                            table.getNameInSource() +
                            " destination name " +
                            table.getNameInDestination() +
                            ", this table will not be added to the catalog.")
                    .build());
        } else {
            Table sourceTable = modelSourceTable(config, kosGenerator, parentSchemaPair, dataSourcePairData, table);

            DatabaseTable destinationTable = modelDestinationTable(config, kosGenerator, parentSchemaPair, dataSourcePairData, table);

            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                    .source(getClass())
                    .message("Cataloged tables, source " +
                            parentSchemaPair.schemaMetadata.getNameInSource() + "." +
                            table.getNameInSource() + ": " + sourceTable.getWrappedResource().getURI() +
                            ", destination " + parentSchemaPair.schemaMetadata.getNameInDestination() + "." +
                            table.getNameInDestination() + ":" + destinationTable.getWrappedResource().getURI())
                    .build());

            ret = new TablePairData(sourceTable, destinationTable, parentSchemaPair.schemaMetadata, table);
        }

        return ret;
    }

    /**
     * For database connectors this builds a DatabaseTable with canonicalized schema and table
     * names. It is linked from the source schema, or from the source database when there is no
     * source schema. Other connectors get a plain Table keyed by the raw source schema and table
     * names, linked directly from the tabular data source.
     */
    private Table modelSourceTable(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator, SchemaPairData parentSchemaPair,
                                   DataSourceData dataSourcePairData, TableMetadata table) {
        String sourceParentId = parentSchemaPair.schemaMetadata.getNameInSource();

        String sourceTableName = table.getNameInSource();

        Table sourceTable;
        if (dataSourcePairData.connector.isDatabaseConnector()) {
            org.apache.jena.rdf.model.Resource sourceDbTypeResource = getDatabaseTypeResource(dataSourcePairData.connector.getDatabaseType());
            String sourceSchema = canonicalize(sourceDbTypeResource, sourceParentId);
            sourceTableName = canonicalize(sourceDbTypeResource, sourceTableName);
            sourceTable = kosGenerator.generateDatabaseTable(config.getContext(),
                    config.getSubContext(),
                    dataSourcePairData.connector.getDatabaseLocation(),
                    canonicalize(sourceDbTypeResource, dataSourcePairData.dataSourceId),
                    sourceSchema,
                    sourceTableName);
            if (parentSchemaPair.sourceGenerator != null) {
                getCatalogModel().add(parentSchemaPair.sourceGenerator.getWrappedResource(), KosTerms.hasTable, sourceTable.getWrappedResource());
            }
            else {
                getCatalogModel().add(dataSourcePairData.sourceGenerator.getWrappedResource(), KosTerms.hasTable, sourceTable.getWrappedResource());
            }
        }
        else {
            sourceTable = kosGenerator.generateTable(config.getContext(),
                    config.getSubContext(),
                    sourceParentId,
                    sourceTableName);
            getCatalogModel().add(dataSourcePairData.sourceGenerator.getWrappedResource(), KosTerms.hasTable, sourceTable.getWrappedResource());
        }
        // In the database case sourceTableName was reassigned to its canonical form, so the
        // localId and the title use the canonicalized name.
        sourceTable.localId(sourceTableName).title(sourceTableName);
        sourceTable.addToCatalog(getCatalogResource());
        return sourceTable;
    }

    /**
     * Every name component is canonicalized with the destination database type. The table is
     * linked from the destination schema built in modelTableMetadata.
     */
    private DatabaseTable modelDestinationTable(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator, SchemaPairData parentSchemaPair,
                                                DataSourceData dataSourcePairData, TableMetadata table) {
        String destinationParentId = parentSchemaPair.schemaMetadata.getNameInDestination();
        org.apache.jena.rdf.model.Resource destinationDbTypeResource = getDatabaseTypeResource(dataSourcePairData.destination.getDatabaseType());
        String databaseId = canonicalize(destinationDbTypeResource, dataSourcePairData.destination.getDatabaseId());
        String destinationSchema = canonicalize(destinationDbTypeResource, destinationParentId);
        String destinationTable = canonicalize(destinationDbTypeResource, table.getNameInDestination());

        DatabaseTable databaseTable = kosGenerator.generateDatabaseTable(config.getContext(),
                config.getSubContext(),
                dataSourcePairData.destination.getDatabaseLocation(),
                databaseId,
                destinationSchema,
                destinationTable);
        databaseTable.localId(destinationTable).title(destinationTable);

        getCatalogModel().add(parentSchemaPair.destinationGenerator.getWrappedResource(), KosTerms.hasTable, databaseTable.getWrappedResource());
        databaseTable.addToCatalog(getCatalogResource());
        return databaseTable;
    }

    /**
     * Finds the column's table pair by parent ID. When it is missing, a warning is reported and
     * the column is skipped. Otherwise the source and destination columns are built, linked for
     * lineage, emitted at once and logged. Their tables are emitted later by modelTableMetadata.
     */
    private void modelColumns(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator, DataSourceData dataSourceData,
                              Map<String, TablePairData> tablesById, ColumnMetadata column) {
        TablePairData tablePairData = tablesById.get(column.getParentId());
        if (tablePairData == null) {
            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                    .source(getClass())
                    .message("Fivetran metadata missing parent table information for column with source name " +
                            column.getNameInSource() +
                            " destination name " +
                            column.getNameInDestination() +
                            ", this column will not be added to the catalog.")
                    .build());
        } else {
            Column sourceColumn = modelSourceColumn(config, kosGenerator, dataSourceData, tablePairData, column);
            DatabaseColumn destinationColumn = modelDestinationColumn(config, kosGenerator, dataSourceData, tablePairData, column);

            // Link the destination column to its source column through the connector's sync job
            addLineageStatements(dataSourceData.jobGenerator.getWrappedResource(), sourceColumn, destinationColumn);

            sourceColumn.emit();
            destinationColumn.emit();

            getEventReporter().reportEvent(KosCollectorEvent.builder()
                    .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Information)
                    .source(getClass())
                    .message("Cataloged columns, source " +
                            tablePairData.tableMetadata.getNameInSource() + "." +
                            column.getNameInSource() + ": " + sourceColumn.getWrappedResource().getURI() +
                            ", destination " + tablePairData.tableMetadata.getNameInDestination() + "." +
                            column.getNameInDestination() + ":" + destinationColumn.getWrappedResource().getURI())
                    .build());
        }
    }

    /**
     * Writes lineage two ways: a direct sourcedDataFrom link, and a PROV qualified derivation. The
     * derivation is a blank node naming the source column as the entity and the sync job as the
     * activity, attached to the destination column.
     */
    private void addLineageStatements(org.apache.jena.rdf.model.Resource jobResource, Column sourceColumn, DatabaseColumn destinationColumn) {
        destinationColumn.sourcedDataFrom(sourceColumn);
        org.apache.jena.rdf.model.Resource destColumnQualifedDerivation = catalogModel.createResource();
        catalogModel.add(destColumnQualifedDerivation, PROV.entity, sourceColumn.getWrappedResource());
        catalogModel.add(destColumnQualifedDerivation, PROV.hadActivity, jobResource);
        catalogModel.add(destinationColumn.getWrappedResource(), PROV.qualifiedDerivation, destColumnQualifedDerivation);
    }

    /**
     * Database connectors get a DatabaseColumn with canonicalized names and a JDBC type resolved
     * from the source type name. Other connectors get a plain Column keyed by the raw schema,
     * table and column names, with only the type name recorded.
     */
    private Column modelSourceColumn(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator,
                                                     DataSourceData dataSourceData, TablePairData tablePairData, ColumnMetadata column) {
        String sourceTableName = tablePairData.tableMetadata.getNameInSource();
        String sourceColumnName = column.getNameInSource();

        Column sourceColumn;
        if (dataSourceData.connector.isDatabaseConnector()) {
            // Despite its name, this holds the source connector's database type, and the source
            // names are canonicalized with it.
            org.apache.jena.rdf.model.Resource destinationDbTypeResource = getDatabaseTypeResource(dataSourceData.connector.getDatabaseType());
            String databaseId = canonicalize(destinationDbTypeResource, dataSourceData.dataSourceId);
            String sourceSchema = canonicalize(destinationDbTypeResource, tablePairData.schemaMetadata.getNameInSource());
            sourceTableName = canonicalize(destinationDbTypeResource, sourceTableName);
            sourceColumnName = canonicalize(destinationDbTypeResource, sourceColumnName);
            sourceColumn = kosGenerator.generateDatabaseColumn(config.getContext(),
                    config.getSubContext(),
                    dataSourceData.connector.getDatabaseLocation(),
                    databaseId,
                    sourceSchema,
                    sourceTableName,
                    sourceColumnName
                )
                .hasJdbcType(AbstractJdbcCollector.getJDBCTypeResource(column.getTypeInSource(), -1));
        }
        else {
            sourceColumn = kosGenerator.generateColumn(config.getContext(),
                    config.getSubContext(),
                    tablePairData.schemaMetadata.getNameInSource(),
                    sourceTableName,
                    sourceColumnName
            );
        }
        sourceColumn.columnTypeName(column.getTypeInSource())
                .localId(sourceColumnName)
                .title(sourceColumnName);
        // Attaching the column to the source table here lets the table's later emit include
        // hasColumn.
        tablePairData.sourceGenerator.hasColumn(sourceColumn);
        sourceColumn.addToCatalog(getCatalogResource());
        return sourceColumn;
    }

    /**
     * Mirrors modelSourceColumn on the destination side. The names come from the destination
     * metadata and are canonicalized with the destination's database type, and both the JDBC type
     * and the type name are taken from the destination type.
     */
    private DatabaseColumn modelDestinationColumn(FivetranCollectorConfig config, KosTerms.StatefulGenerator kosGenerator, DataSourceData dataSourceData,
                                                  TablePairData tablePairData, ColumnMetadata column) {
        org.apache.jena.rdf.model.Resource destinationDbTypeResource = getDatabaseTypeResource(dataSourceData.destination.getDatabaseType());
        String databaseId = canonicalize(destinationDbTypeResource, dataSourceData.destination.getDatabaseId());
        String destinationSchema = canonicalize(destinationDbTypeResource, tablePairData.schemaMetadata.getNameInDestination());
        String destTableName = canonicalize(destinationDbTypeResource, tablePairData.tableMetadata.getNameInDestination());
        String destColumnName = canonicalize(destinationDbTypeResource, column.getNameInDestination());
        DatabaseColumn databaseColumn = kosGenerator.generateDatabaseColumn(config.getContext(),
                config.getSubContext(),
                dataSourceData.destination.getDatabaseLocation(),
                databaseId,
                destinationSchema,
                destTableName,
                destColumnName);
        databaseColumn.hasJdbcType(AbstractJdbcCollector.getJDBCTypeResource(column.getTypeInDestination(), -1))
                .columnTypeName(column.getTypeInDestination())
                .localId(destColumnName)
                .title(destColumnName);
        tablePairData.destinationGenerator.hasColumn(databaseColumn);
        databaseColumn.addToCatalog(getCatalogResource());
        return databaseColumn;
    }

    /**
     * Maps a type string to its vocabulary resource, or to null when DatabaseTypeUtil has no entry
     * for it.
     */
    private org.apache.jena.rdf.model.Resource getDatabaseTypeResource(String databaseType) {
        DatabaseTypeUtil.DatabaseTypeInfo dbTypeInfo = DatabaseTypeUtil.getDatabaseTypeInfo(databaseType);
        return dbTypeInfo != null ? dbTypeInfo.getDatabaseTypeResource() : null;
    }

    private JdbcCollectorContext getJdbcCollectorContext(org.apache.jena.rdf.model.Resource databaseTypeResource) {
        return JdbcCollectorContext.Factory.INSTANCE.getContextFor(databaseTypeResource);
    }

    /**
     * Passes an identifier through the database type's literal-identifier converter. When no JDBC
     * context exists for the type, the identifier is returned unchanged.
     */
    private String canonicalize(org.apache.jena.rdf.model.Resource databaseTypeResource, String identifier) {
        JdbcCollectorContext jdbcCollectorContext = getJdbcCollectorContext(databaseTypeResource);
        return jdbcCollectorContext == null ? identifier : jdbcCollectorContext.getLiteralIdentifierConverter().convertLiteralIdentifier(identifier);
    }

    /**
     * Links one Fivetran schema to its source and destination schema resources. sourceGenerator is
     * null for non-database connectors.
     */
    private static class SchemaPairData {
        private DatabaseSchema sourceGenerator;
        private DatabaseSchema destinationGenerator;
        private SchemaMetadata schemaMetadata;

        public SchemaPairData(DatabaseSchema sourceGenerator,
                              DatabaseSchema destinationGenerator,
                              SchemaMetadata schemaMetadata) {
            this.sourceGenerator = sourceGenerator;
            this.destinationGenerator = destinationGenerator;
            this.schemaMetadata = schemaMetadata;
        }
    }

    /**
     * Keeps a table's source and destination resources together with its schema and table
     * metadata, so columns can be resolved to names and parents.
     */
    private static class TablePairData {
        private Table sourceGenerator;
        private DatabaseTable destinationGenerator;
        private SchemaMetadata schemaMetadata;
        private TableMetadata tableMetadata;

        public TablePairData(Table sourceGenerator,
                             DatabaseTable destinationGenerator,
                             SchemaMetadata schemaMetadata,
                             TableMetadata tableMetadata) {
            this.sourceGenerator = sourceGenerator;
            this.destinationGenerator = destinationGenerator;
            this.schemaMetadata = schemaMetadata;
            this.tableMetadata = tableMetadata;
        }
    }

    /**
     * Per-connector state passed down through schema, table and column modeling.
     * destinationGenerator is the group's destination Database, and jobGenerator is used as the
     * activity in column lineage.
     */
    private static class DataSourceData {
        private Connector connector;
        private String dataSourceId;
        private TabularDataSource sourceGenerator;
        private Database destinationGenerator;
        private Destination destination;
        private FivetranConnectorJob jobGenerator;

        public DataSourceData(Connector connector, String dataSourceId, TabularDataSource sourceGenerator,
                              Database destinationGenerator, Destination destination, FivetranConnectorJob jobGenerator) {
            this.connector = connector;
            this.dataSourceId = dataSourceId;
            this.sourceGenerator = sourceGenerator;
            this.destinationGenerator = destinationGenerator;
            this.destination = destination;
            this.jobGenerator = jobGenerator;
        }
    }

    /**
     * Returns the same constant as getCollectorCategory.
     */
    @Override
    protected final String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_NAME;
    }
}
