/*
 * Harvests metadata from a Kafka cluster through the Kafka admin client and records it as RDF
 * resources in the collector's catalog model, optionally adding schemas from a Confluent schema
 * registry. collectDetail opens one AdminClient and runs a fixed sequence: the cluster and its
 * brokers first, then topics kept by the configured name patterns, then producers, consumers and
 * registry schemas. Each of those last three steps works only from the topic descriptions the
 * topic step returned. Topics are keyed by their topic ID, or by the name when the cluster reports
 * the zero UUID, and partitions, producers and schema subjects reuse that same key. Resources are
 * built through stateful generators, attached to the catalog resource and then emitted.
 */
package org.garvora.collectors.kafka;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.RDF;
import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.ConsumerGroupDescription;
import org.apache.kafka.clients.admin.ConsumerGroupListing;
import org.apache.kafka.clients.admin.DescribeClusterResult;
import org.apache.kafka.clients.admin.DescribeProducersResult;
import org.apache.kafka.clients.admin.MemberAssignment;
import org.apache.kafka.clients.admin.MemberDescription;
import org.apache.kafka.clients.admin.TopicDescription;
import org.apache.kafka.common.ConsumerGroupState;
import org.apache.kafka.common.Node;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.errors.AuthenticationException;
import org.apache.kafka.common.errors.TopicAuthorizationException;
import org.garvora.AbstractCoreKosCollector;
import org.garvora.CatalogIriMint;
import org.garvora.CollectorException;
import org.garvora.KafkaKosTerms;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosTerms;
import org.garvora.ObjectSchemaKosTerms;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.ConfluentSchemaRegistryApi;
import org.garvora.collectors.kafka.api.confluent_schemaregistry.RegisteredSchema;
import org.garvora.kafka.Broker;
import org.garvora.object_schema.ObjectSchema;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects Information from kafka clusters, as well as, if configured, from
 * Confluent's schema registry.
 *
 * @param <T> The type of config needed to run this collector
 */
public class ConfluentLocalCollector<T extends AbstractKafkaCollectorConfig> extends AbstractCoreKosCollector<T> {

    /**
     * Static so formatRawSchema can use it too; each message is first passed through
     * logMessageHandler, and the string it returns is what gets logged here.
     */
    private static final Logger log = LoggerFactory.getLogger(ConfluentLocalCollector.class);

    /**
     * Returned unchanged by getCollectorCategory and getCollectorName below.
     */
    static final String COLLECTOR_KAFKA_CATEGORY = "Kafka";
    static final String COLLECTOR_NAME = "Confluent Local";

    /**
     * Translates the admin client's consumer group state into the catalog's state term. Map.of
     * holds exactly these six states, so any other state value yields null from get in
     * collectConsumers.
     */
    private static final Map<ConsumerGroupState, Resource> CONSUMER_GROUP_STATE_RESOURCE_MAP = Map.of(
            ConsumerGroupState.STABLE, KafkaKosTerms.CONSUMER_GROUP_STATE_STABLE,
            ConsumerGroupState.DEAD, KafkaKosTerms.CONSUMER_GROUP_STATE_DEAD,
            ConsumerGroupState.EMPTY, KafkaKosTerms.CONSUMER_GROUP_STATE_EMPTY,
            ConsumerGroupState.COMPLETING_REBALANCE, KafkaKosTerms.CONSUMER_GROUP_STATE_COMPLETING_REBALANCE,
            ConsumerGroupState.PREPARING_REBALANCE, KafkaKosTerms.CONSUMER_GROUP_STATE_PREPARING_REBALANCE,
            ConsumerGroupState.UNKNOWN, KafkaKosTerms.CONSUMER_GROUP_STATE_UNKNOWN
    );

    /**
     * Checks connectivity only: it opens a short-lived AdminClient, waits for the cluster id and
     * reports it, writing nothing to the catalog. Any exception, including the CollectorException
     * thrown for a null id, is caught by the outer handler and rethrown as a CollectorException
     * carrying the admin-client message, so callers see a single failure type.
     */
    @Override
    protected void dryRun(T config) {
        try (AdminClient adminClient = AdminClient.create(config.getKafkaAdminConfigProperties())) {
            final DescribeClusterResult cluster = adminClient.describeCluster();
            // get() blocks until the cluster answers; a broker-side failure arrives as
            // ExecutionException and lands in the catch below.
            final String clusterId = cluster.clusterId().get();
            if (clusterId == null) {
                throw new CollectorException("Dry run failed, unable to obtain cluster id for current kafka cluster");
            }
            reportInfo("Dry run successful. Kafka cluster id: " + clusterId);
        } catch (Exception e) {
            throw new CollectorException("Dry run failed due to kafka admin client exception: ", e);
        }
    }

