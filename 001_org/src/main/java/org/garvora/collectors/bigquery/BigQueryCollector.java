/*
 * Harvests the metadata of one BigQuery project into the RDF catalog model inherited from the base
 * collector. collectDetail opens a client from a service-account key file and walks the project's
 * datasets. For each dataset it writes a database node and a dataset node, then each table or view
 * with its labels, partitioning, clustering and columns. View and materialized-view SQL is parsed
 * and resolved through a DatabaseCollectorContext, whose ColumnFinder reads live table schemas
 * with the same client, and TableLineageCatalogWriter records the lineage it finds. dryRun only
 * checks the credentials and the dataset listing, and writes nothing to the catalog.
 */
package org.garvora.collectors.bigquery;

import com.google.api.gax.paging.Page;
import com.google.auth.oauth2.ServiceAccountCredentials;
import com.google.cloud.bigquery.BigQuery;
import com.google.cloud.bigquery.BigQueryException;
import com.google.cloud.bigquery.BigQueryOptions;
import com.google.cloud.bigquery.Clustering;
import com.google.cloud.bigquery.Dataset;
import com.google.cloud.bigquery.DatasetId;
import com.google.cloud.bigquery.ExternalTableDefinition;
import com.google.cloud.bigquery.Field;
import com.google.cloud.bigquery.FieldList;
import com.google.cloud.bigquery.LegacySQLTypeName;
import com.google.cloud.bigquery.MaterializedViewDefinition;
import com.google.cloud.bigquery.ModelTableDefinition;
import com.google.cloud.bigquery.RangePartitioning;
import com.google.cloud.bigquery.Schema;
import com.google.cloud.bigquery.SnapshotTableDefinition;
import com.google.cloud.bigquery.StandardSQLTypeName;
import com.google.cloud.bigquery.StandardTableDefinition;
import com.google.cloud.bigquery.Table;
import com.google.cloud.bigquery.TableDefinition;
import com.google.cloud.bigquery.TableId;
import com.google.cloud.bigquery.TimePartitioning;
import com.google.cloud.bigquery.ViewDefinition;
import com.google.common.annotations.VisibleForTesting;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.JDBCType;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.BigQueryKosTerms;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.DefaultCatalogIriMintFactory;
import org.garvora.KosTerms;
import org.garvora.collectors.bigquery.common.BigQueryIriMint;
import org.garvora.collectors.bigquery.common.BigQueryIriMintFactory;
import org.garvora.collectors.bigquery.common.BigQueryJdbcIriMintFactory;
import org.garvora.collectors.bigquery.common.BigQueryOntologyUtil;
import org.garvora.collectors.jdbc.AbstractJdbcCollector;
import org.garvora.collectors.jdbc.DatabaseAsset;
import org.garvora.collectors.jdbc.DatabaseCollectorContext;
import org.garvora.collectors.jdbc.JdbcIriMint;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.ErrorHandler;
import org.garvora.collectors.jdbc.parsing.JSqlParser;
import org.garvora.collectors.jdbc.parsing.ParsedSelect;
import org.garvora.collectors.jdbc.parsing.SelectResolutionContext;
import org.garvora.collectors.jdbc.parsing.SourceColumn;
import org.garvora.collectors.jdbc.parsing.SqlParser;
import org.garvora.collectors.jdbc.parsing.TableLineageCatalogWriter;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects BigQuery database metadata and emits RDF.
 */
public final class BigQueryCollector extends AbstractCoreKosCollector<BigQueryCollectorConfig> {

    private static final Logger log = LoggerFactory.getLogger(BigQueryCollector.class);
    /**
     * Reported through getCollectorName and getCollectorCategory.
     */
    static final String COLLECTOR_NAME = "BigQuery";
    static final String COLLECTOR_CATEGORY = "GCP";
    /**
     * Creates JDBC-style mints. Each helper below asks it for a new mint over catalogModel and the
     * IRI base of the config passed to that call, rather than keeping one mint.
     */
    private final JdbcIriMint.Factory jdbcMintFactory = new BigQueryJdbcIriMintFactory();
    /**
     * Matches one backtick-quoted span with no backtick inside, such as `proj.ds.tbl`. Used by
     * parseViewSql.
     */
    private static final Pattern QUOTED_PATH = Pattern.compile("`[^`]*`");

    /**
     * Instantiate a default collector with a default catalog model and CatalogIRI mint factory.
     */
    public BigQueryCollector() {
        // Starts from an empty in-memory Jena model, so the catalog holds no statements at first.
        this(ModelFactory.createDefaultModel(), new DefaultCatalogIriMintFactory());
    }

    /**
     * Instantiate a collector with the specified catalog model and CatalogIRI mint factory.
     * @param catalogModel a catalog model
     * @param mintFactory a CatalogIRI mint factory for creating Jena resources
     */
    public BigQueryCollector(Model catalogModel, CatalogIriMint.Factory mintFactory) {
        super(catalogModel, mintFactory);
    }

