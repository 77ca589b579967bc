/*
 * Walks AWS Glue and turns what it finds into RDF statements in the collector's model, using DWEC,
 * CSVW, PROV and Dublin Core terms. collect first resolves the AWS account through STS; without an
 * account nothing else runs, and the account plus the configured region forms the location used in
 * every database, table and job IRI. Databases whose names pass the regex are paged through
 * getDatabases, then each one's tables are paged through getTables, and each table's columns
 * become an ordered RDF list under a schema node. Jobs whose names pass the job regex are paged
 * through listJobs and fetched one at a time. Each job's command script is read from S3 and parsed
 * into source and sink table references, which link the job to tables by lineage.
 */
package world.data.catalog.collector.awsglue;

import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.net.URI;
import java.sql.JDBCType;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;

import software.amazon.awssdk.core.ResponseBytes;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.exception.SdkException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.glue.GlueClient;
import software.amazon.awssdk.services.glue.model.AccessDeniedException;
import software.amazon.awssdk.services.glue.model.Column;
import software.amazon.awssdk.services.glue.model.Database;
import software.amazon.awssdk.services.glue.model.GetDatabasesRequest;
import software.amazon.awssdk.services.glue.model.GetDatabasesResponse;
import software.amazon.awssdk.services.glue.model.GetJobRequest;
import software.amazon.awssdk.services.glue.model.GetTablesRequest;
import software.amazon.awssdk.services.glue.model.GetTablesResponse;
import software.amazon.awssdk.services.glue.model.GlueException;
import software.amazon.awssdk.services.glue.model.Job;
import software.amazon.awssdk.services.glue.model.ListJobsRequest;
import software.amazon.awssdk.services.glue.model.ListJobsResponse;
import software.amazon.awssdk.services.glue.model.Table;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.S3Uri;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.GetObjectResponse;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityRequest;
import software.amazon.awssdk.services.sts.model.GetCallerIdentityResponse;
import software.amazon.awssdk.utils.http.SdkHttpUtils;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.model.CSVW;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.model.PROV;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;
import world.data.dwec.DWECJdbcTypes;

/**
 * AWS Glue catalog collector. Scrapes AWS Glue Data Catalog and Glue Jobs to build a data catalog.
 *
 * AwsGlueCatalogCollector performs the following steps:
 *
 * <ol>
 *     <li>Stream the databases registered with AWS Glue</li>
 *     <li>Stream the tables under each database</li>
 *     <li>Stream the EtlJobs registered with Glue</li>
 *     <li>Form an RDF graph using the DWEC vocabulary</li>
 * </ol>
 *
 */
@Slf4j
public class AwsGlueCatalogCollector extends CatalogCollector {

    /**
     * Used with matches(), so the whole type string must fit: one or more non-digits, a run of
     * digits captured as group 1, one non-digit, then anything. For "varchar(2)" the parts are
     * "varchar(", "2", ")" and "". For "decimal(10,2)" the greedy digit run takes "10", the comma
     * is the single non-digit, and ".*" takes "2)", so the result is 10. For "int" or "varchar2"
     * there is no trailing non-digit, so nothing matches.
     */
    private static final Pattern COLUMN_SIZE_REGEX_PATTERN = Pattern.compile("[^0-9]+([0-9]+)[^0-9].*");


    private static final String COLLECTOR_TITLE = "AWS Glue";

    /**
     * Compared against each job name with String.matches, so it must match the whole name, not a
     * substring.
     */
    private final String jobNameRegex;
    /**
     * Compared against each database name with String.matches; a whole-name match is required.
     */
    private final String databaseNameRegex;

    private final GlueClient glue;
    private final S3Client s3;
    private final StsClient stsService;

    /**
     * Derived by negating the configuration's "no jobs" flag, so jobs are cataloged unless that
     * flag is set.
     */
    private final boolean catalogJobs;
    private final boolean catalogDatabases;

    private final String awsRegion;

    private final AwsGlueConfiguration awsGlueConfiguration;

    /**
     * Passed as maxResults on every Glue list request. The public constructor passes null, which
     * leaves the page size unset in the request.
     */
    private final Integer apiPageSize;

