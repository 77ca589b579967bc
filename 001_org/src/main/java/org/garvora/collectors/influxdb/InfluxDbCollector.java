/*
 * Catalogs an InfluxDB instance: labels, buckets, dashboards, tasks, organizations and Telegraf
 * configurations read through the InfluxDB client become catalog resources minted by a stateful
 * generator. Labels are modeled first into a cache keyed by label name, which the later steps use
 * to turn each object's labels into references; the cached labels are emitted only after
 * everything else. Buckets whose schema type is not IMPLICIT also pull their measurement schemas
 * through InfluxDbBucketSchemaApi, and each schema is modeled with its tag, field and timestamp
 * columns. Cataloging runs only when the configuration names an organization.
 */
package org.garvora.collectors.influxdb;

import com.influxdb.client.InfluxDBClient;
import com.influxdb.client.domain.Bucket;
import com.influxdb.client.domain.Dashboard;
import com.influxdb.client.domain.Label;
import com.influxdb.client.domain.Organization;
import com.influxdb.client.domain.SchemaType;
import com.influxdb.client.domain.Task;
import com.influxdb.client.domain.Telegraf;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.InfluxDbKosTerms;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.collectors.influxdb.aux_domain.MeasurementColumn;
import org.garvora.collectors.influxdb.aux_domain.MeasurementSchema;
import org.garvora.influxdb.InfluxDBBucket;
import org.garvora.influxdb.InfluxDBDashboard;
import org.garvora.influxdb.InfluxDBExplicitBucket;
import org.garvora.influxdb.InfluxDBImplicitBucket;
import org.garvora.influxdb.InfluxDBLabel;
import org.garvora.influxdb.InfluxDBMeasurementColumn;
import org.garvora.influxdb.InfluxDBMeasurementSchema;
import org.garvora.influxdb.InfluxDBOrganization;
import org.garvora.influxdb.InfluxDBTask;
import org.garvora.influxdb.InfluxDBTelegrafConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides collectors for various elements of an InfluxDB instance
 */
public class InfluxDbCollector extends AbstractCoreKosCollector<InfluxDbCollectorConfig> {
    private static final Logger log = LoggerFactory.getLogger(InfluxDbCollector.class);

    /**
     * Source of every listing cataloged here, and of the organization check in dryRun.
     */
    private final InfluxDBClient influxDBClient;
    /**
     * Used for the health check and for the measurement schemas of explicit buckets.
     */
    private final InfluxDbBucketSchemaApi bucketSchemaApi;

    static final String COLLECTOR_NAME = "InfluxDB";

    /**
     * Maps a field column's data type string to its term; any other string yields null from get,
     * which is passed to hasFieldType as it is.
     */
    private final static Map<String, Resource> mapFieldTypeToKosResource = Map.of(
            "float", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_FLOAT,
            "integer", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_INTEGER,
            "string", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_STRING,
            "boolean", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN
    );

    public InfluxDbCollector(InfluxDBClient influxDBClient, InfluxDbBucketSchemaApi bucketSchemaApi) {
        this.influxDBClient = influxDBClient;
        this.bucketSchemaApi = bucketSchemaApi;
    }

    @Override
    protected void dryRun(InfluxDbCollectorConfig config) {
        // An empty organization list fails the whole dry run with a CollectorException instead of
        // returning normally.
        List<Organization> organizations = influxDBClient.getOrganizationsApi().findOrganizations();
        if (organizations.isEmpty()) {
            throw new CollectorException("InfluxDB Collector dry run failed. Organiations API is returning no organizations, which is an indicator of a permissions or other API issue.");
        }
    }

