/*
 * Cross-checks a Java vocabulary class against an ontology file in both directions. The class's
 * public static NS string selects ontology subjects whose IRI is NS followed by word characters.
 * Object and datatype properties need a public field of that local name typed Property, and other
 * typed terms need one typed Resource. Absent fields are gathered as ready-to-paste declarations
 * and reported together. Then every public Property or Resource field must appear as the subject
 * of some rdf:type statement in the ontology.
 */
package org.garvora.schema.testutil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.assertj.core.api.Assertions;

import world.data.ontology.util.testutil.TestUtils;

public abstract class AbstractJavaConstantsTest extends AbstractOntologyTest<AbstractJavaConstantsTest.TestCase> {

    public static class TestCase implements OntologyFileTestCase {
        private final String ontologyModelFilePath;
        private final Class<?> clazz;

        public TestCase(String ontologyModelFilePath, Class<?> clazz) {
            this.ontologyModelFilePath = ontologyModelFilePath;
            this.clazz = clazz;
        }

        @Override
        public String getOntologyModelFilePath() {
            return ontologyModelFilePath;
        }
    }

    protected final void checkJavaConstantsMatchOntology(TestCase testCase) throws Exception {
        // getField finds only public members, and get(null) reads NS as a static value.
        String ns = (String) testCase.clazz.getField("NS").get(null);
        // The match must cover the whole IRI: NS plus one or more word characters, captured as the
        // local name. NS + "hasPart" yields hasPart, while NS + "a-b" does not match and is
        // skipped.
        Pattern nsPattern = Pattern.compile(ns + "(\\w+)");
        OntModel ontology = TestUtils.loadOntologyFromClasspath(testCase.ontologyModelFilePath);

        List<String> missingConstants = new ArrayList<>();

        // Missing fields are recorded rather than asserted, so one run lists every absent
        // constant. A field that exists with the wrong type fails at once.
        Consumer<Statement> processProperty = statement -> {
            Matcher matcher = nsPattern.matcher(statement.getSubject().getURI());
            if (matcher.matches()) {
                String localName = matcher.group(1);
                try {
                    Field field = testCase.clazz.getField(localName);
                    Assertions.assertThat(field.getType())
                            .withFailMessage(String.format("%s is of type %s, should be Property", localName, field.getType()))
                            .isEqualTo(Property.class);
                }
                catch (NoSuchFieldException e) {
                    missingConstants.add(String.format(
                        "    public static final %1$s %2$s = ResourceFactory.create%1$s(NS + \"%2$s\");",
                        Property.class.getSimpleName(), localName));
                }
            }
        };

        // Runs once per rdf:type statement. The isURIResource guard keeps blank-node subjects out,
        // and the exclusions keep the property-class types of a property from sending it to the
        // Resource branch. For example, a subject typed both owl:ObjectProperty and
        // owl:TransitiveProperty is skipped here for both types.
        Consumer<Statement> processResource = resource -> {
            Matcher matcher;
            if (
                resource.getSubject().isURIResource()
                && (matcher = nsPattern.matcher(resource.getSubject().getURI())).matches()
                && !resource.getObject().equals(OWL.DatatypeProperty)
                && !resource.getObject().equals(OWL.ObjectProperty)
                && !resource.getObject().equals(OWL.DeprecatedProperty)
                && !resource.getObject().equals(RDF.Property)
                && !resource.getObject().equals(OWL.FunctionalProperty)
                && !resource.getObject().equals(OWL.TransitiveProperty)
                && !resource.getObject().equals(OWL.SymmetricProperty)
                && !resource.getObject().equals(OWL.AnnotationProperty)
                && !resource.getObject().equals(RDFS.Resource)
            ) {
                String localName = matcher.group(1);
                try {
                    Field field = testCase.clazz.getField(localName);
                    Assertions.assertThat(field.getType())
                        .withFailMessage(String.format("%s is of type %s, should be Resource", localName, field.getType()))
                        .isEqualTo(Resource.class);
                }
                catch (NoSuchFieldException e) {
                    missingConstants.add(String.format(
                        "    public static final %1$s %2$s = ResourceFactory.create%1$s(NS + \"%2$s\");",
                        Resource.class.getSimpleName(), localName));
                }
            }
        };
        // Property checks run first. The third listing then covers every typed subject and relies
        // on the exclusions above.
        ontology.listStatements(null, RDF.type, OWL.ObjectProperty).forEachRemaining(processProperty);
        ontology.listStatements(null, RDF.type, OWL.DatatypeProperty).forEachRemaining(processProperty);
        ontology.listStatements(null, RDF.type, (RDFNode) null).forEachRemaining(processResource);

        // Runs only after all three listings, so the message holds every missing declaration, one
        // per line.
        Assertions.assertThat(missingConstants)
                .withFailMessage("missing several constants - add:\n" + String.join("\n", missingConstants))
                .isEmpty();

        // Reverse direction: each public Property or Resource field must be the subject of at
        // least one rdf:type triple. NS is a String, so it is not included.
        Arrays.stream(testCase.clazz.getFields())
            .filter(field -> field.getType().equals(Property.class) || field.getType().equals(Resource.class))
            .forEach(field -> {
                try {
                    String name = field.getName();
                    Resource value = (Resource) field.get(null);
                    Assertions.assertThat(ontology.contains(value, RDF.type, (RDFNode) null))
                            .withFailMessage(String.format("Field %s declared but missing from ontology", name))
                            .isTrue();
                }
                catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
        });
        // Property fields are read as Property here, and a failure names the field in the same way
        // as the pass above.
        Arrays.stream(testCase.clazz.getFields())
                .filter(field -> field.getType().equals(Property.class))
                .forEach(field -> {
                    try {
                        String name = field.getName();
                        Property value = (Property) field.get(null);
                        Assertions.assertThat(ontology.contains(value, RDF.type, (RDFNode) null))
                                .withFailMessage(String.format("Field %s declared but missing from ontology", name))
                                .isTrue();
                    }
                    catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
        });
    }
}