    /**
     * Order matters: the cluster resource must exist before topics so each topic can be linked to
     * it with hostsTopic. Producers, consumers and schemas all take the map returned by
     * collectTopics, so they only ever see topics that passed the name filters. The
     * try-with-resources closes the admin client once every step has finished or failed.
     */
    @Override
    protected void collectDetail(T config, CatalogIriMint catalogIriMint) {
        try (AdminClient adminClient = AdminClient.create(config.getKafkaAdminConfigProperties())) {
            final var clusterResource = collectClusterAndBrokers(config, adminClient);

            final var topicDescriptions = collectTopics(config, adminClient, clusterResource);

            collectProducers(config, adminClient, topicDescriptions);

            collectConsumers(config, adminClient, topicDescriptions);

            // Registry harvesting is optional; a null URL skips it entirely.
            if (config.getConfluentSchemaRegistryApiUrl() != null) {
                collectConfluentSchemaRegistry(config, topicDescriptions);
            }
        } catch (ExecutionException e) {
            // Admin futures wrap broker errors in ExecutionException. An authentication cause is
            // logged as an error and collectDetail returns normally with whatever was already
            // added to the catalog; any other cause aborts with a CollectorException.
            final var cause = e.getCause();
            if (cause instanceof AuthenticationException) {
                logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication, "Unable to authenticate to the Kafka admin API, no catalog will be collected",
                        null, cause);
            } else {
                throw new CollectorException("Unable to harvest cluster information from Kafka", e);
            }
        } catch (InterruptedException e) {
            // Interruption is logged rather than rethrown, so the run ends with a partial catalog
            // instead of failing.
            logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Collector was interrupted while harvesting the catalog from kafka; resulting catalog may be incomplete",
                    "See the log for more information.", e);
        }
    }

    /**
     * Builds the message through logMessageHandler and logs it at error level together with the
     * throwable, so the stack trace is kept; package-visible so tests can call it directly.
     */
    @VisibleForTesting
    void logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType, String message,
                          String recommendedAction, Throwable e) {
        log.error(logMessageHandler.handleErrorMessage(messageType, message, recommendedAction, e), e);
    }

    /**
     * Warning counterpart of logKafkaApiError with no recommended action; collectProducers uses it
     * for topic authorization failures.
     */
    @VisibleForTesting
    void logKafkaApiWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum messageType, String message, Throwable e) {
        log.warn(logMessageHandler.handleErrorMessage(messageType, message, null, e), e);
    }

    /**
     * Harvests registry schemas only for subjects named after collected topics: for each topic T
     * the subjects T-key and T-value are looked up. Each matching subject becomes a schema list
     * attached to the topic as a key or value constraint, with one entry per registered version
     * pointing at the cataloged schema.
     */
    private void collectConfluentSchemaRegistry(T config, Map<String, TopicDescription> topicDescriptions) {
        // Logged once per missing credential; the run continues with an empty string in its place.
        final Consumer<String> messageWriter = s -> log.info(logMessageHandler.handleInfoMessage(
                KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration,
                "No confluent schema registry " + s + " provided. Will attempt to harvest metadata from " +
                        "schema registry, but this will fail if registry is configured to require authentication"));
        var username = config.getConfluentSchemaRegistryUsername();
        var password = config.getConfluentSchemaRegistryPassword();
        if (username == null) {
            messageWriter.accept("username");
            username = "";
        }
        if (password == null) {
            messageWriter.accept("password");
            password = "";
        }
        // The Basic auth header is built even from empty credentials and is passed to every
        // registry call below, including the health check.
        final String authHeader = AbstractApi.createBasicAuthHeader(username, password);
        final ConfluentSchemaRegistryApi api = new ConfluentSchemaRegistryApi(config.getConfluentSchemaRegistryApiUrl(),
                config.getMaxRetries(), config.getRetryDelay(), logMessageHandler);
        api.runHealthCheck(api.getApiHealthCheck(authHeader));
        final List<String> subjects = api.getSubjects(authHeader);
        log.info(logMessageHandler.handleInfoMessage("Confluent schema registry at " + config.getConfluentSchemaRegistryApiUrl() + " has " + subjects.size() + " subjects"));

        // Maps each expected subject back to its topic: topic orders yields orders-key to orders
        // and orders-value to orders. Keys from the first map all end in -key and those from the
        // second in -value, so putAll cannot overwrite an entry of the other kind.
        final Map<String, String> subjectTopicMap = topicDescriptions.keySet().stream().collect(Collectors.toMap(topicName -> topicName + "-key", Function.identity()));
        subjectTopicMap.putAll(topicDescriptions.keySet().stream().collect(Collectors.toMap(topicName -> topicName + "-value", Function.identity())));

        final var topicSubjects = subjectTopicMap.keySet();

        final KafkaKosTerms.StatefulGenerator kafkaGenerator = KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        final ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator = ObjectSchemaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        // Registry subjects that match no collected topic, whether named differently or belonging
        // to a filtered-out topic, are skipped here without a log message.
        subjects.stream().filter(topicSubjects::contains).forEach(subject -> {
            final int[] schemaVersions = api.getSubjectVersions(authHeader, subject);
            if (schemaVersions.length > 0) {
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting confluent schema registry schema for topic subject " + subject + " (" + schemaVersions.length + " version(s))"));
                final TopicDescription topicDescription = topicDescriptions.get(subjectTopicMap.get(subject));
                // Same zero-UUID fallback as collectTopic, so the topic minted here gets the same
                // key arguments as the one created there.
                var topicId = topicDescription.topicId().toString();
                if (isTopicZeroUuid(topicDescription)) {
                    topicId = topicDescription.name();
                }
                final var topic = kafkaGenerator.generateTopic(config.getContext(), config.getSubContext(), topicId);
                // A blank node typed SchemaList; the subject suffix decides the link, so subject
                // orders-key goes to keysConstrainedBy and orders-value to valuesConstrainedBy.
                final Resource schemaListResource = getCatalogModel().createResource();
                getCatalogModel().add(schemaListResource, RDF.type, KafkaKosTerms.SchemaList);
                if (subject.endsWith("-key")) {
                    topic.keysConstrainedBy(schemaListResource);
                } else {
                    topic.valuesConstrainedBy(schemaListResource);
                }
                // Entries keep the array order: listIndex is the position, schemaVersion the
                // registry number, and only the last position is flagged current. For versions [1,
                // 3, 4] the entries are (0, 1, false), (1, 3, false) and (2, 4, true).
                for (var index = 0; index < schemaVersions.length; index++) {
                    final int version = schemaVersions[index];
                    // Each version is fetched and cataloged separately, and catalogSchema also
                    // catalogs every schema it references.
                    final RegisteredSchema schema = api.getSchema(authHeader, subject, version);
                    final var objectSchema = catalogSchema(config, api, authHeader, objectSchemaGenerator, schema);
                    final Resource schemaListEntryResource = getCatalogModel().createResource();
                    getCatalogModel().add(schemaListEntryResource, RDF.type, KafkaKosTerms.SchemaListEntry);
                    getCatalogModel().add(schemaListEntryResource, KosTerms.listIndex, ResourceFactory.createTypedLiteral(index));
                    getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.schemaVersion, ResourceFactory.createTypedLiteral(version));
                    getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.isCurrentSchema, ResourceFactory.createTypedLiteral((index == schemaVersions.length - 1)));
                    getCatalogModel().add(schemaListResource, KafkaKosTerms.hasSchemaVersion, schemaListEntryResource);
                    getCatalogModel().add(schemaListEntryResource, KafkaKosTerms.hasMemberSchema, objectSchema.getWrappedResource());
                    objectSchema.emit();
                }
                // The topic is generated and emitted once per matching subject, so a topic with
                // both -key and -value subjects goes through this twice.
                topic.emit();
            } else {
                log.warn(logMessageHandler.handleWarningMessage("Confluent schema registry has a subject " + subject + " but returned no schema versions for this topic"));
            }
        });
    }

    /**
     * Mints an object schema keyed by the registry's numeric schema id, sets its type, source
     * text, local id and title, and adds it to the catalog. Each reference is fetched by subject
     * and version, cataloged through a recursive call and linked by a SchemaRegistryReference
     * node. Referenced schemas are emitted here, while the returned schema is left for the caller
     * to emit.
     */
    private ObjectSchema catalogSchema(T config, ConfluentSchemaRegistryApi api, String authHeader, ObjectSchemaKosTerms.StatefulGenerator objectSchemaGenerator, RegisteredSchema registeredSchema) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting registered schema with subject " + registeredSchema.getSubject() + ", id " + registeredSchema.getId() + ", and version " + registeredSchema.getVersion()));
        final var objectSchema = objectSchemaGenerator.generateObjectSchema(config.getContext(), config.getSubContext(), String.valueOf(registeredSchema.getId()));
        objectSchema.hasObjectSchemaType(registeredSchema.getKosObjectSchemaTypeResource())
                .sourceText(formatRawSchema(registeredSchema, logMessageHandler));
        objectSchema.localId(String.valueOf(registeredSchema.getId())).title("Schema with registry identifier " + registeredSchema.getId());
        objectSchema.addToCatalog(getCatalogResource());
        // The reference name, subject and version are stored on the link node, because the
        // referenced schema itself is keyed only by its schema id.
        registeredSchema.getReferences().forEach(reference -> {
            final var schema = api.getSchema(authHeader, reference.getSubject(), reference.getVersion());
            final var referee = catalogSchema(config, api, authHeader, objectSchemaGenerator, schema);
            final Resource referenceResource = getCatalogModel().createResource();
            getCatalogModel().add(referenceResource, RDF.type, KafkaKosTerms.SchemaRegistryReference);
            getCatalogModel().add(referenceResource, KafkaKosTerms.referrer, objectSchema.getWrappedResource());
            getCatalogModel().add(referenceResource, KafkaKosTerms.referee, referee.getWrappedResource());
            getCatalogModel().add(referenceResource, KafkaKosTerms.refereeName, reference.getName());
            getCatalogModel().add(referenceResource, KafkaKosTerms.refereeSubject, reference.getSubject());
            getCatalogModel().add(referenceResource, KafkaKosTerms.refereeVersion, ResourceFactory.createTypedLiteral(reference.getVersion()));
            referee.emit();
        });
        return objectSchema;
    }

    /**
     * Pretty prints JSON schemas when possible
     * @param registeredSchema the schema from the registry
     * @param logMessageHandler handler for the message logged when the JSON cannot be parsed
     * @return content, pretty printed if possible if represented as JSON
     */
    private static String formatRawSchema(RegisteredSchema registeredSchema, KosCollectorLogMessageHandler logMessageHandler) {
        // Non-JSON representations, and JSON that fails to parse, are returned exactly as the
        // registry sent them.
        var ret = registeredSchema.getRawSchema();
        if (registeredSchema.isRepresentedAsJson()) {
            try {
                // Reading into a Jackson tree and calling toPrettyString re-serialises the text
                // with line breaks and indentation; the content is unchanged.
                ret = new ObjectMapper().readValue(ret, JsonNode.class).toPrettyString();
            } catch (JsonProcessingException e) {
                // On a parse failure only an info message is written, and ret still holds the raw
                // text.
                log.info(logMessageHandler.handleInfoMessage("Schema with id " + registeredSchema.getId() + " is represented as JSON but cannot be parsed as JSON, so it will be retained in its raw form rather than pretty-printed"));
            }
        }
        return ret;
    }

    /**
     * Lists every consumer group, describes them all in one batch call and emits one group
     * resource per group, with its members as consumer resources. Groups and consumers are keyed
     * by cluster id plus group or consumer id. Assigned partitions use the same generatePartition
     * arguments as collectTopic, a topic key plus the partition number.
     */
    private void collectConsumers(T config, AdminClient adminClient, Map<String, TopicDescription> topicDescriptions) throws ExecutionException, InterruptedException {
        final DescribeClusterResult cluster = adminClient.describeCluster();
        // Fetched again here because group and consumer keys need the cluster id, and
        // collectClusterAndBrokers returns only the resource.
        final String clusterId = cluster.clusterId().get();

        final var generator = KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        // Group ids come from the listing; describeConsumerGroups then returns a map keyed by
        // those same ids.
        final List<String> consumerGroups = adminClient.listConsumerGroups().all().get().stream().map(ConsumerGroupListing::groupId).toList();

        final Map<String, ConsumerGroupDescription> consumerGroupDescriptionMap = adminClient.describeConsumerGroups(consumerGroups).all().get();

        consumerGroupDescriptionMap.forEach((groupId, consumerGroupDescription) -> {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting consumer group: " + groupId));
            var consumerGroupResource = generator.generateConsumerGroup(config.getContext(), config.getSubContext(), clusterId, groupId);
            // hasState receives null for any state absent from CONSUMER_GROUP_STATE_RESOURCE_MAP.
            consumerGroupResource.isSimple(consumerGroupDescription.isSimpleConsumerGroup())
                    .hasState(CONSUMER_GROUP_STATE_RESOURCE_MAP.get(consumerGroupDescription.state()))
                    .partitionAssignor(consumerGroupDescription.partitionAssignor());
            consumerGroupResource.localId(groupId).title(groupId);

            // The coordinator may be null in the description; only a known coordinator is linked,
            // through a broker resource minted from its host and port.
            if (consumerGroupDescription.coordinator() != null) {
                consumerGroupResource = consumerGroupResource.hasCoordinator(getBrokerGeneratorFor(config, consumerGroupDescription.coordinator()));
            }
            consumerGroupResource.addToCatalog(getCatalogResource());
            for (MemberDescription member : consumerGroupDescription.members()) {
                log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting consumer: " + member.consumerId()));
                // Each consumer is keyed by its consumer id within the cluster, and the same id
                // serves as local id and title.
                var consumerResource = generator.generateConsumer(config.getContext(), config.getSubContext(), clusterId, member.consumerId());
                consumerResource.clientId(member.clientId()).clientHost(member.host())
                        .localId(member.consumerId())
                        .title(member.consumerId());
                // A static membership id is set only when the member reports one.
                if (member.groupInstanceId().isPresent()) {
                    consumerResource = consumerResource.groupInstanceId(member.groupInstanceId().get());
                }
                final MemberAssignment memberAssignment = member.assignment();
                for (TopicPartition topicPartition : memberAssignment.topicPartitions()) {
                    // Assigned partitions are looked up by topic name among the collected topics;
                    // an assignment to a topic the filters dropped is skipped.
                    final TopicDescription topicDescription = topicDescriptions.get(topicPartition.topic());
                    if (topicDescription == null) {
                        continue;
                    }
                    // Same zero-UUID fallback as collectTopic, so the partition is keyed the same
                    // way there and here.
                    var topicId = topicDescription.topicId().toString();
                    if (isTopicZeroUuid(topicDescription)) {
                        topicId = topicDescription.name();
                    }
                    // The partition number is turned into a string to match the key used in
                    // collectTopic and collectProducers; the partition is emitted again after the
                    // consumer link is added.
                    var partition = generator.generatePartition(config.getContext(), config.getSubContext(), topicId, String.valueOf(topicPartition.partition()));
                    consumerResource.assignedTo(partition);
                    partition.emit();
                }
                // Each consumer is linked to its group before emission, and the group itself is
                // emitted only after all its members.
                consumerResource.addToCatalog(getCatalogResource());
                consumerGroupResource.hasMember(consumerResource);
                consumerResource.emit();
            }
            consumerGroupResource.emit();
        });
    }

    /**
     * Skipped for Confluent Cloud configurations. Otherwise it asks describeProducers about every
     * partition of every collected topic in one call. For each partition it then creates one
     * producer resource per active producer, keyed by topic key, partition and producer id, and
     * links it to the partition with sendsMessagesTo.
     */
    private void collectProducers(T config, AdminClient adminClient, Map<String, TopicDescription> topicDescriptions) throws ExecutionException, InterruptedException {
        if( !config.isConfluentCloudConfig() ){
            final var generator = KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
            final List<TopicPartition> topicPartitionList = new ArrayList<>();
            // Topic a with two partitions and topic b with one give the list a-0, a-1, b-0.
            topicDescriptions.forEach((key, value) -> value.partitions().forEach(tpi -> topicPartitionList.add(new TopicPartition(key, tpi.partition()))));
            try {
                // If the combined future fails, the catch below runs before any producer resource
                // is created.
                final Map<TopicPartition, DescribeProducersResult.PartitionProducerState> topicPartitionProducerStateMap = adminClient.describeProducers(topicPartitionList).all().get();
                topicPartitionProducerStateMap.forEach((topicPartition, producerState) -> {
                    final var topicDescription = topicDescriptions.get(topicPartition.topic());
                    var topicId = topicDescription.topicId().toString();
                    if( isTopicZeroUuid(topicDescription)){
                        topicId = topicDescription.name();
                    }
                    final String finalTopicId = topicId;
                    var partitionGenerator = generator.generatePartition(config.getContext(), config.getSubContext(), finalTopicId, String.valueOf(topicPartition.partition()));
                    producerState.activeProducers().forEach(ps -> {
                        final long producerId = ps.producerId();
                        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting relationship between topic " + topicPartition.topic() + " partition " + topicPartition.partition() + " and producer " + producerId));
                        var producerGenerator = generator.generateProducer(config.getContext(), config.getSubContext(), finalTopicId, String.valueOf(topicPartition.partition()), String.valueOf(producerId));
                        producerGenerator.sendsMessagesTo(partitionGenerator).localId(String.valueOf(producerId));
                        // The alternate IRI minted from the topic name is added only when the
                        // topic has a real id; with the zero UUID the primary key is already the
                        // name.
                        if( !isTopicZeroUuid(topicDescription)) {
                            producerGenerator.hasAlternateTopicNameBasedResource(catalogModel.createResource(generator.coinProducerIri(config.getContext(), config.getSubContext(),
                                    topicDescription.name(), String.valueOf(topicPartition.partition()), String.valueOf(producerId))));
                        }
                        producerGenerator.addToCatalog(getCatalogResource()).emit();
                    });
                    partitionGenerator.emit();
                });
            } catch (ExecutionException e) {
                // Authorization failures become a warning naming the cluster user and the denied
                // topics, and other causes are logged as errors. Neither rethrows, so
                // collectDetail goes on to consumers.
                final var cause = e.getCause();
                if (cause instanceof TopicAuthorizationException tae) {
                    logKafkaApiWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Authentication, "User "+ config.getClusterUsername() + " is not authorized to harvest producer information for topic(s) " + tae.unauthorizedTopics(), cause);
                } else {
                    logKafkaApiError(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, "Kafka API error encountered harvesting producer information", "See the log for more information.", cause);
                }
            }
        } else {
            log.info(logMessageHandler.handleInfoMessage("Collector is running against Confluent Cloud kafka, which does not support harvesting of producer information."));
        }
    }

    /**
     * Every site that mints a topic-keyed IRI (topic, partition or producer) checks this and
     * substitutes the topic name, so all resources for one topic use the same key.
     */
    private static boolean isTopicZeroUuid(TopicDescription topicDescription) {
        // clusters running kafka versions prior to 2.8.0 (see KIP-516) report Uuid.ZERO_UUID as the topic ID.
        return Uuid.ZERO_UUID.equals(topicDescription.topicId());
    }

    /**
     * Lists topic names, keeps those passing the include and exclude regular expressions,
     * describes the survivors in one call, catalogs each one and returns the descriptions keyed by
     * name for the later steps.
     */
    private Map<String, TopicDescription> collectTopics(T config, AdminClient adminClient, Resource clusterResource) throws ExecutionException, InterruptedException {
        final var generator = KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());

        var topicListings = adminClient.listTopics().namesToListings().get();
        topicListings = topicListings.entrySet().stream().filter(e -> {
            boolean ret = true;
            final String name = e.getKey();
            // The include pattern must match the whole name, since matches() is used and not
            // find(); with no include filter every name starts as kept. An invalid pattern throws
            // PatternSyntaxException out of the stream.
            if (config.getTopicNameIncludeFilter() != null) {
                ret = Pattern.compile(config.getTopicNameIncludeFilter()).matcher(name).matches();
                if (ret) {
                    log.info(logMessageHandler.handleInfoMessage("Including topic " + name + " due to name match of regular expression: " + config.getTopicNameIncludeFilter()));
                }
            }
            if (config.getTopicNameExcludeFilter() != null) {
                // Exclusion wins over inclusion: with include orders.* and exclude .*-dlq, topic
                // orders-dlq is first logged as included, then logged as excluded and dropped.
                ret = ret && !Pattern.compile(config.getTopicNameExcludeFilter()).matcher(name).matches();
                if (!ret) {
                    log.info(logMessageHandler.handleInfoMessage("Excluding topic " + name + " due to name match of regular expression: " + config.getTopicNameExcludeFilter()));
                }
            }
            return ret;
        }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        // allTopicNames waits for every description; its keys are topic names, which the producer,
        // consumer and registry steps use for lookup.
        final Map<String, TopicDescription> topicDescriptions = adminClient.describeTopics(topicListings.keySet()).allTopicNames().get();
        topicDescriptions.forEach((topicName, topicDescription) -> collectTopic(config, generator, topicDescription, clusterResource));
        return topicDescriptions;
    }

    /**
     * Creates the topic resource keyed by id or name and links it to the catalog and the cluster.
     * It then creates one partition resource per partition, with its leader broker, an ordered
     * replica list and, for a real id, an IRI based on the topic name. Partitions are linked into
     * the topic with segmentedInto and emitted before the topic itself.
     */
    private void collectTopic(T config, KafkaKosTerms.StatefulGenerator generator, TopicDescription topicDescription, Resource clusterResource) {
        var topicId = topicDescription.topicId().toString();
        final String topicName = topicDescription.name();
        if( isTopicZeroUuid(topicDescription)){
            // This warning is written once for each topic with a zero id, not once per cluster.
            log.warn(logMessageHandler.handleWarningMessage("This kafka cluster is not assigning unique topic IDs; this generally occurs in kafka clusters running " +
                    "kafka versions prior to 2.8.0 (see KIP-516). " +
                    "Collector will use the topic name as the unique identifier of the topic."));
            topicId = topicName;
        } else {
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting kafka topic with id " + topicId + " (" + topicName + ")"));
        }
        var topicResource = generator.generateTopic(config.getContext(), config.getSubContext(), topicId).isInternal(topicDescription.isInternal());
        // With a zero id both localId and title are the topic name.
        topicResource.localId(topicId).title(topicName);

        topicResource.addToCatalog(getCatalogResource());
        getCatalogModel().add(clusterResource, KafkaKosTerms.hostsTopic, topicResource.getWrappedResource());
        if (!isTopicZeroUuid(topicDescription)){
            // Records a second IRI minted from the topic name alongside the id-based one.
            topicResource.hasAlternateTopicNameBasedResource(catalogModel.createResource(generator.coinTopicIri(config.getContext(),
                    config.getSubContext(), topicName)));
        }
        getCatalogModel().add(clusterResource, KafkaKosTerms.hostsTopic, topicResource.getWrappedResource());
        log.info(logMessageHandler.handleInfoMessage("Topic " + topicId + " has " + topicDescription.partitions().size() + " partitions"));
        // The lambda below needs an effectively final copy of the reassigned topicId.
        final var finalTopicId = topicId;
        topicDescription.partitions().forEach(topicPartitionInfo -> {
            final var partitionNumber = topicPartitionInfo.partition();
            // The leader is read for host and port; it may be null when the partition has no leader.
            final var leaderBroker = topicPartitionInfo.leader();
            log.debug("Harvesting partition " + partitionNumber + (leaderBroker == null ? "" : " (" + leaderBroker.host() + ":" + leaderBroker.port() + ")"));
            // Leader and replica brokers are minted from the same host and port arguments as in
            // collectClusterAndBrokers, not from the node id.
            final var brokerResource = leaderBroker == null ? null : getBrokerGeneratorFor(config, leaderBroker);
            var partitionResource = generator.generatePartition(config.getContext(), config.getSubContext(), finalTopicId, String.valueOf(partitionNumber));
            if (brokerResource != null) {
                partitionResource.hasLeader(brokerResource);
            }
            partitionResource.localId(String.valueOf(partitionNumber));
            partitionResource.addToCatalog(getCatalogResource());
            if (!isTopicZeroUuid(topicDescription)){
                partitionResource.hasAlternateTopicNameBasedResource(catalogModel.createResource(generator.coinPartitionIri(config.getContext(),
                        config.getSubContext(), topicName, String.valueOf(partitionNumber))));
            }
            // The replica list is a blank node whose entries carry containsReplica and listIndex
            // in the order replicas() returns them; replicas on brokers 3, 1, 2 give entries with
            // indexes 0, 1, 2 pointing at brokers 3, 1, 2.
            final Resource replicaList = getCatalogModel().createResource();
            partitionResource.hasReplicas(replicaList);
            var index = 0;
            for (Node replicaBroker : topicPartitionInfo.replicas()) {
                final Broker replicaBrokerGenerator = getBrokerGeneratorFor(config, replicaBroker);
                final var replicaResource = replicaBrokerGenerator.getWrappedResource();
                final Resource listEntryResource = getCatalogModel().createResource();
                getCatalogModel().add(replicaList, KafkaKosTerms.hasReplicaListEntry, listEntryResource);
                getCatalogModel().add(listEntryResource, KafkaKosTerms.containsReplica, replicaResource);
                getCatalogModel().add(listEntryResource, KosTerms.listIndex, ResourceFactory.createTypedLiteral(index++));
            }
            topicResource.segmentedInto(partitionResource);
            partitionResource.emit();
        });
        topicResource.emit();
    }

    /**
     * Creates a new generator on each call and mints the broker from host and the port as a
     * string; node id and rack are not part of the key.
     */
    private Broker getBrokerGeneratorFor(T config, Node broker) {
        return KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase()).generateBroker(config.getContext(), config.getSubContext(), broker.host(), String.valueOf(broker.port()));
    }

    /**
     * Mints the cluster from its id and lets a subclass add metadata and a display name. It then
     * creates and emits one broker per node with rack, host and port and links each to the cluster
     * with hasNode. The cluster is emitted only after every broker has been linked, and its
     * resource is returned for collectTopic.
     */
    private Resource collectClusterAndBrokers(T config, AdminClient adminClient) throws InterruptedException, ExecutionException {
        final var generator = KafkaKosTerms.statefulGenerator(getCatalogModel(), config.getIriBase());
        final DescribeClusterResult cluster = adminClient.describeCluster();
        final String clusterId = cluster.clusterId().get();
        log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting kafka cluster with id: " + clusterId));
        var clusterResource = generator.generateCluster(config.getContext(), config.getSubContext(), clusterId);
        clusterResource.localId(clusterId);
        final String clusterName = enhanceClusterMetadata(config, clusterId, clusterResource.getWrappedResource());
        // Falls back to the cluster id when enhanceClusterMetadata returns null, which the base
        // implementation here always does.
        clusterResource.title(clusterName == null ? clusterId : clusterName);
        cluster.nodes().get().forEach((Consumer<? super Node>) node -> {
            final String brokerId = node.idString();
            log.info(logMessageHandler.handleCollectorStatusMessage("Harvesting kafka broker with id " + brokerId + " (" + node.host() + ":" + node.port() + ")"));
            // Any double quotes in the rack value are removed; a node without a rack passes null.
            var brokerResource = getBrokerGeneratorFor(config, node).brokerRack(node.hasRack() ? stripQuotes(node.rack()) : null).brokerHost(node.host()).brokerPort(node.port());
            brokerResource.localId(brokerId).title(brokerId);
            clusterResource.hasNode(brokerResource);
            brokerResource.addToCatalog(getCatalogResource()).emit();
        });
        clusterResource.addToCatalog(getCatalogResource()).emit();
        return clusterResource.getWrappedResource();
    }

    /**
     * Removes every double quote anywhere in the string, not only at the ends, so "rack-a" in
     * quotes becomes rack-a; null is returned as null.
     */
    private static String stripQuotes(String s) {
        return s == null ? s : s.replaceAll("\"", "");
    }

    /**
     * Override in a subclass to fetch additional cluster metadata beyond what is
     * available in plain kafka; the enhanced cluster metadata will be added to the RDF graph
     * @param config config
     * @param clusterId the cluster id harvested from the kafka cluster info
     * @param clusterResource the rdf resource representing the cluster
     * @return the name of the cluster resource; may be null, in which case the cluster id will be used
     */
    protected String enhanceClusterMetadata(T config, String clusterId, Resource clusterResource) {
        return null;
    }

    @Override
    protected String getCollectorCategory() {
        return COLLECTOR_KAFKA_CATEGORY;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

}
