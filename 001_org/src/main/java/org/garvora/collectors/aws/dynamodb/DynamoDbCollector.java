/*
 * Harvests metadata about DynamoDB tables, their secondary indexes and their change streams from
 * an AWS account, and writes it as RDF into the Jena catalog model inherited from the base
 * collector. collectDetail runs two passes in a fixed order. First, tables are listed page by
 * page, and each included table is described and turned into a table node carrying throughput,
 * index, key and attribute nodes. Then streams are listed page by page, and each one is described,
 * filtered by its table's name and linked to a table node minted from that table's ARN. Both
 * passes share one stateful IRI generator and one model, and each top-level node is added to the
 * catalog and emitted only after its children are attached. AWS failures during collection are
 * logged as warnings and skipped, whereas a failed dry run ends in a CollectorException.
 */
package org.garvora.collectors.aws.dynamodb;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.aws_dynamodb.DynamoDBStream;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.GlobalSecondaryIndex;
import org.garvora.aws_dynamodb.LocalSecondaryIndex;
import org.garvora.aws_dynamodb.Partitionable;
import org.garvora.aws_dynamodb.SecondaryIndex;
import org.garvora.aws_dynamodb.Sortable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeDefinition;
import software.amazon.awssdk.services.dynamodb.model.DescribeStreamRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeStreamResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DynamoDbException;
import software.amazon.awssdk.services.dynamodb.model.GlobalSecondaryIndexDescription;
import software.amazon.awssdk.services.dynamodb.model.KeySchemaElement;
import software.amazon.awssdk.services.dynamodb.model.ListStreamsRequest;
import software.amazon.awssdk.services.dynamodb.model.ListStreamsResponse;
import software.amazon.awssdk.services.dynamodb.model.ListTablesRequest;
import software.amazon.awssdk.services.dynamodb.model.ListTablesResponse;
import software.amazon.awssdk.services.dynamodb.model.LocalSecondaryIndexDescription;
import software.amazon.awssdk.services.dynamodb.model.ProvisionedThroughputDescription;
import software.amazon.awssdk.services.dynamodb.model.Stream;
import software.amazon.awssdk.services.dynamodb.model.StreamDescription;
import software.amazon.awssdk.services.dynamodb.model.TableDescription;
import software.amazon.awssdk.services.dynamodb.streams.DynamoDbStreamsClient;

/**
 * Binds the generic base collector to DynamoDbCollectorConfig. The base class supplies
 * catalogModel, logMessageHandler, getCatalogResource and the addNullable helpers that every
 * method below relies on.
 */
public class DynamoDbCollector extends AbstractCoreKosCollector<DynamoDbCollectorConfig> {

    /**
     * Receives the formatted messages that logMessageHandler builds for status, info and error
     * cases.
     */
    private static final Logger log = LoggerFactory.getLogger(DynamoDbCollector.class);

    /* Collector metadata */
    static final String COLLECTOR_NAME = "DynamoDB";
    /**
     * Package-private so that code in the same package can read the name and category that the two
     * getters return.
     */
    static final String COLLECTOR_CATEGORY = "AWS";

    /**
     * Injected and used for every ListTables and DescribeTable call, including the DescribeTable
     * calls made for streams. The collector never builds or closes either client, so the caller
     * owns their lifecycle and credentials.
     */
    private final DynamoDbClient dynamoDbClient;
    /**
     * Used only for ListStreams and DescribeStream. Stream-to-table links still go through
     * dynamoDbClient.
     */
    private final DynamoDbStreamsClient dynamoDbStreamsClient;

    // constants
    private final String KEY_TYPE_HASH = "HASH";
    /**
     * Compared against KeySchemaElement.keyTypeAsString in the three key-schema loops. HASH
     * selects a partition key node, RANGE selects a sort key node, and any other value is passed
     * over.
     */
    private final String KEY_TYPE_RANGE = "RANGE";

    /**
     * Constructor
     *
     * @param dynamoDbClient        the DynamoDB client
     * @param dynamoDbStreamsClient the DynamoDB Streams client
     */
    public DynamoDbCollector(DynamoDbClient dynamoDbClient, DynamoDbStreamsClient dynamoDbStreamsClient) {
        // Neither client is checked for null. A null client only shows up when the first AWS call
        // throws inside one of the catch blocks below, which in dry run becomes a
        // CollectorException and elsewhere becomes a logged warning.
        this.dynamoDbClient = dynamoDbClient;
        this.dynamoDbStreamsClient = dynamoDbStreamsClient;
    }

