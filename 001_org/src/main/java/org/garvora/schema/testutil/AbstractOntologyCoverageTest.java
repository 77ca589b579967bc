/*
 * Provides JUnit helpers that check each class and property an ontology defines is exercised
 * somewhere. A TestCase loads the ontology, a SHACL shapes file merged with that ontology, and
 * every data.ttl file under a test directory. Subclasses pass it to assertDataCoverage or
 * assertShapesCoverage. Each assertion collects the terms whose rdfs:isDefinedBy is the namespace,
 * drops those found used or referenced, and fails with a report of the rest.
 */
package org.garvora.schema.testutil;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;
import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.Sets;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.shacl.vocabulary.SHACL;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;

import world.data.ontology.util.testutil.TestUtils;

/**
 * A set of tests that validate that the classes and properties defined for an ontology are
 * all covered by test data and/or SHACL rules
 */
public abstract class AbstractOntologyCoverageTest extends AbstractOntologyTest<AbstractOntologyCoverageTest.TestCase> {
  static final String DATA_COVERAGE_HEADER = "Uncovered Classes/Properties Found!\n" +
    "  Please add test cases to the root test directory \n" +
    "  that cover the listed Classes/Properties\n";

  static final String SHACL_COVERAGE_HEADER = "Uncovered Classes/Properties Found!\n" +
    "  Please add SHACL rules that cover the listed Classes/Properties\n";

  /**
   * Holds the models the assertions read: ontology for term definitions, shapes for SHACL
   * references and testData for example usage, all filled in the constructor.
   */
  public static class TestCase implements OntologyFileTestCase {
    /**
     * Compared for equality against rdfs:isDefinedBy objects, so ns must match the ontology's
     * value exactly, trailing separator included.
     */
    final Resource ontNs;
    final OntModel ontology;
    private final Model shapes = ModelFactory.createDefaultModel();
    private final Model testData = ModelFactory.createDefaultModel();
    private final String ontologyModelFilePath;

    public TestCase(String ontologyModelFilePath, String shaclFilePath, String testRootPath, String ns) {
      ontNs = ResourceFactory.createResource(ns);
      ontology = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
      this.ontologyModelFilePath = ontologyModelFilePath;
      initializeModels(ontologyModelFilePath, shaclFilePath, testRootPath);
    }

    /**
     * SneakyThrows lets the IOException from Files.find escape unchecked, so an unreadable test
     * root fails the test while the TestCase is being built.
     */
    @SneakyThrows
    private void initializeModels(String ontologyModelFilePath, String shaclFilePath, String testRootPath) {
      OntModel kos = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
      RDFParser.create().source(AbstractOntologyCoverageTest.class.getResourceAsStream(shaclFilePath)).lang(Lang.TURTLE).parse(shapes);
      // Merging the ontology into shapes lets the shapes checks see owl:DeprecatedClass,
      // owl:DeprecatedProperty and rdfs:subClassOf triples declared in the ontology, not only in
      // the SHACL file.
      shapes.add(kos);

      File testRoot = new File(testRootPath);
      // Looks at most five directory levels below testRootPath and parses each regular file named
      // exactly data.ttl into one shared model; a file that is not valid Turtle fails
      // construction.
      Files.find(testRoot.toPath(), 5, (p, a) -> p.getFileName().toString().equals("data.ttl") && a.isRegularFile())
        .forEach(path -> RDFParser.create().source(path).lang(Lang.TURTLE).parse(testData));
    }

    @Override
    public String getOntologyModelFilePath() {
      return ontologyModelFilePath;
    }
  }

  /**
   * for all ontological classes/properties defined in the ontology, assert that an example instance or use of the
   * class/property exists in the test data or in the ontology itself
   */
  protected final void assertDataCoverage(TestCase tc) {
    Set<Resource> uncoveredClasses = new HashSet<>();
    Set<Resource> uncoveredProperties = new HashSet<>();

    // A class is covered if anything is typed with it in the test data or the ontology, or if some
    // class names it in rdfs:subClassOf; a class with a subclass but no instances still passes.
    tc.ontology.listSubjectsWithProperty(RDFS.isDefinedBy, tc.ontNs)
      .filterKeep(r -> r.hasProperty(RDF.type, RDFS.Class) || r.hasProperty(RDF.type, OWL.Class))
      .filterDrop(r -> tc.testData.contains(null, RDF.type, r))
      .filterDrop(r -> tc.ontology.contains(null, RDF.type, r))
      .filterDrop(r -> tc.ontology.contains(null, RDFS.subClassOf, r))
      .forEachRemaining(uncoveredClasses::add);

    // A property is covered when it is the predicate of any triple in the test data or the
    // ontology, whatever the subject and object.
    tc.ontology.listAllOntProperties()
      .filterKeep(p -> tc.ontology.contains(p, RDFS.isDefinedBy, tc.ontNs))
      .filterDrop(p -> tc.testData.contains(null, p, (RDFNode) null))
      .filterDrop(p -> tc.ontology.contains(null, p, (RDFNode) null))
      .forEachRemaining(uncoveredProperties::add);

    assertThat(Sets.union(uncoveredClasses, uncoveredProperties))
      .withFailMessage(coverageReport(uncoveredClasses, uncoveredProperties, DATA_COVERAGE_HEADER))
      .isEmpty();
  }

