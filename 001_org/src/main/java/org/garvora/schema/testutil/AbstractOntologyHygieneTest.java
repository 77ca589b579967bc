/*
 * Provides JUnit helpers that check the basic metadata of each term an ontology defines.
 * checkTypeHygiene(TestCase) visits each subject whose rdfs:isDefinedBy is the namespace and
 * asserts a usable rdfs:label, a non-empty rdfs:comment and an accepted rdf:type, stopping at the
 * first failed assertion. Label checks normalize the local name and the label with comp and
 * compare them by edit distance, with vettedLabels and an optional camel-case pattern as per-term
 * overrides.
 */
package org.garvora.schema.testutil;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.text.similarity.LevenshteinDistance;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import world.data.ontology.util.testutil.TestUtils;

/**
 * A set of common tests that validate consistency & basic metadata (comments/labels/etc) for ontology models
 */
public abstract class AbstractOntologyHygieneTest extends AbstractOntologyTest<AbstractOntologyHygieneTest.TestCase> {
  private static final Logger log = LoggerFactory.getLogger(AbstractOntologyHygieneTest.class);

  /**
   * The normalized local name and label may differ by at most one edit: distance 0 or 1 passes, 2
   * fails.
   */
  private static final int LEV_DISTANCE_THRESHOLD = 2;
  /**
   * Used with find, so a lowercase letter directly followed by an uppercase one anywhere marks
   * camel case, as in 'dataSet' but not 'URL link'.
   */
  private static final Pattern CAMEL_CASE_PATTERN = Pattern.compile("[a-z][A-Z]");

  public static class TestCase implements OntologyFileTestCase {
    final Resource ontNs;
    final OntModel ontology;
    /**
     * Keyed by term; a label equal to its entry passes both label checks. Must not be null, since
     * get is called on it for each term.
     */
    final Map<Resource, String> vettedLabels;
    final Pattern allowedCamelCasePattern;
    private final String ontologyModelFilePath;

    /**
     * constructs a new ontology test-case.
     *
     * @param ontologyModelFilePath                           the path to the model relative to the classpath
     * @param ns                                              the ontology's namespace
     * @param vettedLabels                                    A set of pre-vetted labels that deviate from the default expected label from the local-name.
     */
    public TestCase(String ontologyModelFilePath, String ns,
                    Map<Resource, String> vettedLabels) {
      // A null pattern means no extra camel-case labels are allowed.
      this(ontologyModelFilePath, ns, vettedLabels, null);
    }

    public TestCase(String ontologyModelFilePath, String ns,
                    Map<Resource, String> vettedLabels, Pattern allowedCamelCasePattern) {
      ontNs = ResourceFactory.createResource(ns);
      this.ontologyModelFilePath = ontologyModelFilePath;
      ontology = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
      this.vettedLabels = vettedLabels;
      this.allowedCamelCasePattern = allowedCamelCasePattern;
    }

    @Override
    public String getOntologyModelFilePath() {
      return ontologyModelFilePath;
    }
  }

  protected final void checkTypeHygiene(TestCase tc) {
    tc.ontology.listSubjectsWithProperty(RDFS.isDefinedBy, tc.ontNs).forEachRemaining(item -> {
      log.trace("checking hygiene for {}", item);
      checkLabelHygiene(item, tc.vettedLabels, tc.allowedCamelCasePattern);
      checkCommentHygiene(item);
      checkTypeHygiene(item);
    });
  }

  private void checkTypeHygiene(org.apache.jena.rdf.model.Resource item) {
    assertThat(item.hasProperty(RDF.type))
      .withFailMessage("rdf:type is required.")
      .isTrue();

    // Besides the four OWL types, an item passes when any of its rdf:type values is itself typed
    // owl:Class, which accepts named individuals of ontology classes.
    assertThat(
      item.hasProperty(RDF.type, OWL.Class)
        || item.hasProperty(RDF.type, OWL.ObjectProperty)
        || item.hasProperty(RDF.type, OWL.DatatypeProperty)
        || item.hasProperty(RDF.type, OWL.Ontology)
        || item.listProperties(RDF.type).toList().stream().anyMatch(s -> {
        RDFNode object = s.getObject();
        return object.isResource() && object.asResource().hasProperty(RDF.type, OWL.Class);
      }))
      .withFailMessage("terms defined in the ontology must be either be an owl:Class, an owl:ObjectProperty, an owl:DatatypeProperty, a named instance of an owl:Class that is defined by the ontology, or the owl:Ontology itself.  please check the rdf:type of %s", item)
      .isTrue();

  }

