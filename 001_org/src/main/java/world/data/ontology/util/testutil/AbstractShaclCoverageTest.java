/*
 * Checks that every SHACL property shape carrying sh:minCount, sh:maxCount, sh:datatype or
 * sh:nodeKind is exercised by at least one expected validation report, and writes starter failing
 * test data for the shapes that are not. A TestCase loads the shapes, merged with the ontology,
 * together with every report.ttl and data.ttl below a test root. assertShaclCoverage walks node
 * shapes to their property shapes and looks each one up in the merged reports. Building the
 * failure message also drives generation: coverageReport calls generateSampleTests, which builds
 * one invalid model per constraint, fills in the other mandatory properties through
 * addRequiredProperties and writes the result with writeTestCase. Subclasses only supply the
 * namespace used for generated IRIs.
 */
package world.data.ontology.util.testutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.graph.Node;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFWriter;
import org.apache.jena.shacl.vocabulary.SHACL;
import org.apache.jena.sparql.util.Context;
import org.apache.jena.util.iterator.ExtendedIterator;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.apache.jena.vocabulary.XSD;
import org.assertj.core.api.Assertions;

/**
 * This class provides test functionality to validate that a SHACL file for an ontology actually contains tests for each
 * of the properties with minimum count, max count, data type or node kind constraint. For any property shape in the
 * SHACL file without an associated test case, an error is triggered. All test cases are relative to a root directory on
 * the file system. Within the test root directory, each test case has a data.ttl and report.ttl file.
 */
public abstract class AbstractShaclCoverageTest {
    /**
     * Namespace for every IRI the generator mints (Thing, OtherN, NotALiteral and the anyURI
     * literal values); writeTestCase also binds it to the ex prefix in the written Turtle.
     */
    protected abstract String getExampleNs();

    /**
     * Shape data comes only from tc.shapes and coverage evidence only from tc.reports, so a test
     * counts only when its report.ttl sits under the test root.
     */
    protected final void assertShaclCoverage(TestCase tc) {
        // A TreeSet ordered by URI keeps the failure report stable between runs and collapses a
        // property shape reached from several node shapes into one entry. A blank-node shape has
        // no URI and is ordered by its blank-node label instead.
        var uncoveredShapes = new TreeSet<Resource>(Comparator.comparing(Resource::toString));

        // Only subjects typed sh:NodeShape are scanned, so a property shape is reached solely
        // through an sh:property link from such a node shape.
        getShapesSubjectsWithProperty(tc, RDF.type, SHACL.NodeShape)
                .forEachRemaining(nodeShape -> nodeShape
                        .listProperties(createPropertyFromNode(tc, SHACL.property))
                        .mapWith(Statement::getObject)
                        .mapWith(RDFNode::asResource)
                        .filterKeep(resource -> resource.hasProperty(createPropertyFromNode(tc, SHACL.minCount)) ||
                                resource.hasProperty(createPropertyFromNode(tc, SHACL.maxCount)) ||
                                resource.hasProperty(createPropertyFromNode(tc, SHACL.datatype)) ||
                                resource.hasProperty(createPropertyFromNode(tc, SHACL.nodeKind)))
                        .forEachRemaining(propertyShape -> {
                            // A shape counts as covered only when it has an sh:name. Then either a
                            // report triple with the same sh:name value, or a report naming this
                            // shape as sh:sourceShape, is enough. A shape without sh:name is
                            // always added to the uncovered set.
                            var propertyShapeName = propertyShape.getProperty(createPropertyFromNode(tc, SHACL.name));
                            // The sourceShape lookup uses the subject of the sh:name statement,
                            // which is propertyShape itself. Each parse gives blank nodes fresh
                            // labels, so this match can succeed only for shapes with an IRI.
                            if (propertyShapeName != null &&
                                    (
                                            tc.reports.contains(
                                                    null,
                                                    createPropertyFromNode(tc, SHACL.name),
                                                    propertyShapeName.getObject()) ||
                                                    tc.reports.contains(
                                                            null,
                                                            createPropertyFromNode(tc, SHACL.sourceShape),
                                                            propertyShapeName.getSubject()))) {
                                return;
                            }
                            uncoveredShapes.add(propertyShape);
                        }));

        // withFailMessage receives an already built string, so coverageReport, and with it file
        // generation, runs on every call. With zero uncovered shapes it writes no files and the
        // assertion passes.
        Assertions.assertThat(uncoveredShapes).withFailMessage(coverageReport(tc, uncoveredShapes)).isEmpty();
    }

