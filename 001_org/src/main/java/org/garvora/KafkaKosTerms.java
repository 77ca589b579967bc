package org.garvora;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.kafka.Broker;
import org.garvora.kafka.BrokerImpl;
import org.garvora.kafka.Cluster;
import org.garvora.kafka.ClusterImpl;
import org.garvora.kafka.Consumer;
import org.garvora.kafka.ConsumerGroup;
import org.garvora.kafka.ConsumerGroupImpl;
import org.garvora.kafka.ConsumerImpl;
import org.garvora.kafka.Partition;
import org.garvora.kafka.PartitionImpl;
import org.garvora.kafka.Producer;
import org.garvora.kafka.ProducerImpl;
import org.garvora.kafka.Topic;
import org.garvora.kafka.TopicImpl;

/**
 * Vocabulary constants for the kos-kafka namespace, plus a generator that coins hash-based IRIs
 * for its instance types. Every term IRI below is written out in full with the same prefix as NS,
 * so a change to NS does not move them; only the CONSUMER_GROUP_STATE_* constants are built from
 * NS.
 */
public class KafkaKosTerms
{ 
    public static final String NS = "https://open-kos.org/ext/kos-kafka/";
    
    /**
     * Prefix-to-namespace table for the vocabularies this module touches. The ImmutableMap builder
     * rejects a repeated key when build() runs, so each prefix may appear only once, and iteration
     * keeps insertion order. The "kos-kafka" entry repeats the value of NS and must be kept equal
     * to it by hand.
     */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
        .put( "kos-codegen", "https://open-kos.org/codegen/" ).put( "owl", "http://www.w3.org/2002/07/owl#" )
        .put( "xsd", "http://www.w3.org/2001/XMLSchema#" ).put( "rdfs", "http://www.w3.org/2000/01/rdf-schema#" )
        .put( "kos-kafka", "https://open-kos.org/ext/kos-kafka/" ).put( "kos", "https://open-kos.org/schema/" )
        .put( "kos-object-schema", "https://open-kos.org/ext/kos-object-schema/" )
        .put( "rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#" )
        .put( "xml", "http://www.w3.org/XML/1998/namespace" )
        .put( "kos-confluent-cloud", "https://open-kos.org/ext/kos-confluent-cloud/" )
        .put( "prov", "http://www.w3.org/ns/prov#" ).build();
    
    /**
     * <p>Creates a stateful generator of instances owned by the KOS-KAFKA domain.</p>
     * 
     * @param model the {@linkplain Model model} in which generated instances are created.
     * 
     * @param iriBase the base IRI from which generated IRIs are coined.
     * 
     * @return a new {@linkplain org.garvora.KafkaKosTerms.StatefulGenerator generator}.
     */
    public static StatefulGenerator statefulGenerator( Model model, String iriBase )
    { return new StatefulGenerator( model, iriBase ); }
    