  private void checkCommentHygiene(org.apache.jena.rdf.model.Resource item) {
    assertThat(item.hasProperty(RDFS.comment))
      .withFailMessage("%s is missing rdfs:comment", item)
      .isTrue();
    // Runs only after presence is asserted, because getRequiredProperty throws when the comment is
    // absent.
    assertThat(checkComment(item))
      .withFailMessage("%s has empty rdfs:comment", item)
      .isTrue();

  }

  private void checkLabelHygiene(org.apache.jena.rdf.model.Resource item, Map<Resource, String> vettedLabels, Pattern allowedCamelCasePattern) {
    assertThat(item.hasProperty(RDFS.label))
      .withFailMessage("%s is missing rdfs:label", item)
      .isTrue();
    // The message arguments read the label eagerly, which works only because presence was asserted
    // just above.
    assertThat(checkReasonableLabel(item, vettedLabels))
      .withFailMessage("%s has unexpected label '%s' (if this is the proper label for this term, add an entry to the VETTED_LABELS map in this test case to override this term)",
        item.getURI(), item.getRequiredProperty(RDFS.label).getObject().asLiteral().getString())
      .isTrue();
    assertThat(checkCamelCaseLabel(item, vettedLabels, allowedCamelCasePattern))
      .withFailMessage("%s has label '%s' which appears to be camel-case. Space separated strings are preferred. If this is the proper label for this term, add an entry to the VETTED_LABELS map in this test case to override this term.",
        item.getURI(), item.getRequiredProperty(RDFS.label).getObject().asLiteral().getString())
      .isTrue();
  }

  private boolean checkReasonableLabel(org.apache.jena.rdf.model.Resource item, Map<Resource, String> vettedLabels) {
    String localName = item.getLocalName();
    String label = item.getRequiredProperty(RDFS.label).getObject().asLiteral().getString();
    String lnComp = comp(localName);
    String labelComp = comp(label);

    // Passes on a vetted label, an empty normalized local name, a near match or a type-prefixed
    // local name; hasDataType and 'has data types' normalize to HASDATATYPE and HASDATATYPES,
    // distance 1.
    return label.equals(vettedLabels.get(item.asResource())) || lnComp.equals("")
      || LevenshteinDistance.getDefaultInstance().apply(lnComp, labelComp) < LEV_DISTANCE_THRESHOLD
      || localNameBuiltFromTypeName(item, lnComp, labelComp);
  }

  private boolean checkCamelCaseLabel(org.apache.jena.rdf.model.Resource item, Map<Resource, String> vettedLabels, Pattern allowedCamelCasePattern) {
    String label = item.getRequiredProperty(RDFS.label).getObject().asLiteral().getString();
    // matches requires the allowed pattern to cover the whole label, unlike the find used for the
    // default test.
    return label.equals(vettedLabels.get(item.asResource()))
      || (allowedCamelCasePattern != null && allowedCamelCasePattern.matcher(label).matches())
      || !CAMEL_CASE_PATTERN.matcher(label).find();
  }

  private boolean checkComment(org.apache.jena.rdf.model.Resource item) {
    String comment = item.getRequiredProperty(RDFS.comment).getObject().asLiteral().getString();
    // Only the empty string fails; a comment of just spaces passes.
    return !comment.isEmpty();
  }

  /**
   * True when, for any rdf:type, the normalized local name starts with the normalized type name
   * and ends with the label: type Status, local name StatusActive, label 'Active' gives
   * STATUSACTIVE, STATUS, ACTIVE and passes. No types gives false.
   */
  private Boolean localNameBuiltFromTypeName(org.apache.jena.rdf.model.Resource item, String lnComp, String labelComp) {
    return item.listProperties(RDF.type)
      .mapWith(Statement::getObject)
      .mapWith(RDFNode::asResource)
      .mapWith(type -> {
        String typeComp = type.getLocalName() == null ? "" : comp(type.getLocalName());
        return lnComp.startsWith(typeComp)
          && lnComp.endsWith(labelComp);
      }).toList()
      .stream()
      .reduce(false, Boolean::logicalOr);
  }

  /**
   * Upper-cases, then strips whitespace, the listed tokens, hyphens and underscores, so
   * 'Has_Data-Type' becomes HASDATATYPE. DWEC is removed before DW so no EC remains; the dot in
   * the first pattern matches any character.
   */
  private String comp(String localName) {
    return localName.toUpperCase()
      .replaceAll("\\s+", "")
      .replaceAll("DATA.WORLD", "DW")
      .replaceAll("DWEC", "")
      .replaceAll("DW", "")
      .replaceAll("-", "")
      .replaceAll("_", "");
  }
}
