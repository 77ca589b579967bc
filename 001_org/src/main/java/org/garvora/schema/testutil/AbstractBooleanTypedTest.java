/*
 * Flags properties of one ontology whose rdfs:range is xsd:boolean unless their names are on an
 * allow-list. TestCase loads the ontology when it is built and stores the namespace resource and
 * the vetted local names. assertBooleanTypes walks every xsd:boolean range statement and keeps
 * those whose subject is rdfs:isDefinedBy that namespace resource. It fails on the first kept
 * subject whose local name is not on the list; properties from other vocabularies are never
 * checked.
 */
package org.garvora.schema.testutil;

import java.util.List;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.rdf.model.StmtIterator;
import org.apache.jena.vocabulary.RDFS;
import org.apache.jena.vocabulary.XSD;
import org.assertj.core.api.Assertions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import world.data.ontology.util.testutil.TestUtils;

public abstract class AbstractBooleanTypedTest extends AbstractOntologyTest<AbstractBooleanTypedTest.TestCase> {
    private static final Logger log = LoggerFactory.getLogger(AbstractBooleanTypedTest.class);

    public static class TestCase implements OntologyFileTestCase {
        final Resource ontNs;
        final OntModel ontology;
        final List<String> vettedPredicateNames;
        private final String ontologyModelFilePath;

        public TestCase(String ontologyModelFilePath, String ns, List<String> vettedPredicateNames) {
            this.ontNs = ResourceFactory.createResource(ns);
            // The model is loaded once here and reused by each assertBooleanTypes call on this
            // test case.
            this.ontology = TestUtils.loadOntologyFromClasspath(ontologyModelFilePath);
            this.vettedPredicateNames = vettedPredicateNames;
            this.ontologyModelFilePath = ontologyModelFilePath;
        }

        @Override
        public String getOntologyModelFilePath() {
            return ontologyModelFilePath;
        }
    }

    protected final void assertBooleanTypes(TestCase tc) {
        StmtIterator booleanRangeStatements = tc.ontology.listStatements(null, RDFS.range, XSD.xboolean);
        while (booleanRangeStatements.hasNext()) {
            Statement range = booleanRangeStatements.next();
            // Only one rdfs:isDefinedBy value is read; a subject with none is skipped.
            Statement definedByProperty = range.getSubject().getProperty(RDFS.isDefinedBy);
            if (definedByProperty != null
                && definedByProperty.getObject().equals(tc.ontNs)) {
                // Matching uses the local name only, so list entries must be bare names such as
                // "isActive", with no prefix or namespace.
                String predicateName = range.getSubject().asResource().getLocalName();
                Assertions.assertThat(tc.vettedPredicateNames.contains(predicateName))
                    .withFailMessage(
                        "Predicate %s has range xsd:boolean.  This often indicates poor modeling.\n" +
                            "If this typing is actually intended, you may add the predicate name to the VETTED_PREDICATE_NAMES property in class %s",
                        range.getSubject().toString(),
                        this.getClass().getSimpleName()
                        )
                    .isTrue();
            }
        }
    }
}