  /**
   * for all ontological classes/properties defined in the ontology, assert that those that are not deprecated
   * are covered by a matching SHACL shape
   */
  protected final void assertShapesCoverage(TestCase tc) {
    Set<Resource> uncoveredClasses = new HashSet<>();
    Set<Resource> uncoveredProperties = new HashSet<>();

    // Only owl:Class terms that some rdfs:domain points to are checked; rdfs:Class terms and
    // classes never used as a domain are skipped here.
    tc.ontology.listSubjectsWithProperty(RDFS.isDefinedBy, tc.ontNs)
      .filterKeep(r -> r.hasProperty(RDF.type, OWL.Class))
      .filterKeep(c -> tc.ontology.contains(null, RDFS.domain, c)) // is this class actually referenced at all?
      .filterDrop(c -> tc.shapes.contains(null, createProperty(SHACL.targetClass.getURI()), c))
      .filterDrop(c -> tc.shapes.contains(null, createProperty(SHACL.class_.getURI()), c))
      .filterDrop(c -> tc.shapes.contains(null, createProperty(SHACL.hasValue.getURI()), c))
      .filterDrop(c -> tc.shapes.contains(c, RDF.type, createResource(SHACL.NodeShape.getURI()))) // this class is itself a shape
      .filterDrop(c -> tc.shapes.contains(c, RDF.type, OWL.DeprecatedClass))
      .filterDrop(c -> tc.shapes.listObjectsOfProperty(c, RDFS.subClassOf).toList().stream().anyMatch(sc ->
        tc.shapes.contains(sc.asResource(), RDF.type, createResource(SHACL.NodeShape.getURI())))) // this class is child-class of a shape
      .forEachRemaining(uncoveredClasses::add);

    // A property is covered when a shape names it through sh:path, sh:inversePath,
    // sh:targetSubjectsOf or sh:targetObjectsOf, or when it is typed owl:DeprecatedProperty.
    tc.ontology.listAllOntProperties()
      .filterKeep(p -> tc.ontology.contains(p, RDFS.isDefinedBy, tc.ontNs))
      .filterDrop(p -> tc.shapes.contains(null, createProperty(SHACL.path.getURI()), p))
      .filterDrop(p -> tc.shapes.contains(null, createProperty(SHACL.inversePath.getURI()), p))
      .filterDrop(p -> tc.shapes.contains(null, createProperty(SHACL.targetSubjectsOf.getURI()), p))
      .filterDrop(p -> tc.shapes.contains(null, createProperty(SHACL.targetObjectsOf.getURI()), p))
      .filterDrop(p -> tc.shapes.contains(p.asResource(), RDF.type, OWL.DeprecatedProperty))
      .forEachRemaining(uncoveredProperties::add);

    assertThat(Sets.union(uncoveredClasses, uncoveredProperties))
      .withFailMessage(coverageReport(uncoveredClasses, uncoveredProperties, SHACL_COVERAGE_HEADER))
      .isEmpty();
  }

  /**
   * Appends to the header, for classes and then properties, either an all-covered line or a count
   * plus one indented line per term; two uncovered classes give '** 2 Uncovered Classes Found **'
   * and two '  - ' lines. Entries follow HashSet iteration order.
   */
  private String coverageReport(Set<Resource> uncoveredClasses, Set<Resource> uncoveredProperties, String header) {
    StringBuilder report = new StringBuilder(header);

    if (uncoveredClasses.isEmpty()) {
      report.append("** All Classes Covered **\n");

    } else {
      report.append(String.format("** %s Uncovered Classes Found **\n", uncoveredClasses.size()));
      uncoveredClasses.forEach(c -> report.append(String.format("  - %s\n", c)));
    }

    if (uncoveredProperties.isEmpty()) {
      report.append("** All Properties Covered **\n");

    } else {
      report.append(String.format("** %s Uncovered Properties Found **\n", uncoveredProperties.size()));
      uncoveredProperties.forEach(c -> report.append(String.format("  - %s\n", c)));
    }

    return report.toString();
  }
}