    /**
     * Constructs a new AwsGlueCatalogCollector with the given config.
     */
    public AwsGlueCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration, AwsGlueConfiguration awsGlueConfiguration) {
        // All three clients are built for the same region taken from the configuration, which is
        // also the region used in catalog locations.
        this(catalogCollectorConfiguration, awsGlueConfiguration, StsClient.builder().region(Region.of(awsGlueConfiguration.getAwsRegion())).build(), GlueClient.builder().region(Region.of(awsGlueConfiguration.getAwsRegion())).build(),
                S3Client.builder().region(Region.of(awsGlueConfiguration.getAwsRegion())).build(), null);
    }

    /**
     * Test constructor
     */
    @VisibleForTesting
    AwsGlueCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration, AwsGlueConfiguration awsGlueConfiguration, StsClient stsService, GlueClient glue, S3Client s3, Integer apiPageSize) {
        super(catalogCollectorConfiguration);
        this.awsGlueConfiguration = awsGlueConfiguration;
        this.apiPageSize = apiPageSize;

        String jobNameRegex = awsGlueConfiguration.getJobNameRegex();
        if (jobNameRegex == null) {
            // A null regex falls back to ".+", which matches any non-empty name; an empty name
            // would still be excluded.
            jobNameRegex = ".+";
        }
        this.jobNameRegex = jobNameRegex;

        String databaseNameRegex = awsGlueConfiguration.getDatabaseNameRegex();
        if (databaseNameRegex == null) {
            // Same fallback as for jobs: a missing database regex admits every non-empty database
            // name.
            databaseNameRegex = ".+";
        }
        this.databaseNameRegex = databaseNameRegex;

        catalogJobs = !awsGlueConfiguration.isNoJobsFlag();
        catalogDatabases = !awsGlueConfiguration.isNoDatabasesFlag();

        this.stsService = stsService;
        this.glue = glue;
        this.s3 = s3;

        // Kept separately because it is combined with the account ID into the "account:region"
        // location of each DatabaseAsset.
        awsRegion = awsGlueConfiguration.getAwsRegion();
    }

    @Override
    public void collect() {
        // A null account means the STS call failed with a client-side error that has already been
        // logged. In that case neither databases nor jobs are cataloged.
        String account = getAwsAccountID();
        if (account != null) {
            // Databases are cataloged before jobs, but job lineage does not depend on this order:
            // sources and sinks mint their own table IRIs independently.
            if (catalogDatabases) {
                catalogDatabases(account);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Skipping cataloging of Glue Data Catalog databases"));
            }

            if (catalogJobs) {
                catalogJobs(account);
            } else {
                log.info(logMessageHandler.handleInfoMessage("Skipping cataloging of Glue jobs"));
            }
        }

    }

    /**
     * Filter method: compares database name to the configured database name regex
     *
     * @param database the database to filter
     * @return whether to include the database or not
     */
    private boolean includeDatabase(Database database) {
        boolean ret = false;

        // Whole-string match. With regex "sales_.*", "sales_eu" is included and "prod_sales" is
        // excluded.
        if (database.name().matches(databaseNameRegex)) {
            ret = true;
        } else {
            log.debug("Excluding database " + database.name());
        }

        return ret;
    }

    private void catalogDatabases(String account) {
        // A null token asks Glue for the first page. The loop ends when a response carries no next
        // token.
        String nextToken = null;
        try {
            // Since Glue has a paginated API we might need to loop
            do {
                GetDatabasesRequest getDatabasesRequest = GetDatabasesRequest.builder().maxResults(apiPageSize).nextToken(nextToken).build();
                GetDatabasesResponse result = glue.getDatabases(getDatabasesRequest);
                // Each database in the page is filtered and fully cataloged, tables included,
                // before the next page is requested.
                result.databaseList().stream()
                        .filter(this::includeDatabase)
                        .forEach(database -> catalogDatabase(database, account));
                nextToken = result.nextToken();
            } while (nextToken != null);

        } catch (final AccessDeniedException exception) {
            // Any AccessDeniedException or other Glue or client error, including one raised by
            // getTables inside catalogDatabase, lands here. It ends the whole database pass, so
            // databases after the failing one are not cataloged.
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to list databases",
                    "Ensure that valid AWS client credentials are set. See the log for more information.",
                    exception),
                    exception);
        } catch (SdkClientException | GlueException exception) {
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Other,
                    "Unable to list databases",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for glue:GetDatabases and glue:GetTables",
                    exception),
                    exception);
        }
    }

    private void catalogDatabase(Database database, String account) {
        String databaseName = database.name();
        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging database %s", databaseName)));

        // The location is the account and region joined by a colon, for example
        // "<account>:us-east-1". The same builder shape is used for job sources and sinks, so the
        // minted IRIs agree.
        final DatabaseAsset databaseAsset = DatabaseAsset.builder().organization(getAgent()).location(account + ":" + awsRegion).id(databaseName).build();

        // Catalog the database asset
        final Resource dbRec = getMint().coinDatabaseRecordUri(getCatalogName(), databaseAsset);
        final Resource db = getMint().coinDatabaseUri(databaseAsset);
        createCatalogRecord(dbRec, db);

        // The database node gets its type, its Glue database type and its name as identifier. The
        // record created just above points at this node.
        getModel().add(db, RDF.type, DWEC.Database);
        getModel().add(db, DWEC.databaseType, DWECDatabaseTypes.awsglue);
        addNullableStringLiteralToModel(db, DCTerms.identifier, databaseName);

        // Since Glue has a paginated API we might need to loop
        String nextToken = null;
        do {
            // Tables are requested per database name. The page size and token handling match those
            // of the database loop.
            GetTablesRequest getTablesRequest = GetTablesRequest.builder().maxResults(apiPageSize).nextToken(nextToken).databaseName(databaseName).build();
            GetTablesResponse result = glue.getTables(getTablesRequest);
            // Each table is added under the database resource coined above, so all tables of one
            // database hang off the same node.
            result.tableList().forEach(table -> catalogTable(db, table, databaseAsset));
            nextToken = result.nextToken();
        } while (nextToken != null);
    }

    private void catalogTable(Resource databaseResource, Table table, DatabaseAsset databaseAsset) {
        String tableName = table.name();
        // Three IRIs are minted per table: the catalog record, the table itself and its schema
        // node. All are keyed by the database asset and table name.
        Resource tableRecordResource = getMint().coinTableRecordUri(getCatalogName(), databaseAsset, tableName);
        Resource tableResource = getMint().coinTableUri(databaseAsset, tableName);
        Resource tableSchemaResource = getMint().coinTableSchemaUri(databaseAsset, tableName);

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging table %s: %s", tableName, tableResource.getURI())));

        // Catalog the database table asset
        createCatalogRecord(tableRecordResource, tableResource);
        // The link is added in both directions: CSVW.table from the database and DCTerms.isPartOf
        // from the table.
        getModel().add(databaseResource, CSVW.table, tableResource);
        getModel().add(tableResource, RDF.type, DWEC.DatabaseTable);
        getModel().add(tableResource, DCTerms.identifier, ResourceFactory.createStringLiteral(tableName));
        getModel().add(tableResource, DCTerms.isPartOf, databaseResource);

        // Add table schema
        getModel().add(tableSchemaResource, RDF.type, CSVW.Schema);
        getModel().add(tableResource, CSVW.tableSchema, tableSchemaResource);

        // Add table schema columns
        int columnIndex = 1;
        List<Resource> columnList = new ArrayList<>();
        for (Column column : table.storageDescriptor().columns()) {
            columnList.add(catalogColumn(tableResource, column, table, columnIndex++, databaseAsset));
        }
        // An RDF list, unlike repeated properties, keeps the column order. A table with no columns
        // still gets a CSVW.column statement, pointing at an empty list.
        getModel().add(tableSchemaResource, CSVW.column, getModel().createList(columnList.iterator()));
    }

    /**
     * Adds one column node with its name, position, raw Glue type, mapped JDBC type and, when
     * present, size. Returns the node so catalogTable can put it in the schema's ordered list.
     */
    private Resource catalogColumn(Resource tableResource, Column column, Table table, int columnIndex, DatabaseAsset databaseAsset) {
        String tableName = table.name();
        String columnName = column.name();
        Resource columnResource = getMint().coinColumnUri(databaseAsset, tableName, columnName);
        Resource columnRecordResource = getMint().coinColumnRecordUri(getCatalogName(), databaseAsset, tableName, columnName);

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging column %s.%s: %s", tableName, columnName, columnResource.getURI())));

        createCatalogRecord(columnRecordResource, columnResource);
        getModel().add(columnResource, RDF.type, DWEC.DatabaseColumn);
        getModel().add(columnResource, DCTerms.identifier, ResourceFactory.createStringLiteral(columnName));
        getModel().add(columnResource, CSVW.name, ResourceFactory.createStringLiteral(columnName));
        getModel().add(columnResource, DWEC.columnIndex, ResourceFactory.createTypedLiteral(columnIndex));
        // The raw Glue type string is stored unchanged, so details lost in the JDBC mapping, such
        // as element types of arrays, stay available.
        getModel().add(columnResource, DWEC.columnTypeName, ResourceFactory.createStringLiteral(column.type()));
        // Two steps: the Glue type string is first mapped to a java.sql.JDBCType, then converted
        // to the DWEC resource for that type.
        getModel().add(columnResource, DWEC.jdbcType, DWECJdbcTypes.getJdbcType(convertGlueColumnTypeToJDBC(column.type(), columnName)));

        Integer columnSize = getColumnSizeFromGlueColumnType(column.type());
        // Size is only recorded when the type carries a number, as in "varchar(2)". Plain types
        // such as "string" or "int" get no DWEC.columnSize statement.
        if (columnSize != null) {
            getModel().add(columnResource, DWEC.columnSize, ResourceFactory.createTypedLiteral(columnSize));
        }

        getModel().add(columnResource, DCTerms.isPartOf, tableResource);

        return columnResource;
    }

    /**
     * Attempts to extract column size (i.e. 2 from varchar(2)) from Glue column type
     *
     * @return the size, or null if the type has none
     */
    private Integer getColumnSizeFromGlueColumnType(String columnType) {
        Integer ret = null;

        // matches() requires the entire string to fit the pattern, so a number must be followed by
        // at least one non-digit character.
        Matcher matcher = COLUMN_SIZE_REGEX_PATTERN.matcher(columnType);
        if (matcher.matches()) {
            ret = Integer.parseInt(matcher.group(1));
        }

        return ret;
    }

    /**
     * Maps a Glue column type to a JDBC type, falling back to OTHER for unrecognized types
     */
    private JDBCType convertGlueColumnTypeToJDBC(String columnType, String columnName) {
        // The starting value doubles as the fallback: any type no branch recognizes stays OTHER.
        JDBCType ret = JDBCType.OTHER;

        // Checks run top to bottom and are case-sensitive, so "VARCHAR(10)" ends up as OTHER.
        // "string" must match exactly, while "varchar(10)" matches the prefix pattern.
        if (columnType.matches("varchar.*|string")) {
            ret = JDBCType.VARCHAR;
        } else if (columnType.matches("char.*")) {
            ret = JDBCType.CHAR;
        } else if (columnType.matches("int.*")) {
            ret = JDBCType.INTEGER;
        } else if (columnType.matches("float.*")) {
            ret = JDBCType.FLOAT;
        } else if (columnType.matches("double.*")) {
            ret = JDBCType.DOUBLE;
        } else if (columnType.matches("decimal.*")) {
            ret = JDBCType.DECIMAL;
        } else if (columnType.matches("array.*")) {
            ret = JDBCType.ARRAY;
        } else if (columnType.matches("struct.*")) {
            ret = JDBCType.STRUCT;
        } else if (columnType.contentEquals("tinyint")) {
            ret = JDBCType.TINYINT;
        } else if (columnType.contentEquals("smallint")) {
            ret = JDBCType.SMALLINT;
        } else if (columnType.contentEquals("bigint")) {
            ret = JDBCType.BIGINT;
        } else if (columnType.contentEquals("boolean")) {
            ret = JDBCType.BOOLEAN;
        } else if (columnType.contentEquals("map")) {
            ret = JDBCType.OTHER;
        } else if (columnType.contentEquals("binary")) {
            ret = JDBCType.BLOB;
        } else if (columnType.contentEquals("date")) {
            ret = JDBCType.DATE;
        } else if (columnType.contentEquals("timestamp")) {
            ret = JDBCType.TIMESTAMP;
        } else {
            // Unrecognized types are logged as info, not as an error, and the column is still
            // cataloged, with type OTHER.
            log.info(logMessageHandler.handleInfoMessage("Unrecognized data type " + columnType + " for column " + columnName));
        }

        return ret;
    }

    private void catalogJobs(String account) {
        try {
            String nextToken = null;
            // Since Glue has a paginated API we might need to loop
            do {
                // Jobs are paged by name only. Each job's details are fetched separately through
                // GetJob in catalogJob.
                ListJobsRequest getJobsRequest = ListJobsRequest.builder().maxResults(apiPageSize).nextToken(nextToken).build();
                ListJobsResponse result = glue.listJobs(getJobsRequest);

                // Each job is fully cataloged, including an S3 read, before the next name is
                // processed. A GetJob failure propagates to the catches below and stops the
                // remaining jobs.
                result.jobNames().stream().filter(jobName -> jobName.matches(this.jobNameRegex))
                        .forEach(jobName -> catalogJob(jobName, account));

                nextToken = result.nextToken();
            } while (nextToken != null);
        } catch (final AccessDeniedException exception) {
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Permissions,
                    "Unable to list jobs",
                    "Ensure that valid AWS client credentials are set. See the log for more information.",
                    exception),
                    exception);
        } catch (SdkClientException | GlueException exception) {
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Other,
                    "Unable to list jobs",
                    "Ensure that valid AWS client credentials are set and the credentials include permissions for glue:ListJobs and glue:GetJob",
                    exception),
                    exception);
        }
    }

    private String getAwsAccountID() {
        try {

            // The caller identity of the STS client's credentials supplies the account ID used in
            // every IRI this collector mints.
            GetCallerIdentityResponse callerIdentity = stsService.getCallerIdentity(GetCallerIdentityRequest.builder().build());
            return callerIdentity.account();
        } catch (SdkClientException sdkClientException) {
            // Only client-side SDK errors are turned into a null return here. Other exceptions
            // leave this method and collect.
            log.warn(logMessageHandler.handleErrorMessage(CollectorExecutionMessageTypeEnum.Other, "Unable to get AWS account, unable to continue", null, sdkClientException), sdkClientException);
            return null;
        }
    }

    private void catalogJob(String jobName, String account) {

        log.info(logMessageHandler.handleCollectorStatusMessage(String.format("Cataloging job %s", jobName)));

        GetJobRequest jobRequest = GetJobRequest.builder().jobName(jobName).build();
        // This call sits outside the try below, so its Glue errors are handled by catalogJobs, not
        // by the SdkException catch here.
        Job job = glue.getJob(jobRequest).job();

        // The job and its specification are recorded before the script is read, so a job stays
        // cataloged even when its script cannot be fetched or parsed.
        Resource jobResource = catalogJobInfo(jobName, account);

        String scriptLocation = job.command().scriptLocation();
        try {
            String scriptLocationEncoded = scriptLocation.replaceFirst("^s3://", "");
            scriptLocationEncoded = SdkHttpUtils.urlEncodeIgnoreSlashes(scriptLocationEncoded);
            S3Uri s3URI = s3.utilities().parseUri(URI.create("s3://" + scriptLocationEncoded));

            ResponseBytes<GetObjectResponse> objectBytes = s3.getObjectAsBytes(GetObjectRequest.builder()
                    .bucket(s3URI.bucket().isPresent() ? s3URI.bucket().get() : null)
                    .key(s3URI.key().isPresent() ? s3URI.key().get() : null)
                    .build());

            // Guards against a missing response before the script bytes are handed to the parser.
            if (objectBytes != null && objectBytes.response() != null) {
                // The parser reads the script stream and yields the table references the job reads
                // from and writes to.
                AwsGlueJob awsGlueJob = AwsGlueJob.fromJobCommandScript(objectBytes.asInputStream());
                // catalog source and sink (input and output)
                for (AwsGlueJob.GlueTableRef source : awsGlueJob.getDataSources()) {
                    catalogDataSource(account, jobResource, source);
                }

                for (AwsGlueJob.GlueTableRef sink : awsGlueJob.getDataSinks()) {
                    catalogDataSink(account, jobResource, sink);
                }

            } else {
                logWarnings(log, "Unable to catalog source and sink for job " + jobName + ", unable to retrieve job command script from " + scriptLocation);
            }
        } catch (SdkException e) {
            // S3 errors, and other SDK errors inside this block, skip lineage for this job only
            // and let the remaining jobs continue.
            logWarnings(log, "Unable to catalog job " + jobName + ", an exception occurred while retrieving details for this job.", e);
        } catch (IOException e) {
            // A script read failure is rethrown as a CollectorException, which catalogJobs does
            // not catch, so it ends the whole run.
            throw new CollectorException("Error reading job command script", e);
        }

    }

    private Resource catalogJobInfo(String jobName, String account) {
        // catalog the job specification (URI based on job name)
        Resource jobSpecRecordResource = getMint().coinJobSpecRecordUri(getCatalogName(), account, jobName);
        Resource jobSpecResource = getMint().coinJobSpecUri(account, jobName);
        createCatalogRecord(jobSpecRecordResource, jobSpecResource);
        getModel().add(jobSpecResource, RDF.type, DWEC.TransformationJob);
        getModel().add(jobSpecResource, DWEC.transformationJobType, DWECDatabaseTypes.awsglue);

        // catalog the job itself
        Resource jobRecordResource = getMint().coinJobRecordUri(getCatalogName(), account, jobName);
        Resource jobResource = getMint().coinJobUri(account, jobName);
        createCatalogRecord(jobRecordResource, jobResource);
        getModel().add(jobResource, RDF.type, DWEC.OngoingTransformation);
        getModel().add(jobResource, DCTerms.identifier, ResourceFactory.createStringLiteral(jobName));
        // The ongoing-transformation node, not the specification, is returned; lineage edges
        // attach to it.
        return jobResource;
    }

    /**
     * The IRI of a job's source or sink table, minted in the Glue database the reference names, as
     * a cataloged table of that database is.
     */
    private Resource coinTableUri(String account, AwsGlueJob.GlueTableRef table) {
        // Uses the same organization, "account:region" location and database-name id as
        // catalogDatabase. For a reference to database "sales" and table "orders", the IRI
        // therefore equals the one catalogTable mints for orders in the sales database.
        final DatabaseAsset databaseAsset = DatabaseAsset.builder().organization(getAgent()).location(account + ":" + awsRegion).id(table.getDatabaseName()).build();
        return getMint().coinTableUri(databaseAsset, table.getTableName());
    }

    /**
     * A source only gets a table type, its database name as DWEC.databaseSchema, and a
     * transformedFrom edge from the job. No catalog record is created for it here.
     */
    private void catalogDataSource(String account, Resource jobResource, AwsGlueJob.GlueTableRef source) {
        Resource tableResource = coinTableUri(account, source);
        getModel().add(tableResource, RDF.type, DWEC.DatabaseTable);
        getModel().add(tableResource, DWEC.databaseSchema, ResourceFactory.createStringLiteral(source.getDatabaseName()));
        getModel().add(jobResource, DWEC.transformedFrom, tableResource);
    }

    /**
     * A sink is linked to the job only through its predecessors. A sink with no predecessors gets
     * its type and schema literal but no derivation or producedByTransform statement.
     */
    private void catalogDataSink(String account, Resource jobResource, AwsGlueJob.GlueTableRef sink) {
        Resource tableResource = coinTableUri(account, sink);
        getModel().add(tableResource, RDF.type, DWEC.DatabaseTable);
        getModel().add(tableResource, DWEC.databaseSchema, ResourceFactory.createStringLiteral(sink.getDatabaseName()));
        for (AwsGlueJob.GlueTableRef predecessor : sink.getPredecessors()) {
            // Each predecessor is minted in the Glue database its reference names.
            Resource sourceTableResource = coinTableUri(account, predecessor);
            getModel().add(tableResource, PROV.wasDerivedFrom, sourceTableResource);
            // Re-adding this identical statement on each pass still leaves one statement in the
            // model, whatever the number of predecessors.
            getModel().add(tableResource, DWEC.producedByTransform, jobResource);
        }

    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        // Reports this collector as API-based.
        return CollectorType.API_SET;
    }

    @Override
    protected final String getCollectorTitle() {
        // Marked final so subclasses keep the "AWS Glue" title.
        return COLLECTOR_TITLE;
    }
}