    /**
     * Returns the collector name.
     *
     * @return the collector name
     */
    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    /**
     * Returns the collector category.
     *
     * @return the collector category
     */
    @Override
    protected final String getCollectorCategory() {
        return COLLECTOR_CATEGORY;
    }

    /**
     * Execute the DynamoDB collector.
     *
     * @param config       the DynamoDB collector configuration
     * @param catalogIriMint the IRI mint for the catalog
     */
    @Override
    protected void collectDetail(DynamoDbCollectorConfig config, CatalogIriMint catalogIriMint) {

        // Registers the DynamoDB vocabulary's prefix map on the shared model so that serialised
        // output can use short prefixed names for its terms.
        catalogModel.setNsPrefixes(AWSDynamoDbKosTerms.CANONICAL_NS_MAP);
        // One generator serves both passes, so tables, indexes and streams are all minted against
        // the same model and the IRI base taken from the config.
        AWSDynamoDbKosTerms.StatefulGenerator generator =
                AWSDynamoDbKosTerms.statefulGenerator(this.catalogModel, config.getIriBase());

        // Tables come first, then streams. Each pass catches its own failures, so a failed table
        // listing still lets streams be collected. The stream pass calls DescribeTable again
        // rather than reusing anything from the table pass.
        collectTables(config, generator);
        collectStreams(config, generator);
    }

    /**
     * Dry run
     *
     * @param config the DynamoDB collector config
     */
    @Override
    protected void dryRun(DynamoDbCollectorConfig config) {
        // Checks access and the included-table patterns without adding anything to the catalog
        // model.
        log.info(logMessageHandler.handleCollectorStatusMessage("Running in dry run mode."));

        try {
            // The no-argument listTables is called once, and only the names in that one response
            // are examined. No exclusive start name is ever sent here.
            ListTablesResponse listTablesResponse = dynamoDbClient.listTables();
            List<String> tableNames = listTablesResponse.tableNames();

            // An empty response is reported as a likely missing ListTables permission, not as an
            // error. In that case the included patterns are not checked at all.
            if (tableNames.isEmpty()) {
                log.info(logMessageHandler.handleInfoMessage("No tables found. " +
                        "Make sure the user has \"ListTables\" permission"));
            } else if (!config.getIncludedTables().isEmpty()) {

                // With no included patterns nothing more is logged. Otherwise each pattern
                // produces exactly one line saying whether it matched at least one listed name.
                config
                        .getIncludedTables()
                        .forEach(
                                includedTableName -> {
                                    // String.matches treats the pattern as a regular expression
                                    // that must cover the whole name. For names [orders-eu,
                                    // orders-us, users], pattern orders-.* counts 2, while pattern
                                    // orders counts 0 and logs "not found".
                                    int matchingTables = tableNames.stream().filter(
                                            tableName -> tableName.matches(includedTableName)).toList().size();

                                    if (matchingTables == 0) {
                                        log.info(logMessageHandler.handleInfoMessage(
                                                "Table(s) \"" + includedTableName + "\" not found."));
                                    } else {
                                        log.info(logMessageHandler.handleInfoMessage("Table(s) available for harvesting: "
                                                + includedTableName));
                                    }
                                }
                        );
            }
        } catch (Exception ex) {
            // Any failure is logged and rethrown as CollectorException carrying only the message
            // text, so a dry run fails loudly where the real collection passes only warn. Failures
            // include missing credentials, a service error, or a malformed regular expression in
            // the included list.
            log.info(logMessageHandler.handleErrorMessage("Dry run failed. ", ex), ex);
            throw new CollectorException("Dry run failed. " + ex.getMessage());
        }
    }