    @Override
    protected void collectDetail(InfluxDbCollectorConfig config, CatalogIriMint catalogIriMint) {
        // Without an organization in the config nothing is fetched and only a Configuration
        // warning is logged.
        if (config.getOrg() != null) {
            InfluxDbKosTerms.StatefulGenerator generator = InfluxDbKosTerms.statefulGenerator(catalogModel, config.getIriBase());
            // Keyed by label name, not id: when two labels share a name the later one replaces the
            // earlier in the cache, so the earlier is added to the catalog but not emitted at the
            // end.
            Map<String, InfluxDBLabel> labelsCache = new HashMap<>();
            // The schema API is checked before any listing or cataloging starts.
            bucketSchemaApi.runHealthCheck(bucketSchemaApi.getApiHealthCheck());

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging labels"));
            // Labels must be cataloged first because every later step resolves label references by
            // name from labelsCache, and a name not yet cached resolves to null.
            influxDBClient.getLabelsApi().findLabels().forEach(label -> {
                InfluxDBLabel labelResource = modelLabel(generator, label);
                labelsCache.put(label.getName(), labelResource);
                labelResource.addToCatalog(getCatalogResource());
            });

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging buckets"));
            // Each bucket is modeled, added to the catalog and emitted in one chain; dashboards,
            // tasks, organizations and telegrafs follow the same pattern.
            influxDBClient.getBucketsApi().findBuckets().forEach(bucket ->
                    addBucketModelToCatalog(generator, bucket, labelsCache).addToCatalog(getCatalogResource()).emit());

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging dashboards"));
            influxDBClient.getDashboardsApi().findDashboards().forEach(dashboard ->
                    modelDashboard(generator, dashboard, labelsCache).addToCatalog(getCatalogResource()).emit());

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging tasks"));
            influxDBClient.getTasksApi().findTasks().forEach(task ->
                    modelTask(generator, task, labelsCache).addToCatalog(getCatalogResource()).emit());

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging organizations"));
            influxDBClient.getOrganizationsApi().findOrganizations().forEach(organization ->
                    modelOrganization(generator, organization).addToCatalog(getCatalogResource()).emit());

            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging telegrafs"));
            influxDBClient.getTelegrafsApi().findTelegrafs().forEach(telegraf ->
                    modelTelegraf(generator, telegraf, labelsCache).addToCatalog(getCatalogResource()).emit());

            // Labels were added to the catalog when modeled but are emitted only here, after every
            // resource that references them.
            labelsCache.values().forEach(KosStatefulResourceGenerator::emit);
        } else {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                    "InfluxDB organization was not supplied in the configuration. No resources can be harvested."));
        }
    }

    private InfluxDBBucket addBucketModelToCatalog(InfluxDbKosTerms.StatefulGenerator generator, Bucket bucket, Map<String, InfluxDBLabel> labelsCache) {
        // Any schema type other than IMPLICIT, including null, takes the explicit path and
        // triggers a schema fetch.
        return SchemaType.IMPLICIT.equals(bucket.getSchemaType()) ?
                addImplicitBucketModelToCatalog(generator, bucket, labelsCache) :
                addExplicitBucketModelToCatalog(generator, bucket, labelsCache);
    }

    private InfluxDBImplicitBucket addImplicitBucketModelToCatalog(InfluxDbKosTerms.StatefulGenerator generator, Bucket bucket, Map<String, InfluxDBLabel> labelCache) {
        // The bucket id is the identity handed to the generator.
        InfluxDBImplicitBucket bucketResource = generator.generateInfluxDBImplicitBucket(bucket.getId());

        // The retention value is the first retention rule's everySeconds, wrapped in a Supplier
        // rather than read here; hasLabel uses the same by-name cache lookup as
        // convertLabelsToReferences, written inline.
        bucketResource.
                hasBucketType(InfluxDbKosTerms.InfluxDBBucketTypeEnum.lookup(bucket.getType())).
                dataExpiresInSeconds((Supplier<Object>) () -> bucket.getRetentionRules().get(0).getEverySeconds()).
                inOrganization(generator.generateInfluxDBOrganization(bucket.getOrgID())).
                hasLabel(bucket.getLabels().stream().map(label -> labelCache.get(label.getName())).toList()).
                title(bucket.getName()).
                description(bucket.getDescription());
        return bucketResource;
    }

    private InfluxDBExplicitBucket addExplicitBucketModelToCatalog(InfluxDbKosTerms.StatefulGenerator generator, Bucket bucket, Map<String, InfluxDBLabel> labelsCache) {
        // Same attributes as the implicit path, plus measurement schemas below.
        InfluxDBExplicitBucket bucketResource = generator.generateInfluxDBExplicitBucket(bucket.getId());

        bucketResource.
                hasBucketType(InfluxDbKosTerms.InfluxDBBucketTypeEnum.lookup(bucket.getType())).
                dataExpiresInSeconds((Supplier<Object>) () -> bucket.getRetentionRules().get(0).getEverySeconds()).
                hasLabel(convertLabelsToReferences(bucket.getLabels(), labelsCache)).
                inOrganization(generator.generateInfluxDBOrganization(bucket.getOrgID())).
                title(bucket.getName()).
                description(bucket.getDescription());

        // One schema request per explicit bucket; the API already turns a null response into an
        // empty list.
        List<MeasurementSchema> measurementSchemas = bucketSchemaApi.getBucketSchemas(bucket.getId());

        if (measurementSchemas != null) {
            measurementSchemas.forEach(measurementSchema -> {
                InfluxDBMeasurementSchema measurementSchemaResource = addMeasurementSchemaToCatalog(generator, bucket, measurementSchema);
                // Each schema and its columns are emitted inside addMeasurementSchemaToCatalog
                // before the schema is linked to the bucket here.
                bucketResource.contentConstrainedBy(measurementSchemaResource);
            });
        }
        return bucketResource;
    }

    private InfluxDBDashboard modelDashboard(InfluxDbKosTerms.StatefulGenerator generator, Dashboard dashboard, Map<String, InfluxDBLabel> labelsCache) {
        InfluxDBDashboard ret = generator.generateInfluxDBDashboard(dashboard.getId());

        ret.title(dashboard.getName()).
                description(dashboard.getDescription());
        ret.inOrganization(generator.generateInfluxDBOrganization(dashboard.getOrgID())).
                hasLabel(convertLabelsToReferences(dashboard.getLabels(), labelsCache));
        return ret;
    }

    private InfluxDBTask modelTask(InfluxDbKosTerms.StatefulGenerator generator, Task task, Map<String, InfluxDBLabel> labelsCache) {
        InfluxDBTask ret = generator.generateInfluxDBTask(task.getId());

        // A null latestCompleted stays null, otherwise it is formatted as ISO date-time; status
        // and last-run status are converted through the enums' lookup methods.
        ret.cron(task.getCron()).
                every(task.getEvery()).
                flux(task.getFlux()).
                lastRunError(task.getLastRunError()).
                latestCompleted(task.getLatestCompleted() == null ? null : task.getLatestCompleted().format(DateTimeFormatter.ISO_DATE_TIME)).
                type(task.getType()).
                hasTaskStatus(InfluxDbKosTerms.InfluxDBTaskStatusEnum.lookup(task.getStatus())).
                hasLastRunStatus(InfluxDbKosTerms.InfluxDBTaskRunStatusEnum.lookup(task.getLastRunStatus())).
                hasLabel(convertLabelsToReferences(task.getLabels(), labelsCache)).
                inOrganization(generator.generateInfluxDBOrganization(task.getOrgID())).
                title(task.getName()).
                description(task.getDescription());
        return ret;
    }

    private InfluxDBOrganization modelOrganization(InfluxDbKosTerms.StatefulGenerator generator, Organization organization) {
        InfluxDBOrganization ret = generator.generateInfluxDBOrganization(organization.getId());

        ret.title(organization.getName()).
                description(organization.getDescription());
        return ret;
    }

    private InfluxDBTelegrafConfiguration modelTelegraf(InfluxDbKosTerms.StatefulGenerator generator, Telegraf telegraf, Map<String, InfluxDBLabel> labelsCache) {
        InfluxDBTelegrafConfiguration ret = generator.generateInfluxDBTelegrafConfiguration(telegraf.getId());

        ret.title(telegraf.getName()).
                description(telegraf.getDescription());
        // Target bucket names are copied from the telegraf's metadata into a list; the
        // organization link uses coinInfluxDBOrganizationIri, unlike the
        // generateInfluxDBOrganization call of the other model methods.
        ret.config(telegraf.getConfig()).
                pushesDataToBucketName(telegraf.getMetadata().getBuckets().stream().toList()).
                hasLabel(convertLabelsToReferences(telegraf.getLabels(), labelsCache)).
                inOrganization(generator.coinInfluxDBOrganizationIri(telegraf.getOrgID()));
        return ret;
    }

    private InfluxDBLabel modelLabel(InfluxDbKosTerms.StatefulGenerator generator, Label label) {
        InfluxDBLabel ret = generator.generateInfluxDBLabel(label.getId());

        // The description comes from the label's properties map under the "description" key.
        ret.title(label.getName()).
                description(label.getProperties().get("description"));
        // A label is linked to its organization through ownedBy rather than inOrganization.
        ret.ownedBy(generator.generateInfluxDBOrganization(label.getOrgID()));
        return ret;
    }

    private Iterable<InfluxDBLabel> convertLabelsToReferences(List<Label> labels, Map<String, InfluxDBLabel> labelCache) {
        // Keeps the input order; a name missing from the cache maps to a null entry, which
        // Stream.toList keeps.
        return labels.stream()
                .map(label -> labelCache.get(label.getName()))
                .toList();
    }

    private InfluxDBMeasurementSchema addMeasurementSchemaToCatalog(InfluxDbKosTerms.StatefulGenerator generator, Bucket bucket, MeasurementSchema schema) {
        // The schema's identity is bucket name plus schema name; the schema's own id is recorded
        // separately as localId.
        InfluxDBMeasurementSchema measurementSchemaResource = generator.generateInfluxDBMeasurementSchema(bucket.getName(), schema.getName());

        measurementSchemaResource.
                title(schema.getName()).localId(schema.getId());

        // Process tags
        schema.getColumns().stream()
                .filter(column -> column.getType().equals("tag"))
                .map(MeasurementColumn::getName)
                .forEach(tagName -> {
                    // Columns are handled in three passes over the same list, by type "tag",
                    // "field" and "timestamp", so they attach in that order and a column of any
                    // other type is skipped; each is identified by bucket, schema and column name,
                    // e.g. bucket "metrics", schema "cpu", tag "host".
                    InfluxDBMeasurementColumn measurementColumnResource = generator.generateInfluxDBMeasurementColumn(bucket.getName(), schema.getName(), tagName);
                    measurementColumnResource.title(tagName);
                    measurementColumnResource.hasColumnType(InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_TAG);
                    measurementSchemaResource.hasMeasurementColumn(measurementColumnResource);
                    // Every column is added and emitted right away, before the schema itself is
                    // emitted at the end.
                    measurementColumnResource.addToCatalog(getCatalogResource()).emit();
                });

        // Process fields
        schema.getColumns().stream()
                .filter(column -> column.getType().equals("field"))
                .forEach(field -> {
                    InfluxDBMeasurementColumn measurementColumnResource = generator.generateInfluxDBMeasurementColumn(bucket.getName(), schema.getName(), field.getName());
                    measurementColumnResource.title(field.getName());
                    // Only field columns get a data type, e.g. "float" maps to
                    // INFLUX_DB_FIELD_DATA_TYPE_FLOAT.
                    measurementColumnResource.hasColumnType(InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_FIELD).hasFieldType(mapFieldTypeToKosResource.get(field.getDataType()));
                    measurementSchemaResource.hasMeasurementColumn(measurementColumnResource);
                    measurementColumnResource.addToCatalog(getCatalogResource()).emit();
                });

        // Process timestamp
        schema.getColumns().stream()
                .filter(col -> col.getType().equals("timestamp"))
                .forEach(timestamp -> {
                    InfluxDBMeasurementColumn measurementColumnResource = generator.generateInfluxDBMeasurementColumn(bucket.getName(), schema.getName(), timestamp.getName());
                    measurementColumnResource.title(timestamp.getName());
                    measurementColumnResource.hasColumnType(InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_TIMESTAMP);
                    measurementSchemaResource.hasMeasurementColumn(measurementColumnResource);
                    measurementColumnResource.addToCatalog(getCatalogResource()).emit();
                });

        // Emitted only after all of its columns.
        measurementSchemaResource.addToCatalog(getCatalogResource()).emit();
        return measurementSchemaResource;
    }

    @Override
    protected final String getCollectorName() {
        // Name and category are both "InfluxDB", and both methods are final so subclasses cannot
        // change them.
        return COLLECTOR_NAME;
    }

    @Override
    protected final String getCollectorCategory() {
        return "InfluxDB";
    }
}
