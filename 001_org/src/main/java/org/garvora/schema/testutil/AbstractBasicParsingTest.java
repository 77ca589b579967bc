/*
 * Gives ontology tests a check that a classpath ontology file loads and declares its root
 * ontology. A TestCase holds the file path and the root ontology IRI. Subclasses pass one to
 * assertOntologyParses, which loads the file through TestUtils and asserts that the graph holds a
 * triple typing that IRI as owl:Ontology.
 */
package org.garvora.schema.testutil;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.assertj.core.api.Assertions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import world.data.ontology.util.testutil.TestUtils;

public abstract class AbstractBasicParsingTest extends AbstractOntologyTest<AbstractBasicParsingTest.TestCase> {
    private static final Logger log = LoggerFactory.getLogger(AbstractBasicParsingTest.class);

    public static class TestCase implements OntologyFileTestCase {
        private final String ontologyModelFilePath;
        private final String rootOntologyResourceName;

        public TestCase(String ontologyModelFilePath, String rootOntologyResourceName) {
            this.ontologyModelFilePath = ontologyModelFilePath;
            this.rootOntologyResourceName = rootOntologyResourceName;
        }

        @Override
        public String getOntologyModelFilePath() {
            return this.ontologyModelFilePath;
        }
    }

    protected final void assertOntologyParses(TestCase testCase) {
        OntModel ontology = TestUtils.loadOntologyFromClasspath(testCase.ontologyModelFilePath);
        // The root is matched by exact IRI string, so an IRI that differs only by a trailing slash
        // or '#' does not count.
        Assertions.assertThat(ontology.getGraph()
            .contains(
                ResourceFactory.createResource(testCase.rootOntologyResourceName).asNode(),
                RDF.type.asNode(),
                OWL.Ontology.asNode())
        ).isTrue();
    }
}
