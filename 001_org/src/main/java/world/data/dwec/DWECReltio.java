/*
 * Defines constant Jena RDF terms for a vocabulary under the namespace in NS, and loads that
 * vocabulary's Turtle definition from the classpath. The Property and Resource constants are built
 * at class initialisation without any Model, so callers can use them to build or query statements
 * in any model, including the one getModel returns. getModel does not depend on the constants:
 * each call parses the bundled file into a new in-memory model. Calls share no state beyond the
 * immutable constants, and they can be made in any order.
 */
package world.data.dwec;

import java.io.InputStream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;

/**
 * Vocabulary definitions from world/data/dwec/dwec-reltio.ttl
 */
public class DWECReltio {

  /**
   * <p>The namespace of the vocabulary as a string</p>
   */
  public static final String NS = "https://dwec.data.world/v0/reltio/";

  /**
   * Each property IRI is written out in full rather than joined onto NS, so changing NS leaves
   * every constant unchanged; the literals and NS must be kept in step by hand.
   * ResourceFactory.createProperty returns a term not attached to any Model, so it carries no
   * statements of its own; read or add data through a Model's methods.
   */
  public static final Property sourceGeneratorName = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/sourceGeneratorName" );

  public static final Property sourceAbbreviation = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/sourceAbbreviation" );

  /**
   * Jena compares resources and properties by IRI, so a property built elsewhere from the same
   * string matches this constant in model lookups. A one-character slip in any literal here yields
   * a different, unrelated property with no error.
   */
  public static final Property priority = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/priority" );

  public static final Property autoGenerationPattern = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/autoGenerationPattern" );

  public static final Property hasValueType = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasValueType" );

  public static final Property matchClassName = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchClassName" );

  public static final Property comparatorClassName = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/comparatorClassName" );

  public static final Property entitySmartLogic = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/entitySmartLogic" );

  public static final Property typeIcon = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/typeIcon" );

  public static final Property typeImage = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/typeImage" );

  public static final Property typeGraphIcon = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/typeGraphIcon" );

  public static final Property dataLabelPattern = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/dataLabelPattern" );

  public static final Property secondaryLabelPattern = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/secondaryLabelPattern" );

  public static final Property typeColor = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/typeColor" );

  /**
   * This constant and the next differ only by their final word; they are separate IRIs, and
   * nothing in this class relates one to the other.
   */
  public static final Property hasSurvivorshipGroupMapping = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasSurvivorshipGroupMapping" );

  public static final Property hasSurvivorshipGroup = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasSurvivorshipGroup" );

  /**
   * This constant and hasSource below are likewise distinct predicates, so a lookup with one never
   * returns statements made with the other.
   */
  public static final Property hasSourceOrderedAssociation = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasSourceOrderedAssociation" );

  public static final Property hasSource = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasSource" );

  /**
   * Like every other IRI here, it is compared exactly, so case and spelling must match the
   * vocabulary file.
   */
  public static final Property uniqueGeneratedValuePerEntityPerRequest = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/uniqueGeneratedValuePerEntityPerRequest" );

  public static final Property sourceOrder = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/sourceOrder" );

  public static final Property survivorshipStrategyName = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/survivorshipStrategyName" );

  public static final Property matchBeforeCreateFlag = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchBeforeCreateFlag" );

  public static final Property hasAttribute = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasAttribute" );

  public static final Property hasAttributeType = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasAttributeType" );

  public static final Property skipInDataAccess = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/skipInDataAccess" );

  public static final Property hasDirectionalContext = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasDirectionalContext" );

  public static final Property hasEndObject = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasEndObject" );

  public static final Property hasRelation = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasRelation" );

  /**
   * hasStartObject is declared after hasRelation and hasEndObject. Field order has no effect on
   * the IRIs or on getModel, only on the order of static initialisation.
   */
  public static final Property hasStartObject = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasStartObject" );

  public static final Property hasRelationMemberObjectEntity = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasRelationMemberObjectEntity" );

  public static final Property direction = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/direction" );

  public static final Property directionalContextLabelPattern = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/directionalContextLabelPattern" );

  public static final Property hasMatchField = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasMatchField" );

  public static final Property attributeDefaultValue = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/attributeDefaultValue" );

  public static final Property relationshipLabelPattern = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/relationshipLabelPattern" );

  public static final Property attributeValue = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/attributeValue" );

  public static final Property attributeLookupCode = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/attributeLookupCode" );

  public static final Property hasMatchGroup = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasMatchGroup" );

  /**
   * matchGroupType and the other match-prefixed properties nearby share only a naming prefix; each
   * is a separate IRI.
   */
  public static final Property matchGroupType = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchGroupType" );

  public static final Property matchRule = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchRule" );

  public static final Property matchStandaloneScore = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchStandaloneScore" );

  public static final Property matchIncrementalScore = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchIncrementalScore" );

  public static final Property matchServiceClassName = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/matchServiceClassName" );

  public static final Property hasRole = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/hasRole" );

  public static final Property graphStructure = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/graphStructure" );

  public static final Property graphLayout = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/graphLayout" );

  public static final Property allowGraphCycles = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/allowGraphCycles" );

  public static final Property graphType = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/graphType" );

