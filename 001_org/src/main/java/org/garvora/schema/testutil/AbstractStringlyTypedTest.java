package org.garvora.schema.testutil;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.rdf.model.StmtIterator;
import org.apache.jena.vocabulary.RDFS;
import org.apache.jena.vocabulary.XSD;

import world.data.ontology.util.testutil.TestUtils;

/**
 * A set of tests that ensure that predicates of the ontology do not use string types by default
 * <p>
 * defines an abstract test to validate that properties with rdfs:range xsd:string are either intended
 * to be strings (documented), or have stricter types built into the ontology.
 */
public abstract class AbstractStringlyTypedTest extends AbstractOntologyTest<AbstractStringlyTypedTest.TestCase> {

  public static class TestCase implements OntologyFileTestCase {
    final Resource ontNs;
    final OntModel ontology;
    final List<Property> vettedStringlyTypedPredicates;
    private final String ontologyModelFilePath;

    /**
     * Constructs a new test-case for a ontology
     *
     * @param ontologyModelFilePath       the path to the ontology model relative to the classpath.
     * @param ns                          the namespace of the ontology to be verified
     * @param vettedStringlyTypedPredicates A list of predicates that are allowed to have string-types
    */
    public TestCase(String ontologyModelFilePath, String ns,
                    List<Property> vettedStringlyTypedPredicates) {
      ontNs = ResourceFactory.createResource(ns);
      ontology = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
      this.vettedStringlyTypedPredicates = vettedStringlyTypedPredicates;
      this.ontologyModelFilePath = ontologyModelFilePath;
    }

    @Override
    public String getOntologyModelFilePath() {
      return ontologyModelFilePath;
    }
  }

  /**
   * asserts that every predicate defined by the ontology with range xsd:string is listed as a vetted
   * stringly-typed predicate
   *
   * @param tc the test-case being verified.
   */
  protected final void assertStringlyTypes(TestCase tc) {
    // Only statements whose range is exactly xsd:string are examined; subproperties and other
    // string-like datatypes are not.
    StmtIterator stringRangeStatements = tc.ontology.listStatements(null, RDFS.range, XSD.xstring);
    while (stringRangeStatements.hasNext()) {
      Statement range = stringRangeStatements.next();
      // Only one rdfs:isDefinedBy value is read; a predicate with several may be skipped depending
      // on which one is returned.
      Statement definedByStatement = range.getSubject().getProperty(RDFS.isDefinedBy);
      if (definedByStatement != null && definedByStatement.getObject().equals(tc.ontNs)) {
        // Matching uses Resource equality, so a vetted Property matches when its URI is the same.
        assertThat(tc.vettedStringlyTypedPredicates.contains(range.getSubject()))
          .withFailMessage("Predicate %s has range xsd:string.  This often indicates poor modeling.\n"
            + "If this typing is actually intended, you may add the predicate name to the vettedStringlyTypedPredicates list of properties %s", range.getSubject().toString(), getClass().getSimpleName())
          .isTrue();
      }
    }
  }
}