    /**
     * @param config    the DynamoDB collector configuration
     * @param generator the IRI generator
     */
    private void collectTables(DynamoDbCollectorConfig config, AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // Lists every table in the account endpoint, keeps those the config accepts, and models
        // each one.
        log.info(logMessageHandler.handleCollectorStatusMessage("Collecting DynamoDB tables"));

        // Get the list of tables
        ListTablesRequest listTablesRequest =
                ListTablesRequest
                        .builder()
                        .build();

        // The first request has no exclusive start name, so listing begins at the first table.
        // Every later request is rebuilt from the previous response.
        try {
            ListTablesResponse listTablesResponse;
            do {
                // Each page is fully processed before the next one is requested. When one table
                // fails to describe, getTableInfo returns null and modelTable skips it, so a
                // single bad table does not stop the loop.
                listTablesResponse = dynamoDbClient.listTables(listTablesRequest);
                for (String tableName : listTablesResponse.tableNames()) {
                    // The config filter runs before DescribeTable, so an excluded table costs only
                    // its share of the listing call.
                    if (config.shouldHarvestTable(tableName)) {

                        TableDescription tableInfo = getTableInfo(tableName);
                        modelTable(config, tableInfo, generator);
                    }
                }

                // A non-null last evaluated name means more tables remain. The rebuilt request
                // starts just after that name, e.g. a page ending at table t100 makes the next
                // page begin after t100. The loop condition checks the same value so that it stops
                // after the final page.
                if (listTablesResponse.lastEvaluatedTableName() != null) {
                    listTablesRequest = listTablesRequest.toBuilder()
                            .exclusiveStartTableName(listTablesResponse.lastEvaluatedTableName())
                            .build();
                }
            } while (listTablesResponse.lastEvaluatedTableName() != null);
        } catch (SdkClientException | DynamoDbException ex) {
            // SdkClientException covers client-side failures such as absent credentials or no
            // network, and DynamoDbException covers errors returned by the service. Either one
            // abandons the remaining pages, but tables modeled before the failure stay in the
            // catalog model.
            log.warn(logMessageHandler.handleErrorMessage(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to list DynamoDB tables",
                            "Ensure that valid AWS client credentials are set " +
                                    " and the credentials include permissions for the ListTables action.",
                            ex),
                    ex);
        } catch (Exception ex) {
            // Any other exception also ends the listing and is only logged. This includes a
            // runtime failure thrown while modeling a table.
            log.warn(logMessageHandler.handleErrorMessage(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to list DynamoDB tables ",
                            "See the log for more information.",
                            ex),
                    ex);
        }
    }