  /**
   * This is the last Property constant; the Resource constants below are initialised after it, in
   * declaration order, when the class is first used.
   */
  public static final Property limitMemberToOneGraphInstance = ResourceFactory.createProperty( "https://dwec.data.world/v0/reltio/limitMemberToOneGraphInstance" );

  /**
   * From here on the constants are created with createResource and typed as Resource, not
   * Property. Java therefore accepts them only where Jena takes a Resource, such as a subject or
   * an object, and not as a predicate.
   */
  public static final Resource ReltioHiddenAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioHiddenAttribute" );

  public static final Resource ReltioGraphType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioGraphType" );

  public static final Resource ReltioRole = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioRole" );

  public static final Resource ReltioEntityMatchGroup = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioEntityMatchGroup" );

  public static final Resource ReltioRelationType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioRelationType" );

  public static final Resource ReltioDirectionalContext = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioDirectionalContext" );

  public static final Resource ReltioImplicitRelationType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioImplicitRelationType" );

  public static final Resource ReltioRelationMemberObject = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioRelationMemberObject" );

  public static final Resource ReltioImportantAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioImportantAttribute" );

  public static final Resource ReltioSystemAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSystemAttribute" );

  public static final Resource ReltioFacetedAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioFacetedAttribute" );

  public static final Resource ReltioSearchableAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSearchableAttribute" );

  public static final Resource ReltioAttribute = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioAttribute" );

  public static final Resource ReltioSourceOrderedAssociation = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSourceOrderedAssociation" );

  public static final Resource ReltioSurvivorshipGroupMapping = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSurvivorshipGroupMapping" );

  public static final Resource ReltioSurvivorshipGroup = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSurvivorshipGroup" );

  public static final Resource ReltioEnumeratedAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioEnumeratedAttributeType" );

  public static final Resource ReltioEntityType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioEntityType" );

  public static final Resource ReltioBooleanAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioBooleanAttributeType" );

  public static final Resource ReltioTimestampAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioTimestampAttributeType" );

  public static final Resource ReltioStringAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioStringAttributeType" );

  /**
   * This constant and ReltioIntAttributeType below are two separate IRIs; this class does not
   * treat one as an alias of the other.
   */
  public static final Resource ReltioIntegerAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioIntegerAttributeType" );

  public static final Resource ReltioIntAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioIntAttributeType" );

  public static final Resource ReltioImageURLAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioImageURLAttributeType" );

  public static final Resource ReltioBlogURLAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioBlogURLAttributeType" );

  /**
   * This is a separate IRI from each of the specific attribute-type constants around it. Any link
   * between them would have to come from the vocabulary data that getModel loads, not from this
   * class.
   */
  public static final Resource ReltioAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioAttributeType" );

  public static final Resource ReltioOtherAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioOtherAttributeType" );

  public static final Resource ReltioURLAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioURLAttributeType" );

  public static final Resource ReltioDoubleAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioDoubleAttributeType" );

  public static final Resource ReltioTimeAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioTimeAttributeType" );

  public static final Resource ReltioNumberAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioNumberAttributeType" );

  public static final Resource ReltioLongAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioLongAttributeType" );

  public static final Resource ReltioDollarAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioDollarAttributeType" );

  public static final Resource ReltioSimpleAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSimpleAttributeType" );

  public static final Resource ReltioBlobAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioBlobAttributeType" );

  public static final Resource ReltioDateAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioDateAttributeType" );

  public static final Resource ReltioFloatAttributeType = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioFloatAttributeType" );

  public static final Resource ReltioSource = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioSource" );

  /**
   * This constant and ReltioConfiguration below are plain IRIs like the rest; this class gives
   * them no special handling.
   */
  public static final Resource ReltioResource = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioResource" );

  public static final Resource ReltioConfiguration = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioConfiguration" );

  public static final Resource ReltioAutoGeneratedSource = ResourceFactory.createResource( "https://dwec.data.world/v0/reltio/ReltioAutoGeneratedSource" );

  /**
   * Builds a new model holding the parsed contents of dwec-reltio.ttl and returns it. Each call
   * reads and parses the file again and returns an independent model, so changes a caller makes to
   * one result are not seen by other callers. Callers that need the model repeatedly may keep the
   * result.
   */
  public static Model getModel() {
      // An empty default model is created first so the parser has a target to add triples to. If
      // parsing fails part-way, the exception escapes and this partly filled model is discarded.
      Model model = ModelFactory.createDefaultModel();
      // The relative name is resolved against this class's package, so the file must be on the
      // classpath at world/data/dwec/dwec-reltio.ttl. Try-with-resources closes the stream whether
      // parsing succeeds or throws.
      try (InputStream in = DWECReltio.class.getResourceAsStream("dwec-reltio.ttl")) {
          // The format is fixed to Turtle rather than guessed, since an InputStream carries no
          // file name or content type to infer it from. The parse call adds the triples to the
          // given model.
          RDFParser.source(in).lang(Lang.TURTLE).parse(model);
      } catch (Exception e) {
          // Any failure, including parse errors and a checked IOException from closing the stream,
          // is rethrown unchecked with the original as its cause. As a result getModel declares no
          // exceptions, and callers see failures only at run time.
          throw new RuntimeException(e);
      }

      // This is returned only after the stream is closed, with every triple from the file added.
      return model;
  }
}