    /**
     * Turns a graph-level Node from Jena's SHACL vocabulary into a Property of the shapes model by
     * its URI, so that hasProperty and listProperties accept it.
     */
    private Property createPropertyFromNode(TestCase tc, Node property) {
        return tc.shapes.createProperty(property.getURI());
    }

    /**
     * Lists shapes-model subjects having the given property with the given value; the value must
     * be an IRI node because only its URI is used.
     */
    private ExtendedIterator<Resource> getShapesSubjectsWithProperty(TestCase tc, Property property, Node value) {
        return tc.shapes.listSubjectsWithProperty(property, tc.shapes.createResource(value.getURI()));
    }

    /**
     * Builds the failure text: a count, then one bullet per shape showing its rdfs:comment when
     * present and its URI otherwise. The URI is null for a blank-node shape. Sample tests are
     * generated here, so they are written only when the assertion is about to fail.
     */
    private String coverageReport(TestCase tc, Set<Resource> uncoveredPropertyShapes) {
        var report = new StringBuilder(
                String.format("%s Uncovered SHACL Shapes found:\n" +
                        "  These shapes don't have any failure reports in test cases, please add test that\n" +
                        "  proves these shapes will actually highlight invalid data.\n", uncoveredPropertyShapes.size()));
        uncoveredPropertyShapes.forEach(shape -> report.append(String.format(
                " * %s\n",
                shape.hasProperty(RDFS.comment) ?
                        shape.getProperty(RDFS.comment).getObject().asLiteral().getString() :
                        shape.getURI())));

        // An sh:datatype that generateTypedLiteral does not handle throws IllegalStateException
        // here, and that exception surfaces instead of the coverage failure.
        uncoveredPropertyShapes.forEach(prop -> generateSampleTests(tc, prop));
        report.append(String.format("tests for missing properties generated in %s", tc.rootTestDirectory));
        return report.toString();
    }

    /**
     * Adds to m enough values for every other sh:minCount property shape that applies to thing, so
     * the generated data breaks only the constraint under test. The applicable shapes belong to
     * node shapes targeting the target class or one of its direct rdfs:subClassOf superclasses.
     * These are looked up in the shapes model, which also holds the ontology. Superclasses of
     * superclasses are not followed. targetNodeShape must carry sh:targetClass.
     */
    private void addRequiredProperties(TestCase tc, Resource targetNodeShape, Resource testShape, Resource thing, Model m) {
        Resource targetClass = targetNodeShape.getProperty(createPropertyFromNode(tc, SHACL.targetClass)).getObject().asResource();
        Stream<Resource> types = Stream.concat(targetClass.listProperties(RDFS.subClassOf).mapWith(s -> s.getObject().asResource()).toList().stream(), Stream.of(targetClass));

        // Every node shape with one of these target classes contributes its sh:property
        // statements. The statement pointing at testShape is dropped, so the constraint under test
        // is not satisfied by accident.
        types.forEach(target -> tc.shapes.listStatements(null, createPropertyFromNode(tc, SHACL.targetClass), target)
                .forEachRemaining(nodeShape -> tc.shapes.listStatements(nodeShape.getSubject(),
                                createPropertyFromNode(tc, SHACL.property), (RDFNode) null)
                        .filterDrop(stmt -> stmt.getObject().equals(testShape))
                        .filterKeep(stmt -> stmt.getObject().asResource().hasProperty(createPropertyFromNode(tc, SHACL.minCount)))
                        .forEachRemaining(stmt -> {
                            var shape = (Resource) stmt.getObject();
                            var path = ResourceFactory.createProperty(shape.getProperty(createPropertyFromNode(tc, SHACL.path)).getObject().asResource().getURI());
                            // Exactly minCount values are added. For example, sh:minCount 2 with
                            // sh:datatype xsd:string yields "string0" and "string1"; without
                            // sh:datatype it yields Other0 and Other1 in the example namespace.
                            int minCount = shape.getProperty(createPropertyFromNode(tc, SHACL.minCount)).getInt();
                            for (int i = 0; i < minCount; i++) {
                                RDFNode other = shape.hasProperty(createPropertyFromNode(tc, SHACL.datatype)) ?
                                        generateTypedLiteral(i, shape.getProperty(createPropertyFromNode(tc, SHACL.datatype)).getResource()) :
                                        generateResource(i);
                                m.add(thing, path, other);
                                // With sh:class each generated value is also typed with that
                                // class. other.asResource() needs a resource value, so this branch
                                // suits shapes without sh:datatype.
                                if (shape.hasProperty(createPropertyFromNode(tc, SHACL.class_))) {
                                    m.add(other.asResource(), RDF.type, shape.getPropertyResourceValue(createPropertyFromNode(tc, SHACL.class_)));
                                }
                            }
                        })));
    }

