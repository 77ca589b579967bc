/*
 * Defines a vocabulary of Jena RDF terms for DynamoDB tables, streams and indexes under one
 * namespace, along with a prefix map and enums that pair lowercase labels with individual terms.
 * Callers get a StatefulGenerator from statefulGenerator(model, iriBase) and then call either a
 * coin…Iri method, which only builds an IRI string, or the matching generate… method, which coins
 * that IRI and wraps it in an implementation object bound to the same model. To turn an incoming
 * label into a vocabulary resource, call the enum's lookup(label) and then getTerm() on the
 * result; lookup returns null when nothing matches.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.aws_dynamodb.DynamoDBStream;
import org.garvora.aws_dynamodb.DynamoDBStreamImpl;
import org.garvora.aws_dynamodb.DynamoDBTable;
import org.garvora.aws_dynamodb.DynamoDBTableImpl;
import org.garvora.aws_dynamodb.GlobalSecondaryIndex;
import org.garvora.aws_dynamodb.GlobalSecondaryIndexImpl;
import org.garvora.aws_dynamodb.LocalSecondaryIndex;
import org.garvora.aws_dynamodb.LocalSecondaryIndexImpl;

/**
 * Holds only static members; ResourceFactory builds resources and properties that belong to no
 * model, so these constants can be used in statements of any Model.
 */
public class AWSDynamoDbKosTerms {

  /**
   * Every term below is this string plus a local name, so changing it changes every term IRI; the
   * kos-aws-dynamodb entry in CANONICAL_NS_MAP repeats the same string and must stay equal to it.
   */
  public static final String NS = "https://open-kos.org/ext/kos-aws-dynamodb/";

  /**
   * Maps each prefix to its namespace. ImmutableMap.build() throws IllegalArgumentException if a
   * prefix is added twice, and the result keeps insertion order and cannot be modified.
   */
  public static final Map<String, String> CANONICAL_NS_MAP =
      ImmutableMap.<String, String>builder()
          .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
          .put("kos-codegen", "https://open-kos.org/codegen/")
          .put("owl", "http://www.w3.org/2002/07/owl#")
          .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
          .put("xml", "http://www.w3.org/XML/1998/namespace")
          .put("xsd", "http://www.w3.org/2001/XMLSchema#")
          .put("kos-aws-dynamodb", "https://open-kos.org/ext/kos-aws-dynamodb/")
          .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
          .put("prov", "http://www.w3.org/ns/prov#")
          .put("kos", "https://open-kos.org/schema/")
          .build();

  /**
   * Does not check its arguments and returns a new generator on every call; generators share
   * nothing except the model passed in.
   */
  public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * This class encapsulates a reference to a state model and exposes particular, per-type
   * factory methods for instantiating or referencing entities.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    /**
     * Every object made by the generate… methods is constructed against this model.
     */
    private final Model model;
    /**
     * Passed as the first argument to every coinIriFromHash call, so all coined IRIs start from
     * this base.
     */
    private final String iriBase;