    @Override
    protected void collectDetail(BigQueryCollectorConfig config, CatalogIriMint catalogIriMint) {
        String projectName = config.getProject();
        BigQueryIriMint bigQueryIriMint = getBigQueryIriMint(config);

        final Resource project = bigQueryIriMint.coinProjectResourceIri(projectName);

        // The key file is opened before any dataset is read. A missing path ends collection with a
        // CollectorException.
        InputStream serviceAccountJsonStream;
        try {
            serviceAccountJsonStream = new FileInputStream(config.getCredentialFile());
        } catch (FileNotFoundException e) {
            throw new CollectorException("Credential file " + config.getCredentialFile() + " not found", e);
        }

        final BigQuery bigQuery;

        try {
            // A malformed key file and a read error both surface from fromStream as IOException
            // and become a CollectorException.
            ServiceAccountCredentials credentials =  ServiceAccountCredentials.fromStream(serviceAccountJsonStream);
            bigQuery = bigQueryOptions(credentials).getService();

        } catch (IOException e) {
            throw new CollectorException("Exception reading service account credentials", e);
        }


        final String[] bigQueryDatasets = config.getDatasets();
        // A null dataset list means every dataset is harvested. Set.of rejects duplicate or null
        // names with an exception, so the configured names must be distinct.
        final Set<String> datasetsToHarvest = bigQueryDatasets == null ? Collections.emptySet() : Set.of(bigQueryDatasets);
        // Records which requested names were met, so the rest can be reported afterwards.
        final Set<String> datasetsCataloged = new HashSet<>();

        try {
            final Page<Dataset> datasetPage = bigQuery.listDatasets(projectName);

            // iterateAll follows every page of the listing, not only the first. Example: config
            // datasets [sales, hr] in a project holding sales and web catalogs only sales. hr is
            // reported below as missing, and web is skipped.
            datasetPage.iterateAll().forEach(dataset -> {
                String id = dataset.getDatasetId().getDataset();
                if (datasetsToHarvest.isEmpty() || datasetsToHarvest.contains(id)) {
                    collectDataset(config, id, project, bigQuery);
                    datasetsCataloged.add(id);
                }
            });

        }  catch (BigQueryException e) {
            // A listing failure is logged and not rethrown, so the project node below is still
            // written even when no dataset was read.
            log.warn(logMessageHandler.handleErrorMessage("Failed to collect datasets in given project: " + projectName, e));
        }

        // With an empty filter this set is always empty, so nothing is reported.
        Set<String> missingDatabases = datasetsToHarvest.stream().filter(db -> !datasetsCataloged.contains(db)).collect(Collectors.toSet());
        if (!missingDatabases.isEmpty()) {
            log.info(logMessageHandler.handleInfoMessage(
                    "The following datasets were requested but not found in the BigQuery project: " +
                            String.join(", ", missingDatabases)));
        }

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging BigQuery project: %s", project.getURI())));
        // The project node and its record are written after all datasets, whether or not any
        // dataset was collected.
        final Resource projectRec = bigQueryIriMint.coinProjectRecordIri(config.getCatalogName(), projectName);
        createCatalogRecord(projectRec, project);
        catalogModel.add(project, RDF.type, BigQueryKosTerms.BigqueryProject);
        catalogModel.add(project, KosTerms.localId, projectName);
    }

    /**
     * The client options for the credentials. The REST host is Google's unless the setting
     * bigquery.host (system property) or BIGQUERY_HOST (environment variable) names another.
     */
    private static BigQueryOptions bigQueryOptions(ServiceAccountCredentials credentials) {
        // The system property wins, and the environment variable serves only as its default. A
        // null or blank value keeps the library's default host.
        BigQueryOptions.Builder builder = BigQueryOptions.newBuilder().setCredentials(credentials);
        String host = System.getProperty("bigquery.host", System.getenv("BIGQUERY_HOST"));
        if (host != null && !host.isBlank()) {
            builder.setHost(host);
        }
        return builder.build();
    }