    /**
     * Writes up to four failing test directories for a property shape, one per constraint it
     * carries, and repeats this for every node shape that links to it through sh:property. Each
     * model types Thing with the node shape's target class, adds the offending values, records the
     * reason as an rdfs:comment, fills in other required properties and prunes unused prefixes
     * before writing. Directory names come from the class and path local names, so a second node
     * shape with the same target class maps to an existing directory, which writeTestCase skips.
     */
    private void generateSampleTests(TestCase tc, Resource shape) {
        tc.shapes.listStatements(null, createPropertyFromNode(tc, SHACL.property), shape).forEachRemaining(nodeShape -> {
            var targetClass = nodeShape.getSubject().getProperty(createPropertyFromNode(tc, SHACL.targetClass)).getObject().asResource();
            var thing = ResourceFactory.createResource(getExampleNs() + "Thing");
            // sh:path must be a single IRI here; its local name becomes part of both the comment
            // and the directory name.
            var path = ResourceFactory.createProperty(shape.getProperty(createPropertyFromNode(tc, SHACL.path)).getObject().asResource().getURI());

            if (shape.hasProperty(createPropertyFromNode(tc, SHACL.maxCount))) {
                int maxCount = shape.getProperty(createPropertyFromNode(tc, SHACL.maxCount)).getInt();
                var m = ModelFactory.createDefaultModel();
                // Starts from the shape file's prefixes so the Turtle output uses them;
                // removeUnusedNamespacePrefixes later drops those the model never uses.
                for (var prefix : tc.shapes.getNsPrefixMap().entrySet()) {
                    m.setNsPrefix(prefix.getKey(), prefix.getValue());
                }

                m.add(thing, RDF.type, targetClass);
                // maxCount + 1 values exceed the limit by exactly one: with sh:maxCount 1 the loop
                // runs for i = 0 and 1 and adds two values.
                for (int i = 0; i < maxCount + 1; i++) {
                    RDFNode other = shape.hasProperty(createPropertyFromNode(tc, SHACL.datatype)) ?
                            generateTypedLiteral(i, shape.getProperty(createPropertyFromNode(tc, SHACL.datatype)).getResource()) :
                            generateResource(i);
                    m.add(thing, path, other);
                    if (shape.hasProperty(createPropertyFromNode(tc, SHACL.class_))) {
                        m.add(other.asResource(), RDF.type, shape.getPropertyResourceValue(createPropertyFromNode(tc, SHACL.class_)));
                    }
                }
                m.add(thing, RDFS.comment, ResourceFactory.createStringLiteral(String.format("fails because %s.%s has sh:maxCount = %s", targetClass.getLocalName(), path.getLocalName(), maxCount)));
                // Required sibling properties are added after the violating values. The tested
                // shape is excluded there, so its value count stays as set above.
                addRequiredProperties(tc, nodeShape.getSubject(), shape, thing, m);
                TestUtils.removeUnusedNamespacePrefixes(m);
                writeTestCase(tc, m, String.format("_invalid_%s_%s_maxCount", targetClass.getLocalName(), path.getLocalName()));
            }

            if (shape.hasProperty(createPropertyFromNode(tc, SHACL.minCount))) {
                int minCount = shape.getProperty(createPropertyFromNode(tc, SHACL.minCount)).getInt();
                var m = ModelFactory.createDefaultModel();
                for (var prefix : tc.shapes.getNsPrefixMap().entrySet()) {
                    m.setNsPrefix(prefix.getKey(), prefix.getValue());
                }

                m.add(thing, RDF.type, targetClass);
                // minCount - 1 values fall one short: sh:minCount 2 gives one value, and
                // sh:minCount 1 gives none, which leaves the property absent.
                for (int i = 0; i < minCount - 1; i++) {
                    RDFNode other = shape.hasProperty(createPropertyFromNode(tc, SHACL.datatype)) ? generateTypedLiteral(i, shape.getProperty(createPropertyFromNode(tc, SHACL.datatype)).getResource()) :
                            generateResource(i);
                    m.add(thing, path, other);
                    if (shape.hasProperty(createPropertyFromNode(tc, SHACL.class_))) {
                        m.add(other.asResource(), RDF.type, shape.getPropertyResourceValue(createPropertyFromNode(tc, SHACL.class_)));
                    }

                }
                m.add(thing, RDFS.comment, ResourceFactory.createStringLiteral(String.format("fails because %s.%s has sh:minCount = %s", targetClass.getLocalName(), path.getLocalName(), minCount)));
                addRequiredProperties(tc, nodeShape.getSubject(), shape, thing, m);
                TestUtils.removeUnusedNamespacePrefixes(m);
                writeTestCase(tc, m, String.format("_invalid_%s_%s_minCount", targetClass.getLocalName(), path.getLocalName()));
            }

            if (shape.hasProperty(createPropertyFromNode(tc, SHACL.datatype))) {
                var datatype = shape.getProperty(createPropertyFromNode(tc, SHACL.datatype)).getResource();
                var m = ModelFactory.createDefaultModel();
                for (var prefix : tc.shapes.getNsPrefixMap().entrySet()) {
                    m.setNsPrefix(prefix.getKey(), prefix.getValue());
                }

                m.add(thing, RDF.type, targetClass);
                // The value under test is an xsd:base64Binary literal, meant to differ from the
                // shape's sh:datatype.
                m.add(thing, path, ResourceFactory.createTypedLiteral("d3Jvbmd0eXBlCg==", XSDDatatype.XSDbase64Binary));
                m.add(thing, RDFS.comment, ResourceFactory.createStringLiteral(String.format("fails because %s.%s has sh:datatype = %s", targetClass.getLocalName(), path.getLocalName(), datatype.getLocalName())));
                addRequiredProperties(tc, nodeShape.getSubject(), shape, thing, m);
                TestUtils.removeUnusedNamespacePrefixes(m);
                writeTestCase(tc, m, String.format("_invalid_%s_%s_datatype", targetClass.getLocalName(), path.getLocalName()));
            }

            // Only sh:nodeKind sh:Literal gets a generated test here; other node kinds produce no
            // directory, though such shapes still count as uncovered.
            if (shape.hasProperty(createPropertyFromNode(tc, SHACL.nodeKind), tc.shapes.createResource(SHACL.Literal.getURI()))) {
                // node kind is a literal, generate a test case with a resource value instead
                var m = ModelFactory.createDefaultModel();
                for (var prefix : tc.shapes.getNsPrefixMap().entrySet()) {
                    m.setNsPrefix(prefix.getKey(), prefix.getValue());
                }

                m.add(thing, RDF.type, targetClass);
                // An IRI in the example namespace is the violating value.
                m.add(thing, path, ResourceFactory.createResource(getExampleNs() + "NotALiteral"));
                m.add(thing, RDFS.comment, ResourceFactory.createStringLiteral(String.format("fails because %s.%s is not a literal", targetClass.getLocalName(), path.getLocalName())));
                addRequiredProperties(tc, nodeShape.getSubject(), shape, thing, m);
                TestUtils.removeUnusedNamespacePrefixes(m);
                writeTestCase(tc, m, String.format("_invalid_%s_%s_nodeKind", targetClass.getLocalName(), path.getLocalName()));
            }

        });
    }