    /**
     * Package-private, so code outside org.garvora must go through statefulGenerator.
     */
    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.iriBase = iriBase;
    }

    /**
     * Passes the type segment "dynamodbStream" twice, in the second and fifth positions, with the
     * caller's three strings in between; it does no checking of its own and returns whatever the
     * inherited coinIriFromHash produces.
     */
    public String coinDynamoDBStreamIri(String context, String subContext, String id) {
      return coinIriFromHash(iriBase, "dynamodbStream", context, subContext, "dynamodbStream", id);
    }

    /**
     * Coins the IRI through coinDynamoDBStreamIri and then wraps it; nothing is cached here, so
     * every call constructs a new DynamoDBStreamImpl.
     */
    public DynamoDBStream generateDynamoDBStream(String context, String subContext, String id) {
      return new DynamoDBStreamImpl(model, coinDynamoDBStreamIri(context, subContext, id));
    }


    /**
     * Works like coinDynamoDBStreamIri but uses the type segment "dynamodbTable" in both
     * positions.
     */
    public String coinDynamoDBTableIri(String context, String subContext, String id) {
      return coinIriFromHash(iriBase, "dynamodbTable", context, subContext, "dynamodbTable", id);
    }

    /**
     * Every call coins the table IRI and creates a fresh DynamoDBTableImpl on the generator's
     * model.
     */
    public DynamoDBTable generateDynamoDBTable(String context, String subContext, String id) {
      return new DynamoDBTableImpl(model, coinDynamoDBTableIri(context, subContext, id));
    }


    /**
     * Uses "globalSecondaryIndex" as the type segment in both positions; the casing differs from
     * the table and stream segments, which are all lowercase after "dynamodb".
     */
    public String coinGlobalSecondaryIndexIri(String context, String subContext, String id) {
      return coinIriFromHash(iriBase, "globalSecondaryIndex", context, subContext, "globalSecondaryIndex", id);
    }

    /**
     * Every call coins the index IRI and creates a new GlobalSecondaryIndexImpl bound to the
     * shared model.
     */
    public GlobalSecondaryIndex generateGlobalSecondaryIndex(String context, String subContext, String id) {
      return new GlobalSecondaryIndexImpl(model, coinGlobalSecondaryIndexIri(context, subContext, id));
    }


    /**
     * Same pattern as the other coin methods, with "localSecondaryIndex" in both type positions.
     */
    public String coinLocalSecondaryIndexIri(String context, String subContext, String id) {
      return coinIriFromHash(iriBase, "localSecondaryIndex", context, subContext, "localSecondaryIndex", id);
    }

    /**
     * Every call coins the IRI and creates a new LocalSecondaryIndexImpl bound to the shared
     * model.
     */
    public LocalSecondaryIndex generateLocalSecondaryIndex(String context, String subContext, String id) {
      return new LocalSecondaryIndexImpl(model, coinLocalSecondaryIndexIri(context, subContext, id));
    }

  }

  /**
   * The Resource constants from here through TableStatus are named in upper camel case; each IRI
   * is NS followed by the constant's own name.
   */
  public static final Resource AttributeDefinition =
      ResourceFactory.createResource(NS + "AttributeDefinition");

  public static final Resource AttributeType =
      ResourceFactory.createResource(NS + "AttributeType");

  public static final Resource DynamoDB =
      ResourceFactory.createResource(NS + "DynamoDB");

  public static final Resource DynamoDBResource =
      ResourceFactory.createResource(NS + "DynamoDBResource");

  public static final Resource DynamoDBStream =
      ResourceFactory.createResource(NS + "DynamoDBStream");

  public static final Resource DynamoDBTable =
      ResourceFactory.createResource(NS + "DynamoDBTable");

  public static final Resource GlobalSecondaryIndex =
      ResourceFactory.createResource(NS + "GlobalSecondaryIndex");

  /**
   * GlobalSecondaryIndexEnum.TYPE_TERM points at this resource, and GlobalSecondaryIndexStatusEnum
   * maps its labels to the GLOBAL_SECONDARY_INDEX_STATUS_* individuals.
   */
  public static final Resource GlobalSecondaryIndexStatus =
      ResourceFactory.createResource(NS + "GlobalSecondaryIndexStatus");

  public static final Resource LocalSecondaryIndex =
      ResourceFactory.createResource(NS + "LocalSecondaryIndex");

  public static final Resource PartitionKey =
      ResourceFactory.createResource(NS + "PartitionKey");

  public static final Resource Partitionable =
      ResourceFactory.createResource(NS + "Partitionable");

  public static final Resource ProvisionedThroughput =
      ResourceFactory.createResource(NS + "ProvisionedThroughput");

  public static final Resource SecondaryIndex =
      ResourceFactory.createResource(NS + "SecondaryIndex");

  public static final Resource SortKey =
      ResourceFactory.createResource(NS + "SortKey");

  public static final Resource Sortable =
      ResourceFactory.createResource(NS + "Sortable");

  /**
   * Each of the status, view type and class resources in this group is the TYPE_TERM of one nested
   * enum below.
   */
  public static final Resource StreamStatus =
      ResourceFactory.createResource(NS + "StreamStatus");

  public static final Resource StreamViewType =
      ResourceFactory.createResource(NS + "StreamViewType");

  public static final Resource TableClass =
      ResourceFactory.createResource(NS + "TableClass");

  public static final Resource TableStatus =
      ResourceFactory.createResource(NS + "TableStatus");

  /**
   * The Property constants from here through writeCapacityUnits use lower camel local names that
   * match their field names.
   */
  public static final Property associatedWithTableClass =
      ResourceFactory.createProperty(NS + "associatedWithTableClass");

  public static final Property capturesDataModificationOf =
      ResourceFactory.createProperty(NS + "capturesDataModificationOf");

  public static final Property containsTable =
      ResourceFactory.createProperty(NS + "containsTable");

  public static final Property currentStateOfGlobalSecondaryIndex =
      ResourceFactory.createProperty(NS + "currentStateOfGlobalSecondaryIndex");

  public static final Property currentStateOfStream =
      ResourceFactory.createProperty(NS + "currentStateOfStream");

  public static final Property currentStateOfTable =
      ResourceFactory.createProperty(NS + "currentStateOfTable");

  public static final Property hasDataType =
      ResourceFactory.createProperty(NS + "hasDataType");

  public static final Property hasGlobalSecondaryIndex =
      ResourceFactory.createProperty(NS + "hasGlobalSecondaryIndex");

  public static final Property hasKeySchemaAttribute =
      ResourceFactory.createProperty(NS + "hasKeySchemaAttribute");

  public static final Property hasLocalSecondaryIndex =
      ResourceFactory.createProperty(NS + "hasLocalSecondaryIndex");

  public static final Property hasProvisionedThroughput =
      ResourceFactory.createProperty(NS + "hasProvisionedThroughput");

  public static final Property hasRecordFormat =
      ResourceFactory.createProperty(NS + "hasRecordFormat");

  public static final Property partitionedBy =
      ResourceFactory.createProperty(NS + "partitionedBy");

  public static final Property sortsBy =
      ResourceFactory.createProperty(NS + "sortsBy");

  /**
   * In this alphabetical run the names read as value properties, but the code here creates them
   * exactly like the others and attaches no range.
   */
  public static final Property deletionProtectionEnabled =
      ResourceFactory.createProperty(NS + "deletionProtectionEnabled");

  public static final Property indexItemCount =
      ResourceFactory.createProperty(NS + "indexItemCount");

  public static final Property indexSize =
      ResourceFactory.createProperty(NS + "indexSize");

  public static final Property lastDecreaseDateTime =
      ResourceFactory.createProperty(NS + "lastDecreaseDateTime");

  public static final Property lastIncreaseDateTime =
      ResourceFactory.createProperty(NS + "lastIncreaseDateTime");

  public static final Property numberOfDecreasesToday =
      ResourceFactory.createProperty(NS + "numberOfDecreasesToday");

  public static final Property readCapacityUnits =
      ResourceFactory.createProperty(NS + "readCapacityUnits");

  public static final Property tableItemCount =
      ResourceFactory.createProperty(NS + "tableItemCount");

  public static final Property writeCapacityUnits =
      ResourceFactory.createProperty(NS + "writeCapacityUnits");

  /**
   * Individuals from here to the end of the constants are referenced by the nested enums. Reading
   * one of them from an enum triggers initialization of this outer class, so every term is set
   * before an enum constant stores it.
   */
  public static final Resource ATTRIBUTE_TYPE_BINARY =
      ResourceFactory.createResource(NS + "ATTRIBUTE_TYPE_BINARY");

  public static final Resource ATTRIBUTE_TYPE_NUMBER =
      ResourceFactory.createResource(NS + "ATTRIBUTE_TYPE_NUMBER");

  public static final Resource ATTRIBUTE_TYPE_STRING =
      ResourceFactory.createResource(NS + "ATTRIBUTE_TYPE_STRING");

  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE =
      ResourceFactory.createResource(NS + "GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE");

  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_CREATING =
      ResourceFactory.createResource(NS + "GLOBAL_SECONDARY_INDEX_STATUS_CREATING");

  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_DELETING =
      ResourceFactory.createResource(NS + "GLOBAL_SECONDARY_INDEX_STATUS_DELETING");

  public static final Resource GLOBAL_SECONDARY_INDEX_STATUS_UPDATING =
      ResourceFactory.createResource(NS + "GLOBAL_SECONDARY_INDEX_STATUS_UPDATING");

  public static final Resource STREAM_STATUS_DISABLED =
      ResourceFactory.createResource(NS + "STREAM_STATUS_DISABLED");

  public static final Resource STREAM_STATUS_DISABLING =
      ResourceFactory.createResource(NS + "STREAM_STATUS_DISABLING");

  public static final Resource STREAM_STATUS_ENABLED =
      ResourceFactory.createResource(NS + "STREAM_STATUS_ENABLED");

  public static final Resource STREAM_STATUS_ENABLING =
      ResourceFactory.createResource(NS + "STREAM_STATUS_ENABLING");

  public static final Resource STREAM_VIEW_TYPE_KEYS_ONLY =
      ResourceFactory.createResource(NS + "STREAM_VIEW_TYPE_KEYS_ONLY");

  public static final Resource STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE =
      ResourceFactory.createResource(NS + "STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE");

  public static final Resource STREAM_VIEW_TYPE_NEW_IMAGE =
      ResourceFactory.createResource(NS + "STREAM_VIEW_TYPE_NEW_IMAGE");

  public static final Resource STREAM_VIEW_TYPE_OLD_IMAGE =
      ResourceFactory.createResource(NS + "STREAM_VIEW_TYPE_OLD_IMAGE");

  public static final Resource TABLE_CLASS_STANDARD =
      ResourceFactory.createResource(NS + "TABLE_CLASS_STANDARD");

  public static final Resource TABLE_CLASS_STANDARD_INFREQUENT_ACCESS =
      ResourceFactory.createResource(NS + "TABLE_CLASS_STANDARD_INFREQUENT_ACCESS");

  public static final Resource TABLE_STATUS_ACTIVE =
      ResourceFactory.createResource(NS + "TABLE_STATUS_ACTIVE");

  public static final Resource TABLE_STATUS_ARCHIVED =
      ResourceFactory.createResource(NS + "TABLE_STATUS_ARCHIVED");

  public static final Resource TABLE_STATUS_ARCHIVING =
      ResourceFactory.createResource(NS + "TABLE_STATUS_ARCHIVING");

  public static final Resource TABLE_STATUS_CREATING =
      ResourceFactory.createResource(NS + "TABLE_STATUS_CREATING");

  public static final Resource TABLE_STATUS_DELETING =
      ResourceFactory.createResource(NS + "TABLE_STATUS_DELETING");

  /**
   * The longest local name, written out in full; TableStatusEnum's matching label is the lowercase
   * form of the suffix after TABLE_STATUS_.
   */
  public static final Resource TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS =
      ResourceFactory.createResource(NS + "TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS");

  public static final Resource TABLE_STATUS_UPDATING =
      ResourceFactory.createResource(NS + "TABLE_STATUS_UPDATING");


  /**
   * Each constant pairs a label with a term, and here every label equals the constant's own name,
   * so toString() and name() return the same string.
   */
  public static enum AttributeTypeEnum implements KosTermEnum {
    binary("binary", ATTRIBUTE_TYPE_BINARY),
    number("number", ATTRIBUTE_TYPE_NUMBER),
    string("string", ATTRIBUTE_TYPE_STRING),

    ;

    /**
     * The class resource that every term of this enum belongs to, for callers that need the enum's
     * type alongside its values.
     */
    public static final Resource TYPE_TERM = AttributeType;

    private final String label;
    private final Resource term;

    /**
     * Labels and terms are fixed at declaration, and both fields are final.
     */
    AttributeTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    /**
     * Returns the individual resource, for example ATTRIBUTE_TYPE_NUMBER for number.
     */
    @Override
    public Resource getTerm() {
      return term;
    }

    /**
     * Returns the label rather than the enum's default name; the two only coincide because every
     * label here matches its constant name.
     */
    @Override
    public String toString() {
      return label;
    }

    /**
     * Scans constants in declaration order and compares String.valueOf(in) to each label,
     * case-sensitively. lookup("string") gives string; lookup("String") gives null; lookup(null)
     * turns into "null" and gives null; lookup(AttributeTypeEnum.binary) goes through toString and
     * gives binary back.
     */
    public static AttributeTypeEnum lookup(Object in) {
      return EnumSet.allOf(AttributeTypeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Constants are not in alphabetical order; ordinal() and compareTo follow this declaration
   * order, so reordering the constants changes both.
   */
  public static enum GlobalSecondaryIndexStatusEnum implements KosTermEnum {
    deleting("deleting", GLOBAL_SECONDARY_INDEX_STATUS_DELETING),
    active("active", GLOBAL_SECONDARY_INDEX_STATUS_ACTIVE),
    updating("updating", GLOBAL_SECONDARY_INDEX_STATUS_UPDATING),
    creating("creating", GLOBAL_SECONDARY_INDEX_STATUS_CREATING),

    ;

    /**
     * Labels such as "active" also appear in TableStatusEnum, so the same string resolves to a
     * different term depending on which enum's lookup is called.
     */
    public static final Resource TYPE_TERM = GlobalSecondaryIndexStatus;

    private final String label;
    private final Resource term;

    GlobalSecondaryIndexStatusEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    @Override
    public Resource getTerm() {
      return term;
    }

    @Override
    public String toString() {
      return label;
    }

    /**
     * Case-sensitive linear match on the label: "creating" gives creating with
     * GLOBAL_SECONDARY_INDEX_STATUS_CREATING, while "CREATING" or an unknown string gives null,
     * which callers must handle.
     */
    public static GlobalSecondaryIndexStatusEnum lookup(Object in) {
      return EnumSet.allOf(GlobalSecondaryIndexStatusEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Four stream states; as in the other enums, each label equals the lowercase form of the
   * individual's suffix after STREAM_STATUS_.
   */
  public static enum StreamStatusEnum implements KosTermEnum {
    enabling("enabling", STREAM_STATUS_ENABLING),
    disabling("disabling", STREAM_STATUS_DISABLING),
    disabled("disabled", STREAM_STATUS_DISABLED),
    enabled("enabled", STREAM_STATUS_ENABLED),

    ;

    public static final Resource TYPE_TERM = StreamStatus;

    private final String label;
    private final Resource term;

    StreamStatusEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    @Override
    public Resource getTerm() {
      return term;
    }

    @Override
    public String toString() {
      return label;
    }

    /**
     * Uses the same matching as the other lookups: "enabled" gives enabled, "ENABLED" gives null,
     * and a non-string argument is compared by its String.valueOf form.
     */
    public static StreamStatusEnum lookup(Object in) {
      return EnumSet.allOf(StreamStatusEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Labels keep their underscores, so a caller holding a hyphenated or uppercase form such as
   * "KEYS_ONLY" has to convert it before lookup will match.
   */
  public static enum StreamViewTypeEnum implements KosTermEnum {
    keys_only("keys_only", STREAM_VIEW_TYPE_KEYS_ONLY),
    new_and_old_image("new_and_old_image", STREAM_VIEW_TYPE_NEW_AND_OLD_IMAGE),
    old_image("old_image", STREAM_VIEW_TYPE_OLD_IMAGE),
    new_image("new_image", STREAM_VIEW_TYPE_NEW_IMAGE),

    ;

    public static final Resource TYPE_TERM = StreamViewType;

    private final String label;
    private final Resource term;

    StreamViewTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    @Override
    public Resource getTerm() {
      return term;
    }

    @Override
    public String toString() {
      return label;
    }

    /**
     * "new_and_old_image" matches only the whole label; labels are compared with equals, not by
     * prefix, so "new_image" still resolves only to new_image.
     */
    public static StreamViewTypeEnum lookup(Object in) {
      return EnumSet.allOf(StreamViewTypeEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Has just two constants; the longer label is the exact lowercase form of the
   * TABLE_CLASS_STANDARD_INFREQUENT_ACCESS suffix.
   */
  public static enum TableClassEnum implements KosTermEnum {
    standard("standard", TABLE_CLASS_STANDARD),
    standard_infrequent_access("standard_infrequent_access", TABLE_CLASS_STANDARD_INFREQUENT_ACCESS),

    ;

    public static final Resource TYPE_TERM = TableClass;

    private final String label;
    private final Resource term;

    TableClassEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    @Override
    public Resource getTerm() {
      return term;
    }

    @Override
    public String toString() {
      return label;
    }

    /**
     * Returns standard for "standard" and null for anything else that is not the other exact
     * label, including an empty string.
     */
    public static TableClassEnum lookup(Object in) {
      return EnumSet.allOf(TableClassEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }

  /**
   * Seven table states, one per TABLE_STATUS_* individual; active, updating, deleting and creating
   * share their labels with GlobalSecondaryIndexStatusEnum but map to different terms.
   */
  public static enum TableStatusEnum implements KosTermEnum {
    archived("archived", TABLE_STATUS_ARCHIVED),
    deleting("deleting", TABLE_STATUS_DELETING),
    updating("updating", TABLE_STATUS_UPDATING),
    active("active", TABLE_STATUS_ACTIVE),
    inaccessible_encryption_credentials("inaccessible_encryption_credentials", TABLE_STATUS_INACCESSIBLE_ENCRYPTION_CREDENTIALS),
    archiving("archiving", TABLE_STATUS_ARCHIVING),
    creating("creating", TABLE_STATUS_CREATING),

    ;

    public static final Resource TYPE_TERM = TableStatus;

    private final String label;
    private final Resource term;

    TableStatusEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    @Override
    public Resource getTerm() {
      return term;
    }

    @Override
    public String toString() {
      return label;
    }

    /**
     * Walks all seven constants with equals on the label: "archiving" gives archiving with
     * TABLE_STATUS_ARCHIVING, while null, a different case or an unknown state gives null.
     */
    public static TableStatusEnum lookup(Object in) {
      return EnumSet.allOf(TableStatusEnum.class).stream()
          .filter(v -> v.label.equals(String.valueOf(in)))
          .findFirst()
          .orElse(null);
    }
  }
}
