/*
 * Defines the collectors vocabulary as Jena terms. It holds a namespace string, a
 * prefix-to-namespace map, and one Resource or Property constant for each class, property and
 * individual. Four enums pair a readable label with one of the individual constants. Each enum
 * constant reaches its IRI through getTerm and its class through TYPE_TERM, while lookup turns a
 * label back into a constant. ResourceFactory creates the constants, so they belong to no model
 * and can be used as subjects, predicates or objects in any Model. statefulGenerator binds a model
 * and an IRI base to a generator that inherits the IRI-coining helpers of
 * KosOntologyGeneratorBase.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * All members are static, including the nested generator and the enums, so callers reach
 * everything through the class name and never need an instance.
 */
public class KosCollectorsTerms {
  /**
   * Each term IRI below is written out in full rather than built from NS, so changing this value
   * leaves every constant on the old namespace; the literals have to be edited in step with it.
   */
  public static final String NS = "https://open-kos.org/schema/collectors/";
  /**
   * Guava's ImmutableMap keeps insertion order when iterated and makes build() throw
   * IllegalArgumentException if a prefix is put twice, so adding a prefix that already exists
   * fails when the class initializes. The map has the prefix-to-URI shape that Jena's
   * PrefixMapping.setNsPrefixes accepts, and its kos-collectors entry holds the same string as NS.
   */
  public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
    .put("kos-codegen", "https://open-kos.org/codegen/")
    .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
    .put("owl", "http://www.w3.org/2002/07/owl#")
    .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
    .put("xsd", "http://www.w3.org/2001/XMLSchema#")
    .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
    .put("kos", "https://open-kos.org/schema/")
    .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
    .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
    .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
    .put("dw", "https://open-kos.org/ext/kos-dw/")
    .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    .put("xml", "http://www.w3.org/XML/1998/namespace")
    .put("kos-collectors", "https://open-kos.org/schema/collectors/")
    .put("prov", "http://www.w3.org/ns/prov#")
    .build();
  /**
   * Class terms start here. Each IRI is NS followed by exactly the field name, so Collector is NS
   * + "Collector". createResource only wraps the IRI string, so two constants with the same string
   * would compare equal as resources.
   */
  public static final Resource CatalogCollectorConfiguration = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CatalogCollectorConfiguration");
  public static final Resource Collector = ResourceFactory.createResource("https://open-kos.org/schema/collectors/Collector");
  public static final Resource CollectorCommand = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorCommand");
  public static final Resource CollectorConfigOption = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorConfigOption");
  public static final Resource CollectorConfigOptionGroup = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorConfigOptionGroup");
  public static final Resource CollectorEmittedConcept = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorEmittedConcept");
  public static final Resource CollectorException = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorException");
  public static final Resource CollectorExecution = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorExecution");
  public static final Resource CollectorExecutionMessage = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorExecutionMessage");
  public static final Resource CollectorExecutionMessageLevel = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorExecutionMessageLevel");
  public static final Resource CollectorExecutionMessageType = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorExecutionMessageType");
  public static final Resource CollectorExecutionProperty = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorExecutionProperty");
  public static final Resource CollectorMaturityStatus = ResourceFactory.createResource("https://open-kos.org/schema/collectors/CollectorMaturityStatus");
  public static final Resource ConfigOptionDataType = ResourceFactory.createResource("https://open-kos.org/schema/collectors/ConfigOptionDataType");
  public static final Resource ConfigurationProperty = ResourceFactory.createResource("https://open-kos.org/schema/collectors/ConfigurationProperty");
  public static final Resource KosSoftwareAgent = ResourceFactory.createResource("https://open-kos.org/schema/collectors/KosSoftwareAgent");
  /**
   * Property terms start here; createProperty returns a Property that can serve as a statement
   * predicate. The local name matches the field name exactly, including case, as it does for the
   * classes.
   */
  public static final Property containsGroup = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/containsGroup");
  public static final Property containsOption = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/containsOption");
  public static final Property emits = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/emits");
  public static final Property hasCatalogCollectorConfiguration = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasCatalogCollectorConfiguration");
  public static final Property hasCollector = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasCollector");
  public static final Property hasCollectorCommand = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasCollectorCommand");
  public static final Property hasCollectorExecutionProperty = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasCollectorExecutionProperty");
  public static final Property hasConfigOptionGroup = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasConfigOptionGroup");
  public static final Property hasConfigurationProperty = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasConfigurationProperty");
  public static final Property hasDomainClass = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasDomainClass");
  public static final Property hasLevel = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasLevel");
  public static final Property hasMaturityStatus = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasMaturityStatus");
  public static final Property hasMessageType = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasMessageType");
  public static final Property hasProperty = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasProperty");
  public static final Property hasRangeClass = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasRangeClass");
  public static final Property hasType = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/hasType");
  public static final Property includesException = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/includesException");
  public static final Property instantiates = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/instantiates");
  public static final Property producedMessage = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/producedMessage");
  public static final Property threw = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/threw");
  public static final Property wasExecutionOf = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/wasExecutionOf");
  /**
   * The remaining properties follow the same NS + field-name rule. Renaming a field does not
   * rename its IRI, so the string has to be edited by hand to keep the two matching.
   */
  public static final Property collectorCategory = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorCategory");
  public static final Property collectorDisplayName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorDisplayName");
  public static final Property collectorDocumentation = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorDocumentation");
  public static final Property collectorExecutionGuidance = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorExecutionGuidance");
  public static final Property collectorExecutionPropertyName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorExecutionPropertyName");
  public static final Property collectorExecutionPropertyValue = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorExecutionPropertyValue");
  public static final Property collectorImplementationIdentifier = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorImplementationIdentifier");
  public static final Property collectorName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/collectorName");
  public static final Property conceptDocumentation = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/conceptDocumentation");
  public static final Property configurationPropertyName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/configurationPropertyName");
  public static final Property configurationPropertyValue = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/configurationPropertyValue");
  public static final Property exceptionClassName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/exceptionClassName");
  public static final Property groupDocumentation = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/groupDocumentation");
  public static final Property groupIsExclusive = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/groupIsExclusive");
  public static final Property groupName = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/groupName");
  public static final Property message = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/message");
  public static final Property optionAbbreviatedIdentifier = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionAbbreviatedIdentifier");
  public static final Property optionCardinality = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionCardinality");
  public static final Property optionDocumentation = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionDocumentation");
  public static final Property optionIdentifier = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionIdentifier");
  public static final Property optionIsSensitive = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionIsSensitive");
  public static final Property optionTitle = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/optionTitle");
  public static final Property recommendedAction = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/recommendedAction");
  public static final Property stackTrace = ResourceFactory.createProperty("https://open-kos.org/schema/collectors/stackTrace");
  /**
   * Individuals start here and back the enums below. BOOLEAN_TYPE, FILE_TYPE, FLOAT_TYPE,
   * INTEGER_TYPE and STRING_TYPE feed ConfigOptionDataTypeEnum, the message level and type
   * constants feed the two message enums, and the MATURITY_STATUS constants feed
   * CollectorMaturityStatusEnum.
   */
  public static final Resource BOOLEAN_TYPE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/BOOLEAN_TYPE");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_LEVEL_ERROR = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_LEVEL_ERROR");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_LEVEL_INFO = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_LEVEL_INFO");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_LEVEL_WARN = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_LEVEL_WARN");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_AUTH = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_AUTH");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_CONFIG = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_CONFIG");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_CONNECTION = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_CONNECTION");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_LINEAGE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_LINEAGE");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_OTHER = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_OTHER");
  public static final Resource COLLECTOR_EXECUTION_MESSAGE_TYPE_PERMISSIONS = ResourceFactory.createResource("https://open-kos.org/schema/collectors/COLLECTOR_EXECUTION_MESSAGE_TYPE_PERMISSIONS");
  public static final Resource FILE_TYPE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/FILE_TYPE");
  public static final Resource FLOAT_TYPE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/FLOAT_TYPE");
  public static final Resource INTEGER_TYPE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/INTEGER_TYPE");
  public static final Resource MATURITY_STATUS_BETA = ResourceFactory.createResource("https://open-kos.org/schema/collectors/MATURITY_STATUS_BETA");
  public static final Resource MATURITY_STATUS_DEVELOPMENT = ResourceFactory.createResource("https://open-kos.org/schema/collectors/MATURITY_STATUS_DEVELOPMENT");
  public static final Resource MATURITY_STATUS_RELEASED = ResourceFactory.createResource("https://open-kos.org/schema/collectors/MATURITY_STATUS_RELEASED");
  public static final Resource STRING_TYPE = ResourceFactory.createResource("https://open-kos.org/schema/collectors/STRING_TYPE");
  /**
   * This is the term of CollectorExecutionMessageTypeEnum.Status_Update, so that constant's IRI
   * ends in StatusUpdate rather than following the COLLECTOR_EXECUTION_MESSAGE_TYPE_ pattern of
   * its siblings; code matching message types by IRI must use this constant.
   */
  public static final Resource StatusUpdate = ResourceFactory.createResource("https://open-kos.org/schema/collectors/StatusUpdate");

  /**
   * Returns a new generator on every call. The constructor is package-private, so code outside
   * org.garvora has to go through this factory. Neither argument is checked, so a null model or
   * base is stored as given.
   */
  public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
    return new StatefulGenerator(model, iriBase);
  }

  /**
   * Keeps the model and IRI base given at construction in final fields and inherits coinIri and
   * coinIriFromHash, which take the base as a parameter instead of reading a field.
   */
  public static class StatefulGenerator extends KosOntologyGeneratorBase {
    private final Model model;
    private final String iriBase;

    StatefulGenerator(Model model, String iriBase) {
      this.model = model;
      this.iriBase = iriBase;
    }
  }

  /**
   * Maps the three message levels to individuals. The label given to each constant is both what
   * toString prints and what lookup matches, so changing a label changes both at once.
   */
  public enum CollectorExecutionMessageLevelEnum implements KosTermEnum {
    Information("Information", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_LEVEL_INFO),
    Error("Error", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_LEVEL_ERROR),
    Warning("Warning", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_LEVEL_WARN);
    /**
     * The class term that goes with this enum's individuals. It is static, so callers can name the
     * type without choosing a constant.
     */
    public static final Resource TYPE_TERM = KosCollectorsTerms.CollectorExecutionMessageLevel;

    private final String label;
    private final Resource term;

    /**
     * Reading KosCollectorsTerms constants here triggers the outer class's initialization if it
     * has not run yet. The outer class never refers back to the enums, so no initialization cycle
     * can leave these terms null.
     */
    CollectorExecutionMessageLevelEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return term;
    }

    /**
     * Returns the label rather than name(). For every constant here the two strings are identical,
     * e.g. Information prints as Information.
     */
    public String toString() {
      return label;
    }

    /**
     * Compares String.valueOf(value) with each label in declaration order, case-sensitively, and
     * returns the first match or null. Passing a constant of this enum resolves to itself because
     * toString gives its label. For example, lookup("Warning") gives Warning, while lookup("WARN")
     * and lookup(null), which becomes the text "null", both give null.
     */
    public static CollectorExecutionMessageLevelEnum lookup(Object value) {
      return EnumSet.allOf(CollectorExecutionMessageLevelEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Seven message types whose labels equal their constant names, including the underscore in
   * Status_Update, so lookup("Status Update") with a space finds nothing.
   */
  public enum CollectorExecutionMessageTypeEnum implements KosTermEnum {
    Lineage("Lineage", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_LINEAGE),
    Status_Update("Status_Update", KosCollectorsTerms.StatusUpdate),
    Authentication("Authentication", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_AUTH),
    Connection("Connection", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_CONNECTION),
    Configuration("Configuration", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_CONFIG),
    Permissions("Permissions", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_PERMISSIONS),
    Other("Other", KosCollectorsTerms.COLLECTOR_EXECUTION_MESSAGE_TYPE_OTHER);
    /**
     * The class term that goes with the message type individuals.
     */
    public static final Resource TYPE_TERM = KosCollectorsTerms.CollectorExecutionMessageType;

    private final String label;
    private final Resource term;

    /**
     * Runs once per constant when the enum initializes; label and term are final and never change
     * afterwards.
     */
    CollectorExecutionMessageTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return term;
    }

    public String toString() {
      return label;
    }

    /**
     * Uses the same exact, case-sensitive label matching as the level enum. Callers must handle
     * the null result, because an unknown string such as "Auth" returns null rather than falling
     * back to Other.
     */
    public static CollectorExecutionMessageTypeEnum lookup(Object value) {
      return EnumSet.allOf(CollectorExecutionMessageTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Maturity labels are lower case, unlike the labels of the other enums, so lookup("Beta")
   * returns null and only "beta" resolves to beta.
   */
  public enum CollectorMaturityStatusEnum implements KosTermEnum {
    released("released", KosCollectorsTerms.MATURITY_STATUS_RELEASED),
    beta("beta", KosCollectorsTerms.MATURITY_STATUS_BETA),
    development("development", KosCollectorsTerms.MATURITY_STATUS_DEVELOPMENT);
    public static final Resource TYPE_TERM = KosCollectorsTerms.CollectorMaturityStatus;

    private final String label;
    private final Resource term;

    CollectorMaturityStatusEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    /**
     * Returns the individual for this status; for example, beta gives MATURITY_STATUS_BETA and
     * released gives MATURITY_STATUS_RELEASED.
     */
    public Resource getTerm() {
      return term;
    }

    public String toString() {
      return label;
    }

    /**
     * EnumSet.allOf builds a fresh set on every call and the stream checks up to all three
     * constants. No cached label map exists, so the cost grows with the number of constants.
     */
    public static CollectorMaturityStatusEnum lookup(Object value) {
      return EnumSet.allOf(CollectorMaturityStatusEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }

  /**
   * Option data types. Each constant's term is the matching *_TYPE individual, e.g. Integer_Type
   * maps to INTEGER_TYPE and Boolean_Type maps to BOOLEAN_TYPE.
   */
  public enum ConfigOptionDataTypeEnum implements KosTermEnum {
    String_Type("String_Type", KosCollectorsTerms.STRING_TYPE),
    File_Type("File_Type", KosCollectorsTerms.FILE_TYPE),
    Integer_Type("Integer_Type", KosCollectorsTerms.INTEGER_TYPE),
    Boolean_Type("Boolean_Type", KosCollectorsTerms.BOOLEAN_TYPE),
    Float_Type("Float_Type", KosCollectorsTerms.FLOAT_TYPE);
    /**
     * The class term that goes with the data type individuals.
     */
    public static final Resource TYPE_TERM = KosCollectorsTerms.ConfigOptionDataType;

    private final String label;
    private final Resource term;

    ConfigOptionDataTypeEnum(String label, Resource term) {
      this.label = label;
      this.term = term;
    }

    public Resource getTerm() {
      return term;
    }

    public String toString() {
      return label;
    }

    /**
     * lookup("Float_Type") gives Float_Type. A Java type name such as "Float", or a value such as
     * 1.5 (which becomes "1.5"), matches no label and gives null.
     */
    public static ConfigOptionDataTypeEnum lookup(Object value) {
      return EnumSet.allOf(ConfigOptionDataTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
    }
  }
}