    /**
     * Index i keeps generated resources distinct: i = 0 gives Other0 appended to getExampleNs.
     */
    private Resource generateResource(int i) {
        return ResourceFactory.createResource(getExampleNs() + "Other" + i);
    }

    /**
     * Builds the i-th sample value for a supported XSD datatype. Numeric types use i itself, so
     * xsd:integer with i = 2 gives "2". xsd:boolean is always true, so a model holds at most one
     * such triple per subject and path. xsd:dateTime is the current UTC time and changes between
     * runs. Any other datatype throws IllegalStateException naming it.
     */
    private RDFNode generateTypedLiteral(int i, Resource resource) {
        if (XSD.xstring.equals(resource)) {
            return ResourceFactory.createStringLiteral("string" + i);
        } else if (XSD.integer.equals(resource)) {
            return ResourceFactory.createTypedLiteral(String.valueOf(i), XSDDatatype.XSDinteger);
        } else if (XSD.xdouble.equals(resource)) {
            return ResourceFactory.createTypedLiteral(String.valueOf(i), XSDDatatype.XSDdouble);
        } else if (XSD.xfloat.equals(resource)) {
            return ResourceFactory.createTypedLiteral(String.valueOf(i), XSDDatatype.XSDfloat);
        } else if (XSD.anyURI.equals(resource)) {
            return ResourceFactory.createTypedLiteral(getExampleNs() + "other" + i, XSDDatatype.XSDanyURI);
        } else if (XSD.xboolean.equals(resource)) {
            return ResourceFactory.createTypedLiteral(true);
        } else if (XSD.dateTime.equals(resource)) {
            return ResourceFactory.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.ofInstant(Instant.now(), ZoneOffset.UTC)));
        } else {
            throw new IllegalStateException(String.format("unknown type %s", resource));
        }
    }

    /**
     * Writes m as data.ttl under rootTestDirectory/testName. mkdirs returns false when the
     * directory already exists or cannot be created, and in that case nothing is written, so an
     * existing test case is never overwritten. Only data.ttl is produced; no report.ttl is
     * written. An IOException is rethrown wrapped in a RuntimeException.
     */
    private void writeTestCase(TestCase tc, Model m, String testName) {
        try {
            File testDir = new File(tc.rootTestDirectory, testName);
            if (!testDir.mkdirs()) {
                return;
            }
            var out = new FileOutputStream(new File(testDir, "data.ttl"));
            // ex and rdfs are bound after prefix pruning, so these two prefixes appear in the
            // output even when unused.
            m.getGraph().getPrefixMapping().setNsPrefix("ex", getExampleNs());
            m.getGraph().getPrefixMapping().setNsPrefix("rdfs", "http://www.w3.org/2000/01/rdf-schema#");
            RDFWriter.create().context(new Context()).source(m.getGraph()).lang(Lang.TURTLE).output(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds one loaded test setup. The shapes, reports and testData models are filled once in the
     * constructor and then read directly by the enclosing class.
     */
    public static class TestCase {
        private final String name;
        private final String rootTestDirectory;
        private final String ontologyModelFilePath;
        private final Model shapes = ModelFactory.createDefaultModel();
        private final Model reports = ModelFactory.createDefaultModel();
        private final Model testData = ModelFactory.createDefaultModel();

        public TestCase(String name,
                        String ontologyModelFilePath,
                        String shaclFilePath,
                        String rootTestDirectory) throws Exception {
            this.name = name;
            this.rootTestDirectory = rootTestDirectory;
            this.ontologyModelFilePath = ontologyModelFilePath;
            // Loading happens in the constructor, so a missing resource or unparsable Turtle makes
            // construction fail.
            initializeTestData(ontologyModelFilePath, shaclFilePath, rootTestDirectory);
        }

        private void initializeTestData(String ontologyModelFilePath,
                                        String shaclFilePath,
                                        String rootTestDirectory) throws Exception {
            OntModel ontology = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
            // getResourceAsStream resolves the SHACL path against this class's package unless the
            // path starts with a slash. The ontology is added to the same model so shape lookups
            // can also see rdfs:subClassOf links.
            RDFParser.create().source(AbstractShaclCoverageTest.class.getResourceAsStream(shaclFilePath)).lang(Lang.TURTLE).parse(shapes);
            shapes.add(ontology);
            File testRoot = new File(rootTestDirectory);
            // Every report.ttl up to five directory levels below the root is merged into one
            // reports model, so coverage does not depend on which test case a report belongs to;
            // deeper files are not read.
            Files.find(
                            testRoot.toPath(),
                            5,
                            (path, attr) -> path.getFileName().toString().equals("report.ttl") && attr.isRegularFile())
                    .forEach(path -> RDFParser
                            .create()
                            .source(path)
                            .lang(Lang.TURTLE)
                            .parse(reports));
            // Every data.ttl is merged into testData in the same way.
            Files.find(
                            testRoot.toPath(),
                            5,
                            (path, attr) -> path.getFileName().toString().equals("data.ttl") && attr.isRegularFile())
                    .forEach(path -> RDFParser
                            .create()
                            .source(path)
                            .lang(Lang.TURTLE)
                            .parse(testData));
        }

        public String getOntologyModelFilePath() {
            return ontologyModelFilePath;
        }

        @Override
        public String toString(){
            return name;
        }
    }
}