    /**
     * Holds one model and one IRI base for its whole life; each generate call creates an instance
     * in that model under an IRI coined by the matching coin method. Given identical arguments,
     * the coin methods pass identical inputs to coinIriFromHash, so repeated calls name the same
     * resource rather than a new one.
     */
    public static class StatefulGenerator
    extends KosOntologyGeneratorBase
    {
       /**
        * Shared by every instance this generator creates; no copy is made, so all generated
        * instances land in the caller's model.
        */
       private final Model model;
       private final String iriBase;
       
       /**
        * Package-private, so code outside this package obtains a generator through
        * statefulGenerator.
        */
       StatefulGenerator( Model model, String iriBase )
       {
           this.model = model;
           this.iriBase = iriBase;
       }
       
        /**
        * <p>Coins an IRI for an instance of <tt>Broker</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param host the broker host
        * @param port the broker port number
        * @return a String representing the coined IRI
        */
        public String coinBrokerIri( String context, String subContext, String host, String port )
        { return coinIriFromHash( iriBase, "kafkaBroker", context, subContext, "kafkaBroker", host, port ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Broker instance} of <tt>Broker</tt>
        * in the model, identified by the IRI coined by {@link #coinBrokerIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param host the broker host
        * @param port the broker port number
        * @return a {@linkplain org.garvora.kafka.Broker Broker} instance
        */
        public Broker generateBroker( String context, String subContext, String host, String port )
        { return new BrokerImpl( model, coinBrokerIri( context, subContext, host, port ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>Cluster</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @return a String representing the coined IRI
        */
        public String coinClusterIri( String context, String subContext, String clusterId )
        { return coinIriFromHash( iriBase, "kafkaCluster", context, subContext, "kafkaCluster", clusterId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Cluster instance} of <tt>Cluster</tt>
        * in the model, identified by the IRI coined by {@link #coinClusterIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @return a {@linkplain org.garvora.kafka.Cluster Cluster} instance
        */
        public Cluster generateCluster( String context, String subContext, String clusterId )
        { return new ClusterImpl( model, coinClusterIri( context, subContext, clusterId ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>Consumer</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @param memberId the consumer member id
        * @return a String representing the coined IRI
        */
        public String coinConsumerIri( String context, String subContext, String clusterId, String memberId )
        { return coinIriFromHash( iriBase, "kafkaConsumer", context, subContext, "kafkaConsumer", clusterId, memberId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Consumer instance} of <tt>Consumer</tt>
        * in the model, identified by the IRI coined by {@link #coinConsumerIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @param memberId the consumer member id
        * @return a {@linkplain org.garvora.kafka.Consumer Consumer} instance
        */
        public Consumer generateConsumer( String context, String subContext, String clusterId, String memberId )
        { return new ConsumerImpl( model, coinConsumerIri( context, subContext, clusterId, memberId ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>ConsumerGroup</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @param consumerGroupId the consumer group id
        * @return a String representing the coined IRI
        */
        public String coinConsumerGroupIri( String context, String subContext, String clusterId, String consumerGroupId )
        { return coinIriFromHash( iriBase, "kafkaConsumerGroup", context, subContext, "kafkaConsumerGroup", clusterId, consumerGroupId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.ConsumerGroup instance} of <tt>ConsumerGroup</tt>
        * in the model, identified by the IRI coined by {@link #coinConsumerGroupIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param clusterId the cluster id
        * @param consumerGroupId the consumer group id
        * @return a {@linkplain org.garvora.kafka.ConsumerGroup ConsumerGroup} instance
        */
        public ConsumerGroup generateConsumerGroup( String context, String subContext, String clusterId, String consumerGroupId )
        { return new ConsumerGroupImpl( model, coinConsumerGroupIri( context, subContext, clusterId, consumerGroupId ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>Partition</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @param partitionId the partition id
        * @return a String representing the coined IRI
        */
        public String coinPartitionIri( String context, String subContext, String topicId, String partitionId )
        { return coinIriFromHash( iriBase, "kafkaPartition", context, subContext, "kafkaPartition", topicId, partitionId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Partition instance} of <tt>Partition</tt>
        * in the model, identified by the IRI coined by {@link #coinPartitionIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @param partitionId the partition id
        * @return a {@linkplain org.garvora.kafka.Partition Partition} instance
        */
        public Partition generatePartition( String context, String subContext, String topicId, String partitionId )
        { return new PartitionImpl( model, coinPartitionIri( context, subContext, topicId, partitionId ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>Producer</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @param partitionId the partition id
        * @param producerId the producer id
        * @return a String representing the coined IRI
        */
        public String coinProducerIri( String context, String subContext, String topicId, String partitionId, String producerId )
        { return coinIriFromHash( iriBase, "kafkaProducer", context, subContext, "kafkaProducer", topicId, partitionId, producerId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Producer instance} of <tt>Producer</tt>
        * in the model, identified by the IRI coined by {@link #coinProducerIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @param partitionId the partition id
        * @param producerId the producer id
        * @return a {@linkplain org.garvora.kafka.Producer Producer} instance
        */
        public Producer generateProducer( String context, String subContext, String topicId, String partitionId, String producerId )
        { return new ProducerImpl( model, coinProducerIri( context, subContext, topicId, partitionId, producerId ) ); }
        
        /**
        * <p>Coins an IRI for an instance of <tt>Topic</tt> from the base IRI and a hash of the parameters.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @return a String representing the coined IRI
        */
        public String coinTopicIri( String context, String subContext, String topicId )
        { return coinIriFromHash( iriBase, "kafkaTopic", context, subContext, "kafkaTopic", topicId ); }
        
        /**
        * <p>Generates an {@linkplain org.garvora.kafka.Topic instance} of <tt>Topic</tt>
        * in the model, identified by the IRI coined by {@link #coinTopicIri}.</p>
        *
        * @param context an IRI string representing the root namespace of the hash
        * @param subContext an IRI string representing a more detailed contextualized namespace for the hash
        * @param topicId the topic id
        * @return a {@linkplain org.garvora.kafka.Topic Topic} instance
        */
        public Topic generateTopic( String context, String subContext, String topicId )
        { return new TopicImpl( model, coinTopicIri( context, subContext, topicId ) ); }
    }
    
    public static final Resource Broker = createResource( "https://open-kos.org/ext/kos-kafka/Broker" );
    
    public static final Resource Cluster = createResource( "https://open-kos.org/ext/kos-kafka/Cluster" );
    
    public static final Resource Consumer = createResource( "https://open-kos.org/ext/kos-kafka/Consumer" );
    
    public static final Resource ConsumerGroup = createResource( "https://open-kos.org/ext/kos-kafka/ConsumerGroup" );
    
        /**
         * Maps each consumer group state label to its vocabulary term. Each label is exactly the
         * constant name, so toString, lookup and name() agree for every member.
         */
        public enum ConsumerGroupStateEnum
        implements org.garvora.KosTermEnum
        {
            /**
             * Constant order here differs from the alphabetical order of the term constants;
             * ordinal() follows this order, so reordering changes any value derived from ordinals.
             */
            Empty( "Empty", CONSUMER_GROUP_STATE_EMPTY ),
            Preparing_Rebalance( "Preparing_Rebalance", CONSUMER_GROUP_STATE_PREPARING_REBALANCE ),
            Unknown( "Unknown", CONSUMER_GROUP_STATE_UNKNOWN ),
            Completing_Rebalance( "Completing_Rebalance", CONSUMER_GROUP_STATE_COMPLETING_REBALANCE ),
            Dead( "Dead", CONSUMER_GROUP_STATE_DEAD ),
            Stable( "Stable", CONSUMER_GROUP_STATE_STABLE );
            
            private final String label;
            
            private final Resource term;
            
            ConsumerGroupStateEnum( String label, Resource term )
            {
                this.label = label;
                
                this.term = term;
            }
            
            /**
             * ConsumerGroupState is declared later in the enclosing class. Outer static fields are
             * initialised in textual order, but this enum initialises on its own first use, and
             * that use happens from outside after the outer class has finished, so the field is
             * already set. Reading this enum from a static initialiser placed above
             * ConsumerGroupState in the outer class would instead see null.
             */
            public static final Resource TYPE_TERM = ConsumerGroupState;
            
            @Override
            public Resource getTerm()
            { return term; }
            
            @Override
            public String toString()
            { return label; }
            
            /**
             * Matching is exact and case-sensitive on the label after String.valueOf, so a null
             * argument becomes "null" and matches nothing. Any value without a matching label
             * returns null rather than throwing, so callers must check the result. A search over
             * the six constants runs on every call.
             */
            public static ConsumerGroupStateEnum lookup( Object value )
            { return EnumSet.allOf( ConsumerGroupStateEnum.class ).stream().filter( v -> v.label.equals( String.valueOf( value ) ) ).findFirst().orElse( null ); }
        }
    /**
     * <p>
     * A <strong>ConsumerGroupState</strong> represents the state of a <strong>ConsumerGroup</strong>
     * </p>
     */
    public static final Resource ConsumerGroupState = createResource( "https://open-kos.org/ext/kos-kafka/ConsumerGroupState" );
    
    /**
     * <p>
     * A <strong>KafkaResource</strong> represents an entity or data structure from Kafka
     * </p>
     */
    public static final Resource KafkaResource = createResource( "https://open-kos.org/ext/kos-kafka/KafkaResource" );
    
    public static final Resource Partition = createResource( "https://open-kos.org/ext/kos-kafka/Partition" );
    
    public static final Resource Producer = createResource( "https://open-kos.org/ext/kos-kafka/Producer" );
    
    public static final Resource ReplicaList = createResource( "https://open-kos.org/ext/kos-kafka/ReplicaList" );
    
    public static final Resource ReplicaListEntry = createResource( "https://open-kos.org/ext/kos-kafka/ReplicaListEntry" );
    
    /**
     * A <strong>SchemaList</strong> represents a collection of schema descriptions
     */
    public static final Resource SchemaList = createResource( "https://open-kos.org/ext/kos-kafka/SchemaList" );
    
    /**
     * A <strong>SchemaListEntry</strong> represents a version number and references a schema group or schema supplied by a schema registry
     */
    public static final Resource SchemaListEntry = createResource( "https://open-kos.org/ext/kos-kafka/SchemaListEntry" );
    
    /**
     * A <strong>SchemaRegistryReference</strong> IRI represents a resource identifier resolvable by a schema provider
     */
    public static final Resource SchemaRegistryReference = createResource( "https://open-kos.org/ext/kos-kafka/SchemaRegistryReference" );
    
    public static final Resource Topic = createResource( "https://open-kos.org/ext/kos-kafka/Topic" );
    
    public static final Property assignedTo = createProperty( "https://open-kos.org/ext/kos-kafka/assignedTo" );
    
    public static final Property containsReplica = createProperty( "https://open-kos.org/ext/kos-kafka/containsReplica" );
    
    public static final Property hasAlternateTopicNameBasedResource = createProperty( "https://open-kos.org/ext/kos-kafka/hasAlternateTopicNameBasedResource" );
    
    public static final Property hasCoordinator = createProperty( "https://open-kos.org/ext/kos-kafka/hasCoordinator" );
    
    public static final Property hasLeader = createProperty( "https://open-kos.org/ext/kos-kafka/hasLeader" );
    
    public static final Property hasMember = createProperty( "https://open-kos.org/ext/kos-kafka/hasMember" );
    
    public static final Property hasMemberSchema = createProperty( "https://open-kos.org/ext/kos-kafka/hasMemberSchema" );
    
    public static final Property hasNode = createProperty( "https://open-kos.org/ext/kos-kafka/hasNode" );
    
    public static final Property hasReplicaListEntry = createProperty( "https://open-kos.org/ext/kos-kafka/hasReplicaListEntry" );
    
    public static final Property hasReplicas = createProperty( "https://open-kos.org/ext/kos-kafka/hasReplicas" );
    
    /**
     * A <tt>hasSchemaVersion</tt> property associates a <strong>SchemaListEntry</strong> with a returned version number
     */
    public static final Property hasSchemaVersion = createProperty( "https://open-kos.org/ext/kos-kafka/hasSchemaVersion" );
    
    public static final Property hasState = createProperty( "https://open-kos.org/ext/kos-kafka/hasState" );
    
    public static final Property hostsTopic = createProperty( "https://open-kos.org/ext/kos-kafka/hostsTopic" );
    
    /**
     * A <tt>keysConstrainedBy</tt> property associates a <strong>SchemaListEntry</strong> with a pointer to a schema that constrains keys for messages sent to the
     * subject
     */
    public static final Property keysConstrainedBy = createProperty( "https://open-kos.org/ext/kos-kafka/keysConstrainedBy" );
    
    public static final Property referee = createProperty( "https://open-kos.org/ext/kos-kafka/referee" );
    
    public static final Property referrer = createProperty( "https://open-kos.org/ext/kos-kafka/referrer" );
    
    public static final Property segmentedInto = createProperty( "https://open-kos.org/ext/kos-kafka/segmentedInto" );
    
    public static final Property sendsMessagesTo = createProperty( "https://open-kos.org/ext/kos-kafka/sendsMessagesTo" );
    
    /**
     * A <tt>valuesConstrainedBy</tt> property associates a <strong>MessageDestination</strong> with a pointer to a schema that constrains values for messages
     * sent to the subject
     */
    public static final Property valuesConstrainedBy = createProperty( "https://open-kos.org/ext/kos-kafka/valuesConstrainedBy" );
    
    public static final Property brokerHost = createProperty( "https://open-kos.org/ext/kos-kafka/brokerHost" );
    
    public static final Property brokerPort = createProperty( "https://open-kos.org/ext/kos-kafka/brokerPort" );
    
    public static final Property brokerRack = createProperty( "https://open-kos.org/ext/kos-kafka/brokerRack" );
    
    public static final Property clientHost = createProperty( "https://open-kos.org/ext/kos-kafka/clientHost" );
    
    public static final Property clientId = createProperty( "https://open-kos.org/ext/kos-kafka/clientId" );
    
    public static final Property groupInstanceId = createProperty( "https://open-kos.org/ext/kos-kafka/groupInstanceId" );
    
    public static final Property isCurrentSchema = createProperty( "https://open-kos.org/ext/kos-kafka/isCurrentSchema" );
    
    public static final Property isInternal = createProperty( "https://open-kos.org/ext/kos-kafka/isInternal" );
    
    public static final Property isSimple = createProperty( "https://open-kos.org/ext/kos-kafka/isSimple" );
    
    /**
     * A <tt>partitionAssignor</tt> property identifies the <strong>Partition</strong> algorithm supported by a cluster
     */
    public static final Property partitionAssignor = createProperty( "https://open-kos.org/ext/kos-kafka/partitionAssignor" );
    
    /**
     * A <tt>refereeName</tt> property provides a token for an subject version property
     */
    public static final Property refereeName = createProperty( "https://open-kos.org/ext/kos-kafka/refereeName" );
    
    /**
     * A <tt>refereeSubject</tt> property provides a text for a <strong>SchemaReference</strong>
     */
    public static final Property refereeSubject = createProperty( "https://open-kos.org/ext/kos-kafka/refereeSubject" );
    
    /**
     * A <tt>refereeVersion</tt> property provides a version number for a <strong>SchemaReference</strong> <tt>refereeName</tt>. The version number may be relative
     * or absolute.
     */
    public static final Property refereeVersion = createProperty( "https://open-kos.org/ext/kos-kafka/refereeVersion" );
    
    /**
     * A <tt>schemaVersion</tt> property describes a version of a schema associated with a <strong>SchemaList</strong> entry
     */
    public static final Property schemaVersion = createProperty( "https://open-kos.org/ext/kos-kafka/schemaVersion" );
    
    /**
     * These six state terms are the values carried by the enum above; the enum constructors read
     * them when the enum class initialises, which follows the outer class's own initialisation.
     */
    public static final Resource CONSUMER_GROUP_STATE_COMPLETING_REBALANCE = createResource( NS + "CONSUMER_GROUP_STATE_COMPLETING_REBALANCE" );
    
    public static final Resource CONSUMER_GROUP_STATE_DEAD = createResource( NS + "CONSUMER_GROUP_STATE_DEAD" );
    
    public static final Resource CONSUMER_GROUP_STATE_EMPTY = createResource( NS + "CONSUMER_GROUP_STATE_EMPTY" );
    
    public static final Resource CONSUMER_GROUP_STATE_PREPARING_REBALANCE = createResource( NS + "CONSUMER_GROUP_STATE_PREPARING_REBALANCE" );
    
    public static final Resource CONSUMER_GROUP_STATE_STABLE = createResource( NS + "CONSUMER_GROUP_STATE_STABLE" );
    
    public static final Resource CONSUMER_GROUP_STATE_UNKNOWN = createResource( NS + "CONSUMER_GROUP_STATE_UNKNOWN" );

}