    /**
     * Writes two linked nodes per dataset: a generic database node from the JDBC mint, on which
     * tables and columns hang, and a BigQuery dataset node tied to it by derivedFrom and to the
     * project by hasDataset. Every table of the dataset is then collected under both nodes.
     */
    private void  collectDataset(BigQueryCollectorConfig config, String bigQueryDatasetId, Resource project, BigQuery bigQuery) {

        // The asset names the dataset as a JDBC-style database. The same asset is handed to every
        // table, column and lineage step for this dataset.
        DatabaseAsset databaseAsset = makeDatabaseAsset(config, bigQueryDatasetId);
        JdbcIriMint jdbcIriMint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        final Resource db = jdbcIriMint.coinDatabaseIri(databaseAsset);
        final Resource dbRec = jdbcIriMint.coinDatabaseRecordIri(config.getCatalogName(), databaseAsset);

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging database: %s", db.getURI())));
        createCatalogRecord(dbRec, db);
        catalogModel.add(db, RDF.type, KosTerms.Database);
        catalogModel.add(db, KosTerms.hasDatabaseType, KosTerms.DB_TYPE_BIGQUERY);
        catalogModel.add(db, KosTerms.localId, bigQueryDatasetId);

        DatasetId datasetId = DatasetId.of(config.getProject(), bigQueryDatasetId);
        // The dataset is fetched by id because only its name is passed in. Its description,
        // location, times and labels are all read from this object.
        final Dataset dataset = bigQuery.getDataset(datasetId);

        final String datasetDescription = dataset.getDescription();
        addNullableStringLiteralToModel(db, KosTerms.description, datasetDescription);

        BigQueryIriMint bigQueryIriMint = getBigQueryIriMint(config);
        final Resource datasetResource = bigQueryIriMint.coinDatasetResourceIri(datasetId.getProject(), datasetId.getDataset());
        final Resource datasetRecord = bigQueryIriMint.coinDatasetRecordIri(config.getCatalogName(), datasetId.getProject(), datasetId.getDataset());
        createCatalogRecord(datasetRecord,  datasetResource);
        catalogModel.add(datasetResource, RDF.type, BigQueryKosTerms.BigqueryDataset);
        catalogModel.add(datasetResource, KosTerms.localId, bigQueryDatasetId);
        catalogModel.add(project, BigQueryKosTerms.hasDataset, datasetResource);
        catalogModel.add(datasetResource, BigQueryKosTerms.derivedFrom, db);

        // Each of these values may be absent, hence the nullable helpers and Optional.ofNullable
        // below.
        final String location = dataset.getLocation();
        final String name = dataset.getFriendlyName();
        final Long creationTime = dataset.getCreationTime();
        final Long defaultTableLifetime = dataset.getDefaultTableLifetime();
        final Long defaultPartitionExpirationMs = dataset.getDefaultPartitionExpirationMs();
        final Long lastModified = dataset.getLastModified();
        final Map<String, String> labels = dataset.getLabels();

        addNullableStringLiteralToModel(db, KosTerms.description, datasetDescription);
        collectLabels(config, datasetResource, labels);
        addNullableLongLiteralToModel(datasetResource, BigQueryKosTerms.defaultTableLifetime, defaultTableLifetime);
        addNullableLongLiteralToModel(datasetResource, BigQueryKosTerms.defaultPartitionExpiration, defaultPartitionExpirationMs);
        addNullableStringLiteralToModel(datasetResource, BigQueryKosTerms.location, location);
        addNullableStringLiteralToModel(datasetResource, BigQueryKosTerms.datasetName, name);
        addNullableStringLiteralToModel(datasetResource, KosTerms.description, datasetDescription);
        // Creation and modification times arrive as epoch milliseconds and are written as instants
        // in UTC.
        addOptionalLongLiteralAsInstantToModel(datasetResource, KosTerms.created, java.util.Optional.ofNullable(creationTime), ZoneOffset.UTC);
        addOptionalLongLiteralAsInstantToModel(datasetResource, KosTerms.lastModified, java.util.Optional.ofNullable(lastModified), ZoneOffset.UTC);

        // Every table of the dataset, across all pages, is collected with the database node,
        // dataset node and asset built above.
        dataset.list().iterateAll().forEach(table -> collectTable(config, table, db, datasetResource, databaseAsset));
    }

    /**
     * Builds a new BigQuery mint per call over the current catalog model.
     */
    private BigQueryIriMint getBigQueryIriMint(BigQueryCollectorConfig config) {
        return new BigQueryIriMintFactory().createMint(getCatalogModel(), config.getIriBase());
    }

    /**
     * The table and column helpers pass null as the schema, so table and column IRIs hang directly
     * off the dataset-level databaseAsset.
     */
    private Resource coinTableIri(BigQueryCollectorConfig config, DatabaseAsset databaseAsset, String tableName) {
        JdbcIriMint jdbcIriMint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        return jdbcIriMint.coinTableUri(databaseAsset, null, tableName);
    }

    private Resource coinTableRecordIri(BigQueryCollectorConfig config, DatabaseAsset databaseAsset, String tableName) {
        JdbcIriMint jdbcIriMint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        return jdbcIriMint.coinTableRecordUri(config.getCatalogName(), databaseAsset, null, tableName);
    }

    private Resource coinColumnIri(BigQueryCollectorConfig config, DatabaseAsset databaseAsset,
                                   String tableName, String columnName) {
        JdbcIriMint jdbcIriMint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        return jdbcIriMint.coinColumnUri(databaseAsset, null, tableName, columnName);
    }

    private Resource coinColumnRecordIri(BigQueryCollectorConfig config, DatabaseAsset databaseAsset,
                                         String tableName, String columnName) {
        JdbcIriMint jdbcIriMint = jdbcMintFactory.createMint(catalogModel, config.getIriBase());
        return jdbcIriMint.coinColumnRecordUri(config.getCatalogName(), databaseAsset, null, tableName, columnName);
    }