    /**
     * Retrieve a list of all DynamoDB streams that are associated with the account endpoint in use and add the streams
     * - if streams exist - to the KOS catalog.
     *
     * @param config    the DynamoDB collector configuration
     * @param generator the IRI generator
     */
    private void collectStreams(DynamoDbCollectorConfig config, AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // Every stream is listed here without filtering; only later does modelStream decide by
        // table name whether the stream is cataloged.
        log.info(logMessageHandler.handleCollectorStatusMessage("Collecting DynamoDB streams"));

        // Get the list of streams
        ListStreamsRequest listStreamsRequest =
                ListStreamsRequest
                        .builder()
                        .build();

        // Pages through ListStreams the same way tables are paged, using lastEvaluatedStreamArn as
        // the continuation marker and exclusiveStartStreamArn as the start of the next page.
        try {
            ListStreamsResponse listStreamsResponse;
            do {
                listStreamsResponse = dynamoDbStreamsClient.listStreams(listStreamsRequest);
                // Every listed stream is described, whatever its table, because the table filter
                // is applied only after DescribeStream. A stream on an excluded table therefore
                // still costs one describe call.
                for (Stream stream : listStreamsResponse.streams()) {
                    catalogStream(config, stream.streamArn(), generator);
                }

                // A non-null last evaluated ARN means another page exists. The loop condition
                // reads the same field to end after the last page.
                if (listStreamsResponse.lastEvaluatedStreamArn() != null) {
                    listStreamsRequest = listStreamsRequest.toBuilder()
                            .exclusiveStartStreamArn(listStreamsResponse.lastEvaluatedStreamArn())
                            .build();
                }
            } while (listStreamsResponse.lastEvaluatedStreamArn() != null);
        } catch (SdkClientException | DynamoDbException ex) {
            // A listing failure stops the remaining pages. Streams cataloged from earlier pages
            // stay in the model.
            log.warn(logMessageHandler.handleErrorMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to list DynamoDB streams",
                            "Ensure that valid AWS client credentials are set " +
                                    " and the credentials include permissions for the ListStreams action.", ex),
                    ex);
        } catch (Exception ex) {
            // Other exceptions are logged the same way and likewise stop the stream pass without
            // reaching collectDetail.
            log.warn(logMessageHandler.handleErrorMessage(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to list DynamoDB streams ",
                            "See the log for more information.",
                            ex),
                    ex);
        }
    }

    /**
     * @param tableName the table name to retrieve details for
     * @return the table metadata
     */
    private TableDescription
    getTableInfo(String tableName) {
        // Describes a single table by name. Used both by the table pass and when linking a stream
        // to its table.
        DescribeTableRequest describeTableRequest = DescribeTableRequest.builder()
                .tableName(tableName)
                .build();

        // Stays null on any failure, and both callers treat null as "leave this table out".
        TableDescription tableInfo = null;
        try {
            tableInfo = dynamoDbClient.describeTable(describeTableRequest).table();
        } catch (DynamoDbException ex) {
            // DynamoDbException gets a DescribeTable permission hint. SdkClientException is not
            // singled out here and falls into the general branch, and neither exception leaves
            // this method.
            log.warn(logMessageHandler.handleErrorMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to describe DynamoDB table",
                            "Ensure that valid AWS client credentials are set " +
                                    " and the credentials include permissions for the DescribeTable action.",
                            ex),
                    ex);
        } catch (Exception ex) {
            log.warn(logMessageHandler.handleErrorMessage(
                                    KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to describe DynamoDB table ",
                            "See the log for more information.",
                            ex),
                    ex);
        }

        // Returns either the full description or null, never a partial result.
        return tableInfo;
    }

    /**
     * @param config     the DynamoDB collector configuration
     * @param tableInfo  the table metadata
     * @param generator  the IRI generator
     */
    private void modelTable(DynamoDbCollectorConfig config, TableDescription tableInfo,
                            AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // A null description means describing failed, and the table is then left out of the
        // catalog entirely.
        if (tableInfo != null) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging DynamoDB table: " +
                    tableInfo.tableName()));

            // The table IRI comes from the config's context and sub-context plus the table ARN.
            // The ARN is reused below as both the resource number and the local id, while the
            // table name becomes the title.
            DynamoDBTable dynamodbTable = generator.generateDynamoDBTable(config.getContext(), config.getSubContext(),
                    tableInfo.tableArn());

            dynamodbTable
                    .amazonResourceNumber(tableInfo.tableArn())
                    .title(tableInfo.tableName())
                    .localId(tableInfo.tableArn());

            // tableSizeBytes is wrapped with createTypedLiteral, which takes its datatype from the
            // Java type of the value passed in. Item count and deletion protection go to the
            // builder as the SDK gives them.
            dynamodbTable.tableItemCount(tableInfo.itemCount())
                    .deletionProtectionEnabled(tableInfo.deletionProtectionEnabled())
                    .tableSize(ResourceFactory.createTypedLiteral(tableInfo.tableSizeBytes()));

            // enums
            dynamodbTable.currentStateOfTable(
                    DynamoDbTableStatus.getTableStatusResource(tableInfo.tableStatusAsString()));

            // The status is mapped from its raw string without a check. The table class link is
            // added only when a class summary is present, because tableClassAsString is read from
            // that summary.
            if (tableInfo.tableClassSummary() != null) {
                dynamodbTable.associatedWithTableClass(
                        DynamoDbTableClass.getTableClassResource(tableInfo.tableClassSummary().tableClassAsString()));
            }

            // The creation Instant is placed in UTC before being written, so 10:00 UTC is stored
            // as 10:00 with offset Z. The null check is needed because atZone cannot be called on
            // a missing Instant.
            if (tableInfo.creationDateTime() != null) {
                addNullableZonedDateTimeLiteralToModel(
                        dynamodbTable.getWrappedResource(),
                        KosTerms.created,
                        tableInfo
                                .creationDateTime()
                                .atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            }

            // All child links are attached before the table is emitted, so the emitted table
            // already carries them. Index nodes are emitted inside their own loops, which means
            // they are emitted before the table.
            addProvisionedThroughputToTable(tableInfo, dynamodbTable);
            addGlobalSecondaryIndexToTable(tableInfo, dynamodbTable, generator, config);
            addLocalSecondaryIndexToTable(tableInfo, dynamodbTable, generator, config);
            addKeySchemaToTable(tableInfo.keySchema(), dynamodbTable);
            addAttributeDefinitionsToTable(tableInfo.attributeDefinitions(), dynamodbTable);


            // Catalog membership and emit come last, after every property and link on the table
            // has been set.
            dynamodbTable
                    .addToCatalog(getCatalogResource())
                    .emit();
        }
    }

    /**
     * @param tableInfo      the table metadata
     * @param dynamodbTable  the DynamoDB table object
     */
    private void addProvisionedThroughputToTable(TableDescription tableInfo, DynamoDBTable dynamodbTable) {
        // Holds provisioned throughput as a separate node hanging off the table rather than as
        // direct table properties.
        ProvisionedThroughputDescription
                throughputInfo = tableInfo.provisionedThroughput();
        // A blank node is created even when the throughput description is null. The table is
        // linked to it at the end either way, and in that case the node carries no type and no
        // values.
        Resource provisionedThroughputResource = catalogModel.createResource();

        // Type, counts and dates are written only when the SDK returned a throughput description.
        if (throughputInfo != null) {
            catalogModel.add(provisionedThroughputResource, RDF.type, AWSDynamoDbKosTerms.ProvisionedThroughput);

            // long integer
            addNullableLongTypedLiteralToModel(
                    provisionedThroughputResource,
                    AWSDynamoDbKosTerms.readCapacityUnits,
                    throughputInfo.readCapacityUnits());

            // Write capacity and the decrease count follow the same helper path as read capacity,
            // passing the SDK's Long values unchanged.
            addNullableLongTypedLiteralToModel(
                    provisionedThroughputResource,
                    AWSDynamoDbKosTerms.writeCapacityUnits,
                    throughputInfo.writeCapacityUnits());

            addNullableLongTypedLiteralToModel(
                    provisionedThroughputResource,
                    AWSDynamoDbKosTerms.numberOfDecreasesToday,
                    throughputInfo.numberOfDecreasesToday());

            // date
            if (throughputInfo.lastIncreaseDateTime() != null) {
                // Each timestamp is null-checked first because atZone cannot run on a missing
                // Instant. Both timestamps are converted to UTC like the creation time.
                addNullableZonedDateTimeLiteralToModel(
                        provisionedThroughputResource,
                        AWSDynamoDbKosTerms.lastIncreaseDateTime,
                        throughputInfo.lastIncreaseDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            }

            if (throughputInfo.lastDecreaseDateTime() != null) {
                addNullableZonedDateTimeLiteralToModel(
                        provisionedThroughputResource,
                        AWSDynamoDbKosTerms.lastDecreaseDateTime,
                        throughputInfo.lastDecreaseDateTime().atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            }
        }

        // Always links the table to the throughput node, whether or not that node was filled.
        dynamodbTable.hasProvisionedThroughput(provisionedThroughputResource);
    }

    /**
     * @param tableInfo      the table metadata
     * @param dynamodbTable  the DynamoDB table object
     * @param generator      the IRI generator
     * @param config         the DynamoDB collector configuration
     */
    private void addGlobalSecondaryIndexToTable(
            TableDescription tableInfo,
            DynamoDBTable dynamodbTable,
            AWSDynamoDbKosTerms.StatefulGenerator generator,
            DynamoDbCollectorConfig config) {

        // The SDK's list getters give an empty list rather than null when a table has no global
        // indexes, so in that case the loop simply does not run.
        for (GlobalSecondaryIndexDescription gsi : tableInfo.globalSecondaryIndexes()) {
            // Each index gets its own IRI from its index ARN, separate from the table's IRI.
            GlobalSecondaryIndex globalSecondaryIndex = generator.generateGlobalSecondaryIndex(
                    config.getContext(),
                    config.getSubContext(),
                    gsi.indexArn());

            // Like tables, the index ARN serves as resource number and local id, and the index
            // name serves as the title.
            globalSecondaryIndex
                    .amazonResourceNumber(gsi.indexArn());

            globalSecondaryIndex
                    .title(gsi.indexName());

            globalSecondaryIndex
                    .localId(gsi.indexArn());

            // long integers
            globalSecondaryIndex
                    .indexSize(gsi.indexSizeBytes());

            // enums
            globalSecondaryIndex
                    .currentStateOfGlobalSecondaryIndex(
                            DynamoDbGlobalSecondaryIndexStatus
                                    .getGlobalSecondaryIndexStatusResource(gsi.indexStatusAsString()));

            // long integers
            globalSecondaryIndex
                    .indexItemCount(gsi.itemCount());

            // Key nodes hang off the index itself. A table and an index that share a key attribute
            // therefore get two separate key nodes.
            addKeySchemaToSecondaryIndex(gsi.keySchema(), globalSecondaryIndex);

            // Links table to index before the index is emitted. The table itself is emitted later,
            // in modelTable.
            dynamodbTable.hasGlobalSecondaryIndex(globalSecondaryIndex);

            // Each index joins the catalog and is emitted inside the loop, once per index.
            globalSecondaryIndex
                    .addToCatalog(getCatalogResource())
                    .emit();
        }
    }

    /**
     * @param tableInfo      the table metadata
     * @param dynamodbTable  the DynamoDB table object
     * @param generator      the IRI generator
     * @param config         the DynamoDB collector configuration
     */
    private void addLocalSecondaryIndexToTable(
            TableDescription tableInfo,
            DynamoDBTable dynamodbTable,
            AWSDynamoDbKosTerms.StatefulGenerator generator,
            DynamoDbCollectorConfig config) {

        // Follows the global index steps, except that no status is mapped, because only global
        // indexes get a state link here.
        for (LocalSecondaryIndexDescription lsi : tableInfo.localSecondaryIndexes()) {
            LocalSecondaryIndex localSecondaryIndex = generator.generateLocalSecondaryIndex(
                    config.getContext(),
                    config.getSubContext(),
                    lsi.indexArn());

            localSecondaryIndex
                    .amazonResourceNumber(lsi.indexArn());

            localSecondaryIndex
                    .title(lsi.indexName());

            localSecondaryIndex
                    .localId(lsi.indexArn());

            // long integers
            localSecondaryIndex
                    .indexSize(lsi.indexSizeBytes());

            // long integers
            localSecondaryIndex
                    .indexItemCount(lsi.itemCount());

            // The local index's own key schema is attached to it. The partition attribute of a
            // local index matches the table's, but it still gets a fresh node here.
            addKeySchemaToSecondaryIndex(lsi.keySchema(), localSecondaryIndex);

            dynamodbTable.hasLocalSecondaryIndex(localSecondaryIndex);

            localSecondaryIndex
                    .addToCatalog(getCatalogResource())
                    .emit();
        }
    }

    /**
     * @param keySchemaElementList list of attributes that form the key schema for the table
     * @param dynamodbTable        the DynamoDB table object
     */
    private void addKeySchemaToTable(List<KeySchemaElement> keySchemaElementList, DynamoDBTable dynamodbTable) {
        // For schema [id HASH, ts RANGE], this adds one partition key node named id and one sort
        // key node named ts to the table.
        for (KeySchemaElement keySchemaElement : keySchemaElementList) {
            if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                modelPartitionKey(dynamodbTable, keySchemaElement);
            } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                modelSortKey(dynamodbTable, keySchemaElement);
            }
        }
    }

    /**
     * @param keySchemaElementList list of attributes that form the key schema for the index
     * @param secondaryIndex       the DynamoDB GlobalSecondaryIndex or LocalSecondaryIndex object
     */
    private void addKeySchemaToSecondaryIndex(List<KeySchemaElement> keySchemaElementList,
                                              SecondaryIndex secondaryIndex) {

        // Applies the same HASH and RANGE mapping to either kind of index, since SecondaryIndex is
        // accepted both as Partitionable and as Sortable.
        for (KeySchemaElement keySchemaElement : keySchemaElementList) {
            if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                modelPartitionKey(secondaryIndex, keySchemaElement);
            } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                modelSortKey(secondaryIndex, keySchemaElement);
            }
        }
    }

    /**
     * @param partitionableResource the DynamoDB object that is using partition key attribute, table or secondary index
     * @param keySchemaElement      the partition key attribute
     */
    private void modelPartitionKey(Partitionable partitionableResource, KeySchemaElement keySchemaElement) {
        // Each call creates a fresh blank node, so repeated calls never merge into one key node,
        // even for the same attribute name.
        Resource partitionKeyResource = catalogModel.createResource();

        // rdf
        catalogModel.add(partitionKeyResource, RDF.type, AWSDynamoDbKosTerms.PartitionKey);

        // Title and local id both take the attribute name, added as plain string literals through
        // Model.add.
        catalogModel.add(partitionKeyResource, KosTerms.title, keySchemaElement.attributeName());

        catalogModel.add(partitionKeyResource, KosTerms.localId, keySchemaElement.attributeName());

        // The owning table, index or stream attaches the node through the Partitionable interface,
        // so one method serves all three owners.
        partitionableResource.partitionedBy(partitionKeyResource);
    }

    /**
     * @param sortableResource the DynamoDB object that is using a sort key attribute, table or secondary index
     * @param keySchemaElement the sort key attribute
     */
    private void modelSortKey(Sortable sortableResource, KeySchemaElement keySchemaElement) {
        // Mirrors modelPartitionKey, with the SortKey type and the Sortable link instead.
        Resource sortKeyResource = catalogModel.createResource();

        // rdf
        catalogModel.add(sortKeyResource, RDF.type, AWSDynamoDbKosTerms.SortKey);

        catalogModel.add(sortKeyResource, KosTerms.title, keySchemaElement.attributeName());

        catalogModel.add(sortKeyResource, KosTerms.localId, keySchemaElement.attributeName());

        // Attaches the sort key node to whichever table, index or stream was passed in.
        sortableResource.sortsBy(sortKeyResource);
    }

    /**
     * @param attributeDefinitions list of attributes that describe the key schema for the table and indexes
     * @param dynamodbTable        the DynamoDB table object
     */
    private void addAttributeDefinitionsToTable(List<AttributeDefinition> attributeDefinitions,
                                                DynamoDBTable dynamodbTable) {

        // Each definition becomes its own blank node linked from the table. Definitions [id S, ts
        // N] add two nodes whose data types come from the lookup on the raw type strings.
        for (AttributeDefinition attributeDefinition : attributeDefinitions) {
            Resource attributeDefinitionResource = catalogModel.createResource();

            // rdf
            catalogModel.add(attributeDefinitionResource, RDF.type, AWSDynamoDbKosTerms.AttributeDefinition);

            // Named like key nodes, with the attribute name as both title and local id. The type
            // link is added through the nullable-resource helper.
            catalogModel.add(attributeDefinitionResource, KosTerms.title, attributeDefinition.attributeName());

            catalogModel.add(attributeDefinitionResource, KosTerms.localId, attributeDefinition.attributeName());

            // enums
            addNullableResourceToModel(
                    attributeDefinitionResource,
                    AWSDynamoDbKosTerms.hasDataType,
                    DynamoDbAttributeType.getAttributeTypeResource(attributeDefinition.attributeTypeAsString()));

            dynamodbTable.hasKeySchemaAttribute(attributeDefinitionResource);
        }
    }

    /**
     * @param config       the DynamoDB collector configuration
     * @param streamArn    Amazon Resource Name (ARN) for the stream
     * @param generator    the IRI generator
     */
    private void catalogStream(DynamoDbCollectorConfig config, String streamArn,
                               AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // Describes one stream by ARN and hands the description to modelStream.
        DescribeStreamRequest describeStreamRequest = DescribeStreamRequest.builder()
                .streamArn(streamArn)
                .build();

        try {
            // The response carries the stream's table name, label, status, view type and key
            // schema, and modelStream reads all of these.
            DescribeStreamResponse streamResponse = dynamoDbStreamsClient.describeStream(describeStreamRequest);
            modelStream(config, streamResponse.streamDescription(), generator);
        } catch (DynamoDbException ex) {
            // A failure for one stream is logged here and does not leave this method, so the
            // listing loop continues with the next stream.
            log.warn(logMessageHandler.handleErrorMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to describe DynamoDB stream",
                            "Ensure that valid AWS client credentials are set " +
                                " and the credentials include permissions for the DescribeStream action.",
                            ex),
                     ex);
        } catch (Exception ex) {
            // Other exceptions, including any raised while modeling the stream, are handled the
            // same way for this single stream.
            log.warn(logMessageHandler.handleErrorMessage(
                            KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                            "Unable to describe DynamoDB stream ",
                            "See the log for more information.",
                            ex),
                     ex);
        }
    }

    /**
     * @param config        the DynamoDB collector configuration
     * @param streamInfo    the stream metadata
     * @param generator     the IRI generator
     */
    private void modelStream(DynamoDbCollectorConfig config, StreamDescription streamInfo,
                             AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // Both checks must pass. A stream is kept only if its table passes the same
        // shouldHarvestTable filter used in the table pass, so a stream on an excluded table is
        // described but never modeled.
        if (streamInfo != null && config.shouldHarvestTable(streamInfo.tableName())) {
            log.info(logMessageHandler.handleCollectorStatusMessage(
                    "Cataloging stream for table: " +
                            streamInfo.tableName()));

            // The stream IRI comes from the stream ARN, under the same context and sub-context as
            // the tables.
            DynamoDBStream dynamoDBStream = generator.generateDynamoDBStream(config.getContext(),
                                                                             config.getSubContext(),
                                                                             streamInfo.streamArn());

            // The stream label becomes the title, and the ARN is both the resource number and the
            // local id.
            dynamoDBStream
                    .amazonResourceNumber(streamInfo.streamArn())
                    .title(streamInfo.streamLabel())
                    .localId(streamInfo.streamArn());

            // Status and view type are looked up from their raw strings. The view type is recorded
            // as the stream's record format.
            dynamoDBStream.currentStateOfStream(
                    DynamoDbStreamStatus.getStreamStatusResource(streamInfo.streamStatusAsString()));

            dynamoDBStream.hasRecordFormat(
                    DynamoDbStreamViewType.getStreamViewTypeResource(streamInfo.streamViewTypeAsString()));

            // date
            if (streamInfo.creationRequestDateTime() != null) {
                // The creation request time is written as a UTC zoned literal only when present,
                // for the same atZone reason as tables.
                addNullableZonedDateTimeLiteralToModel(
                        dynamoDBStream.getWrappedResource(),
                        KosTerms.created,
                        streamInfo
                                .creationRequestDateTime()
                                .atZone(ZoneId.of(ZoneOffset.UTC.getId())));
            }

            // The key schema comes from the stream description. Linking the table then needs a
            // second DescribeTable call for the named table.
            addKeySchemaToStream(streamInfo.keySchema(), dynamoDBStream);
            addTableToStream(config, streamInfo.tableName(), dynamoDBStream, generator);

            // The stream is emitted only after its key nodes and table link are attached.
            dynamoDBStream
                    .addToCatalog(getCatalogResource())
                    .emit();
        }
    }

    /**
     * @param keySchemaElementList list of attributes that form the key schema for the stream
     * @param dynamodbStream       the DynamoDB stream object
     */
    private void addKeySchemaToStream(List<KeySchemaElement> keySchemaElementList, DynamoDBStream dynamodbStream) {
        // Streams accept both interfaces, so the same HASH and RANGE mapping used for tables
        // applies here.
        for (KeySchemaElement keySchemaElement : keySchemaElementList) {
            if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_HASH)) {
                modelPartitionKey(dynamodbStream, keySchemaElement);
            } else if (keySchemaElement.keyTypeAsString().equals(KEY_TYPE_RANGE)) {
                modelSortKey(dynamodbStream, keySchemaElement);
            }
        }
    }

    /**
     * @param config        the DynamoDB collector configuration
     * @param tableName     the table name to retrieve details for
     * @param dynamodbStream DynamoDb stream
     * @param generator      the IRI generator
     */
    private void addTableToStream(DynamoDbCollectorConfig config, String tableName, DynamoDBStream dynamodbStream,
                                  AWSDynamoDbKosTerms.StatefulGenerator generator) {
        // Calls DescribeTable again even if the table pass already modeled this table. If that
        // call fails, it returns null and the stream is emitted with no table link.
        TableDescription tableInfo = getTableInfo(tableName);
        if (tableInfo != null) {
            // Minted from the same context, sub-context and ARN inputs that modelTable uses. This
            // node gets only ARN, title and local id, and is neither added to the catalog nor
            // emitted here.
            DynamoDBTable dynamoDBTable = generator.generateDynamoDBTable(config.getContext(),
                                                                          config.getSubContext(),
                                                                          tableInfo.tableArn());

            dynamoDBTable
                    .amazonResourceNumber(tableInfo.tableArn())
                    .title(tableInfo.tableName())
                    .localId(tableInfo.tableArn());

            // Records that the stream captures changes to this table. The link is made from the
            // stream side only.
            dynamodbStream.capturesDataModificationOf(dynamoDBTable);
        }
    }
}