    /**
     * Writes one table, view, materialized view, model, snapshot or external table. It records the
     * type statements, description, labels and times, then the details of the definition kind,
     * then the columns in schema order.
     */
    private void collectTable(BigQueryCollectorConfig config, Table t, Resource db, Resource datasetResource, DatabaseAsset databaseAsset) {

        // The listed entry is fetched again by id, and the full table is read from the result. The
        // view test below still uses the listed entry's definition type.
        final BigQuery bigquery = t.getBigQuery();
        final Table bigQueryTable = bigquery.getTable(t.getTableId());
        final String tableName = bigQueryTable.getTableId().getTable();
        final Resource table = coinTableIri(config, databaseAsset, tableName);
        final Resource tableRec = coinTableRecordIri(config, databaseAsset, tableName);

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging table %s: %s", tableName, table.getURI())));
        createCatalogRecord(tableRec, table);
        TableDefinition.Type type = t.getDefinition().getType();
        // Views and materialized views become DatabaseView and BigqueryView. Every other kind,
        // including models and snapshots, becomes DatabaseTable and BigqueryTable.
        boolean isView = TableDefinition.Type.VIEW.equals(type) ||
                TableDefinition.Type.MATERIALIZED_VIEW.equals(type);
        catalogModel.add(table, RDF.type, isView ? KosTerms.DatabaseView : KosTerms.DatabaseTable);
        catalogModel.add(table, RDF.type, isView ? BigQueryKosTerms.BigqueryView : BigQueryKosTerms.BigqueryTable);
        catalogModel.add(table, KosTerms.localId, ResourceFactory.createStringLiteral(tableName));
        catalogModel.add(db, KosTerms.hasTable, table);
        // The table is linked from both the database node and the dataset node.
        catalogModel.add(datasetResource, KosTerms.hasTable, table);

        final String tableDescription = bigQueryTable.getDescription();
        addNullableStringLiteralToModel(table, KosTerms.description, tableDescription);

        final TableDefinition definition = bigQueryTable.getDefinition();
        final Schema schema = definition.getSchema();
        final Map<String, String> labels = bigQueryTable.getLabels();
        collectLabels(config, table, labels);
        final Long lastModified = bigQueryTable.getLastModifiedTime();
        final Long expirationTime = bigQueryTable.getExpirationTime();
        final Long creationTime = bigQueryTable.getCreationTime();
        addOptionalLongLiteralAsInstantToModel(table, KosTerms.created, Optional.of(creationTime), ZoneOffset.UTC);
        addOptionalLongLiteralAsInstantToModel(table, BigQueryKosTerms.defaultTableExpiration, Optional.ofNullable(expirationTime), ZoneOffset.UTC);
        addOptionalLongLiteralAsInstantToModel(table, KosTerms.lastModified, Optional.ofNullable(lastModified), ZoneOffset.UTC);

        // Partitioning and clustering name columns by string. This function mints them with the
        // same helper and arguments that collectColumn uses, so they point at the column nodes
        // written below.
        Function<String, Resource> columnIriFunc = columnName -> coinColumnIri(config, databaseAsset, tableName, columnName);

        // At most one branch runs, chosen by the concrete definition class. A definition of any
        // other class gets no hasTableType statement.
        if (definition  instanceof StandardTableDefinition) {
            StandardTableDefinition standardDefinition = (StandardTableDefinition)definition;
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_table);
            addNullableStringLiteralToModel(table, BigQueryKosTerms.location, standardDefinition.getLocation());
            collectTimePartitioning(table, standardDefinition.getTimePartitioning(), columnIriFunc);
            collectRangePartitioning(table, standardDefinition.getRangePartitioning(), columnIriFunc);
            collectClustering(table, standardDefinition.getClustering(), columnIriFunc);

        } else if (definition instanceof ViewDefinition) {
            ViewDefinition viewDefinition = (ViewDefinition)definition;
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_view);
            String query = viewDefinition.getQuery();
            addNullableStringLiteralToModel(table, KosTerms.definitionSql, query);
            // Lineage for the view is harvested at once, with the dataset name passed as the
            // view's schema.
            addViewLineage(config, databaseAsset, tableName, databaseAsset.getName(), query, bigquery);

        } else if (definition instanceof MaterializedViewDefinition) {
            MaterializedViewDefinition materializedViewDefinition = (MaterializedViewDefinition)definition;
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_materialized_view);
            String query = materializedViewDefinition.getQuery();
            addNullableStringLiteralToModel(table, KosTerms.definitionSql, query);
            // Unlike plain views, materialized views also carry partitioning and clustering, as a
            // standard table does.
            collectTimePartitioning(table, materializedViewDefinition.getTimePartitioning(), columnIriFunc);
            collectRangePartitioning(table, materializedViewDefinition.getRangePartitioning(), columnIriFunc);
            collectClustering(table, materializedViewDefinition.getClustering(), columnIriFunc);
            addViewLineage(config, databaseAsset, tableName, databaseAsset.getName(), query, bigquery);

        } else if (definition instanceof ModelTableDefinition) {
            ModelTableDefinition modelTableDefinition = (ModelTableDefinition)definition;
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_model);
            String query = modelTableDefinition.getLocation();
            addNullableStringLiteralToModel(table, BigQueryKosTerms.location, modelTableDefinition.getLocation());
            addNullableStringLiteralToModel(table, KosTerms.definitionSql, query);

        } else if (definition instanceof SnapshotTableDefinition) {
            SnapshotTableDefinition snapshotTableDefinition = (SnapshotTableDefinition)definition;
            // Snapshots record partitioning and clustering but no location and no SQL.
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_snapshot);
            collectTimePartitioning(table, snapshotTableDefinition.getTimePartitioning(), columnIriFunc);
            collectRangePartitioning(table, snapshotTableDefinition.getRangePartitioning(), columnIriFunc);
            collectClustering(table, snapshotTableDefinition.getClustering(), columnIriFunc);

        } else if (definition instanceof ExternalTableDefinition) {
            // External tables record only their type here. Their columns still come from the
            // schema below.
            catalogModel.add(table, BigQueryKosTerms.hasTableType, BigQueryKosTerms.Table_type_external);
        }

        // Columns are numbered from 1 in schema order, so the first field gets columnIndex 1. Only
        // top-level fields are visited, and nested record subfields are not walked.
        if (schema != null) {
            final FieldList fields = schema.getFields();
            int index = 1;
            for (Field field : fields) {
                collectColumn(config, field, bigQueryTable, table, index++, databaseAsset);
            }
        } else {
            // A missing schema leaves the table without columns but keeps everything written
            // above.
            log.warn(logMessageHandler.handleWarningMessage("Unable to retrieve the table definition schema for table " +
                    tableName + ", so no columns will be harvested."));
        }
    }

    /**
     * Writes one clusteredOn statement per clustering field. The model is a set of statements, so
     * the order of the fields is not kept.
     */
    private void collectClustering(Resource table, Clustering clustering,
                                   Function<String, Resource> columnIriFunc) {
        if (clustering != null) {
            final List<String> fieldNames = clustering.getFields();
            for (String columnName : fieldNames) {
                catalogModel.add(table, BigQueryKosTerms.clusteredOn, columnIriFunc.apply(columnName));
            }
        }
    }

    /**
     * Writes the range partition column and the range's start, end and interval as three literals.
     * Example: a range with start 0, end 100 and interval 10 yields those three numbers.
     */
    private void collectRangePartitioning(Resource table, RangePartitioning rangePartitioning,
                                          Function<String, Resource> columnIriFunc) {
        if (rangePartitioning != null) {
            final String columnName = rangePartitioning.getField();
            catalogModel.add(table, BigQueryKosTerms.hasPartitionType, BigQueryKosTerms.Partition_type_range);
            catalogModel.add(table, BigQueryKosTerms.partitionedOn, columnIriFunc.apply(columnName));
            addNullableLongLiteralToModel(table, BigQueryKosTerms.rangePartitionStart, rangePartitioning.getRange().getStart());
            addNullableLongLiteralToModel(table, BigQueryKosTerms.rangePartitionEnd, rangePartitioning.getRange().getEnd());
            addNullableLongLiteralToModel(table, BigQueryKosTerms.rangePartitionInterval, rangePartitioning.getRange().getInterval());
        }
    }

    /**
     * Records time partitioning as its granularity term, the partition column, the expiration in
     * milliseconds and whether queries must filter on the partition.
     */
    private void collectTimePartitioning(Resource table, TimePartitioning timePartitioning,
                                         Function<String, Resource> columnIriFunc) {
        if (timePartitioning != null) {
            final String columnName = timePartitioning.getField();
            final Long expiration = timePartitioning.getExpirationMs();
            final Boolean requirePartitionFilter = timePartitioning.getRequirePartitionFilter();

            catalogModel.add(table, BigQueryKosTerms.hasPartitionType, BigQueryKosTerms.Partition_type_time);
            Resource partitionType = null;
            // HOUR, DAY, MONTH and YEAR each map to their own term. The granularity is stored
            // apart from the column, which is written as partitionedOn.
            switch (timePartitioning.getType()) {
                case HOUR:
                    partitionType = BigQueryKosTerms.Time_partition_type_hour;
                    break;
                case DAY:
                    partitionType = BigQueryKosTerms.Time_partition_type_day;
                    break;
                case MONTH:
                    partitionType = BigQueryKosTerms.Time_partition_type_month;
                    break;
                case YEAR:
                    partitionType = BigQueryKosTerms.Time_partition_type_year;
                    break;
                default:
                    break;
            }
            catalogModel.add(table, BigQueryKosTerms.hasTimePartitionType, partitionType);
            catalogModel.add(table, BigQueryKosTerms.partitionedOn, columnIriFunc.apply( columnName));
            addNullableLongLiteralToModel(table, BigQueryKosTerms.partitionExpiration, expiration);
            addNullableBooleanLiteralToModel(table, BigQueryKosTerms.requiresPartitionFilter, requirePartitionFilter);

        }
    }

    /**
     * For each key, the label node is minted from the key alone and the instance node from the key
     * and the labelled resource. The value sits on the instance. Example: env=prod on a dataset
     * and env=dev on a table mint the label from env both times, plus two instances valued prod
     * and dev.
     */
    private void collectLabels(BigQueryCollectorConfig config, Resource resource, Map<String, String> labels) {
        BigQueryIriMint bigQueryIriMint = getBigQueryIriMint(config);
        for (String labelKey : labels.keySet()) {
            final String labelValue = labels.get(labelKey);

            final Resource label = bigQueryIriMint.coinLabelResourceIri(labelKey);
            final Resource labelInstance = bigQueryIriMint.coinLabelInstanceIri(labelKey, resource);
            final Resource labelRec = bigQueryIriMint.coinLabelRecordIri(config.getCatalogName(), labelKey);

            catalogModel.add(label, RDF.type, BigQueryKosTerms.BigqueryLabel);
            catalogModel.add(label, KosTerms.localId, labelKey);
            createCatalogRecord(labelRec, label);

            catalogModel.add(labelInstance, RDF.type, BigQueryKosTerms.BigqueryLabelInstance);
            addNullableStringLiteralToModel(labelInstance, BigQueryKosTerms.labelValue, labelValue);
            catalogModel.add(labelInstance, BigQueryKosTerms.forLabel, label);
            catalogModel.add(labelInstance, BigQueryKosTerms.labelsObject, resource);
        }
    }

    /**
     * Writes one column node linked from its table. It records the description, position,
     * nullability, BigQuery type name and, where a standard type exists, a JDBC type.
     */
    private void collectColumn(BigQueryCollectorConfig config, Field field, Table bigQueryTable,
                               Resource rdfTableNode, int columnIndex, DatabaseAsset databaseAsset) {

        final String tableName = bigQueryTable.getTableId().getTable();
        final String columnName = field.getName();
        final Resource column = coinColumnIri(config, databaseAsset, tableName, columnName);
        final Resource columnRec = coinColumnRecordIri(config, databaseAsset, tableName, columnName);

        log.info(logMessageHandler.handleCollectorStatusMessage(
                String.format("Cataloging column %s.%s: %s", tableName, columnName, column.getURI())));

        final String columnDescription = field.getDescription();
        addNullableStringLiteralToModel(column, KosTerms.description, columnDescription);
        createCatalogRecord(columnRec, column);
        catalogModel.add(column, RDF.type, KosTerms.DatabaseColumn);
        catalogModel.add(column, KosTerms.localId, ResourceFactory.createStringLiteral(columnName));
        // columnIndex is the 1-based position given by collectTable. For nullability below,
        // REQUIRED, REPEATED and a missing mode all write false.
        catalogModel.add(column, KosTerms.columnIndex,
                ResourceFactory.createTypedLiteral(columnIndex));
        // use Mode NULLABLE to determine if column is nullable. BigQuery provides mode three options: REQUIRED,
        // NULLABLE, REPEATED.
        catalogModel.add(column, KosTerms.columnIsNullable,
                ResourceFactory.createTypedLiteral(Field.Mode.NULLABLE.equals(field.getMode())));

        final LegacySQLTypeName type = field.getType();

        if (type != null) {
            // The legacy type name is kept as written, for example INTEGER or RECORD. The JDBC
            // type is derived from the standard SQL name instead.
            catalogModel.add(column, KosTerms.columnTypeName, ResourceFactory.createStringLiteral(type.toString()));
            final StandardSQLTypeName standardTypeObject = type.getStandardType();

            if (standardTypeObject != null) {
                String standardType = standardTypeObject.toString();

                // Standard names that differ from JDBC names are renamed before the lookup, and
                // others such as NUMERIC, DATE or TIMESTAMP pass through unchanged. Example: a
                // legacy INTEGER column has standard type INT64, which becomes BIGINT and is
                // looked up as that JDBC type.
                if (Objects.equals(standardType, "STRING")) {
                    standardType = "VARCHAR";
                } else if (Objects.equals(standardType, "INT64")) {
                    standardType = "BIGINT";
                } else if (Objects.equals(standardType, "FLOAT64")) {
                    standardType = "FLOAT";
                } else if (Objects.equals(standardType, "BOOL")) {
                    standardType = "BOOLEAN";
                } else if (Objects.equals(standardType, "BYTES")) {
                    standardType = "VARBINARY";
                } else if (Objects.equals(standardType, "DATETIME")) {
                    standardType = "TIMESTAMP";
                }

                // Both the lookup and the map from JDBC type to catalog term come from
                // AbstractJdbcCollector.
                JDBCType jdbcType = AbstractJdbcCollector.getJDBCType(standardType, columnIndex);

                catalogModel.add(column, KosTerms.hasJdbcType, AbstractJdbcCollector.JDBC_TYPE_MAP.get(jdbcType));
            }
        }

        catalogModel.add(rdfTableNode, KosTerms.hasColumn, column);
    }

    /**
     * Parses the view SQL, resolves its references against live BigQuery schemas and writes table
     * and column lineage for the view. Parse and resolution problems are reported as statuses on
     * the view resource. Any exception goes to the same handler, so one bad view does not stop the
     * rest of the dataset.
     */
    private void addViewLineage(BigQueryCollectorConfig config, DatabaseAsset databaseAsset, String tableName,
                                String parentTableSchemaName, String viewDefinitionSql, BigQuery bigQuery) {

        // Get the URI for this view
        final Resource viewResource = jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase()).coinTableUri(
                databaseAsset, parentTableSchemaName, tableName);

        // Store the view definition SQL statement in the graph
        getCatalogModel().add(viewResource, KosTerms.definitionSql, viewDefinitionSql);
        // The context supplies BigQuery identifier rules and a ColumnFinder that calls the service
        // for each referenced table.
        DatabaseCollectorContext collectorContext = getCollectorContext(bigQuery, config);

        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting intra-database view lineage for view " + tableName));

        TableLineageCatalogWriter tableLineageCatalogWriter = new TableLineageCatalogWriter(getCatalogModel(),
                jdbcMintFactory.createMint(getCatalogModel(), config.getIriBase()));

        // Whilst parsing, potential problems with the SQL statement will be encountered.
        // Report these back as resource statuses for the view
        ErrorHandler errorHandler = tableLineageCatalogWriter.getResourceStatusReportingErrorHandler(viewResource, getCatalogResource());

        // The view's own database location, name and schema are given so the resolver has the
        // view's surroundings alongside the error handler and the BigQuery context.
        SelectResolutionContext selectResolutionContext =
                SelectResolutionContext.builder()
                        .databaseLocation(databaseAsset.getLocation())
                        .databaseName(databaseAsset.getName())
                        .schemaName(parentTableSchemaName)
                        .errorHandler(errorHandler)
                        .collectorContext(collectorContext)
                        .logMessageHandler(logMessageHandler)
                        .cacheContexts(true)
                        .build();

        try {
            ParsedSelect parsedSelect = parseViewSql(viewDefinitionSql, new JSqlParser(errorHandler, logMessageHandler));

            // Lineage is written only when parsing produced a statement and resolution succeeded.
            // Otherwise only the reported errors remain on the view.
            if (parsedSelect != null && parsedSelect.resolve(selectResolutionContext)) {
                tableLineageCatalogWriter.writeLineageStatements(logMessageHandler, selectResolutionContext, databaseAsset, parentTableSchemaName,
                        tableName, tableName, parsedSelect, collectorContext);
            }

        } catch (Exception e) {
            errorHandler.handleError(logMessageHandler, "Unexpected exception encountered harvesting intra-database lineage information for view " + tableName, e);
        }
    }

    /**
     * Example: FROM `proj.ds.tbl` becomes FROM `proj`.`ds`.`tbl`, while `ds`.`tbl` is left as it
     * is because no quoted span holds a dot. quoteReplacement stops a $ or backslash inside the
     * quoted text from being read as a group reference.
     */
    private ParsedSelect parseViewSql(String viewDefinitionSql, SqlParser sqlParser) {
        // BigQuery reads a quoted path `p.d.t` as `p`.`d`.`t`; quoted part by part, the parser
        // splits it into project, dataset and table as it does an unquoted path.
        return sqlParser.parseSelectStatement(QUOTED_PATH.matcher(viewDefinitionSql)
                .replaceAll(path -> Matcher.quoteReplacement(path.group().replace(".", "`.`"))));
    }

    /**
     * Builds the asset from the config's context, sub-context and project plus one dataset id. The
     * lineage context below reads the project back as the asset's location and the dataset as its
     * name.
     */
    @VisibleForTesting
    static DatabaseAsset makeDatabaseAsset(BigQueryCollectorConfig config, String bigQueryDataset) {
       return BigQueryOntologyUtil.makeDatabaseAsset(
                config.getContext(), config.getSubContext(), config.getProject(), bigQueryDataset);
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    /**
     * Checks the key file, the client and the dataset listing, and logs the dataset names found.
     * Every failure, including the CollectorExceptions thrown inside, is logged once and rethrown
     * as a CollectorException whose message starts with Dry Run failed.
     */
    @Override
    protected void dryRun(BigQueryCollectorConfig config) {
        final String projectName = config.getProject();

        try {
            InputStream serviceAccountJsonStream;
            try {
                serviceAccountJsonStream = new FileInputStream(config.getCredentialFile());
            } catch (FileNotFoundException e) {
                throw new CollectorException("Credential file " + config.getCredentialFile() + " not found");
            }

            final BigQuery bigQuery;

            try {
                ServiceAccountCredentials credentials =  ServiceAccountCredentials.fromStream(serviceAccountJsonStream);
                bigQuery = bigQueryOptions(credentials).getService();

            } catch (IOException e) {
                throw new CollectorException("Error reading service account credentials",e);
            }

            try {
                final Page<Dataset> datasetPage = bigQuery.listDatasets(projectName);
                List<String> datasetNames = new ArrayList<>();
                datasetPage.iterateAll().forEach(dataset -> datasetNames.add(dataset.getDatasetId().getDataset()));
                log.info(logMessageHandler.handleInfoMessage("Datasets in the project: " + datasetNames));
            } catch (BigQueryException e) {
                // Here a listing failure fails the dry run, where collectDetail only logs it and
                // continues.
                throw new CollectorException("Failed to list datasets in given project: " + projectName, e);
            }
            log.info(logMessageHandler.handleInfoMessage(String.format("Connection to BigQuery Project: %s was " +
                    "successfully established. ", projectName)));
        } catch (Exception ex) {
            log.error(logMessageHandler.handleErrorMessage("Dry Run failed. ", ex), ex);
            throw new CollectorException("Dry Run failed. " + ex.getMessage(), ex);
        }
    }

    /**
     * Adapts BigQuery to the generic SQL lineage resolver. Identifiers are unquoted by dropping
     * double quotes and backticks, expression names are kept as given, and columns come from the
     * live table schema.
     */
    private DatabaseCollectorContext getCollectorContext(final BigQuery bigQuery, final BigQueryCollectorConfig config) {
        return new DatabaseCollectorContext() {
            @Override
            public AccessResolver getAccessResolver() {
                return AccessResolver.DEFAULT;
            }

            @Override
            public Function<String, String> getColumnExpressionNameConverter() { return s -> s; }

            @Override
            public ColumnFinder getColumnFinder() {
                return (databaseMetaData, database, schema, table) -> {

                    // The project defaults to the configured one, and a database name that differs
                    // from both that project and the schema is taken as another project. Example:
                    // config project p1 with database p2 and schema ds looks in p2.ds, while
                    // database ds with schema ds stays in p1.
                    String project = config.getProject();
                    if (!project.equals(database) && !database.equals(schema)) {
                        project = database;
                    }

                    // A qualified table name overrides the schema and project worked out above.
                    final TableNameParser tableNameParser = new TableNameParser(table, schema, project);

                    tableNameParser.extractNameFromTable();

                    TableId tableId = TableId.of(tableNameParser.projectName, tableNameParser.schemaName, tableNameParser.tableName);

                    final List<ColumnFinder.ColumnInfo> out = new ArrayList<>();

                    // When the client returns null for the table, the result is a warning and an
                    // empty list rather than an error.
                    final Table bigQueryTable = bigQuery.getTable(tableId);

                    if (bigQueryTable != null) {
                        final TableDefinition definition = bigQueryTable.getDefinition();
                        final Schema tableSchema = definition.getSchema();

                        if (tableSchema != null) {
                            final FieldList fields = tableSchema.getFields();
                            for (Field field : fields) {
                                // Each ColumnInfo carries the database, schema and table as passed
                                // in, not the parsed parts.
                                out.add(new ColumnFinder.ColumnInfo(database, schema, table, field.getName()));
                            }
                        }
                    } else {
                        log.warn(logMessageHandler.handleWarningMessage("Cannot get table '" + table + "' in BigQuery " +
                                "project.dataset: " + project + "." + schema + ". Check if the table exists and if the user has access to it."));
                    }

                    return out;
                };
            }

            @Override
            public LiteralIdentifierConverter getLiteralIdentifierConverter() {
                // Removes every double quote and backtick anywhere in the identifier, not only at
                // its ends. Example: `my-proj`.ds becomes my-proj.ds, and null stays null.
                return identifier -> identifier == null ? null : identifier.replaceAll("[\"`]","");
            }

            @Override
            public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
                // Column identifiers follow the same unquoting rule as other identifiers.
                return getLiteralIdentifierConverter();
            }

            @Override
            public Function<String, Boolean> getQuasiReservedNameDetector() {
                return s -> false;
            }

            @Override
            public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
                // Unaliased expressions get an empty name whatever their text and position.
                return (s, i) -> "";
            }

            @Override
            public Resource getDatabaseTypeResource() {
                return KosTerms.DB_TYPE_BIGQUERY;
            }

            @Override
            public boolean isIgnoreCaseInSql() {
                return false;
            }

            @Override
            public DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset targetDatabaseAsset, SourceColumn sourceColumn) {
                // A database name matching neither the target project nor the target dataset is
                // taken as another project, and otherwise the target project is kept. Example:
                // target p1.ds1 with source database p2 and schema ds2 gives p2.ds2, while source
                // database ds1 gives p1.
                String projectId = (sourceColumn.getDatabaseName() != null &&
                        !sourceColumn.getDatabaseName().equals(targetDatabaseAsset.getLocation()) &&
                        !sourceColumn.getDatabaseName().equals(targetDatabaseAsset.getName())) ?
                        sourceColumn.getDatabaseName() : targetDatabaseAsset.getLocation();
                // A missing schema, or one equal to the target dataset, falls back to the target
                // dataset.
                String datasetId = (sourceColumn.getSchemaName() != null &&
                        !sourceColumn.getSchemaName().equals(targetDatabaseAsset.getName())) ?
                        sourceColumn.getSchemaName() : targetDatabaseAsset.getName();

                return BigQueryOntologyUtil.makeDatabaseAsset(config.getContext(),
                        config.getSubContext(), projectId, datasetId);
            }
        };
    }

    /**
     * Splits a table reference that may be quoted and qualified into project, dataset and table
     * parts. It keeps the given dataset and project wherever the name does not qualify them.
     */
    protected class TableNameParser {

        /**
         * These fields start as the caller's values and are overwritten by extractNameFromTable.
         */
        private String tableName;
        private String schemaName;
        private String projectName;

        /**
         * Meant to run once after construction. The enclosing class then reads the fields
         * directly. Example: `p.d.t` loses its backticks and splits into p, d and t, and d.t sets
         * only the dataset. With four or more parts only the last two are used, and the project
         * stays as given.
         */
        private void extractNameFromTable() {
            cleanup();
            // table name could be in the format 'myTable' or 'myDataset.myTable' or 'myProject.myDataset.myTable'
            if (tableName.contains(".")) {
                // The dot is written as the class [.] because split takes a regular expression, in
                // which a bare dot matches any character.
                final String[] tableNameArr = tableName.split("[.]");
                tableName = tableNameArr[tableNameArr.length - 1];
                schemaName = tableNameArr[tableNameArr.length - 2];
                if (tableNameArr.length == 3) {
                    projectName = tableNameArr[0];
                }
            }
        }

        private void cleanup() {
            this.tableName = removeQuotesFromString(this.tableName);
            this.schemaName = removeQuotesFromString(this.schemaName);
            this.projectName = removeQuotesFromString(this.projectName);
        }

        /**
         * Strips one pair of matching surrounding double quotes or backticks. A string quoted at
         * one end only is returned as it is.
         */
        private String removeQuotesFromString(String startingString) {
            if (startingString == null) { return null; }
            String trimmedString = startingString;
            if ((trimmedString.startsWith("\"") && trimmedString.endsWith("\"")) || (trimmedString.startsWith("`") && trimmedString.endsWith("`"))) {
                trimmedString = trimmedString.substring(1, trimmedString.length() - 1);
            }
            return trimmedString;
        }

        public TableNameParser(final String tableName, final String schemaName, final String projectName) {
            this.tableName = tableName;
            this.schemaName = schemaName;
            this.projectName = projectName;
        }
    }
}
