/*
 * Asserts that the properties defined by one ontology have a domain and a range, and that each
 * domain and range points at something defined. A TestCase pairs a loaded ontology with the
 * namespaces treated as known: a fixed base list of common vocabularies plus the ontology's own
 * namespace. assertRangesDefined and assertDomainsDefined keep statements whose subject is
 * rdfs:isDefinedBy that namespace resource and pass each target to isDefined. assertCoverage
 * checks that such rdf:Property subjects carry both rdfs:domain and rdfs:range. The three checks
 * share no state and can run in any order.
 */
package org.garvora.schema.testutil;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.rdf.model.StmtIterator;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.assertj.core.api.Assertions;

import world.data.ontology.util.testutil.TestUtils;

public abstract class AbstractDomainRangeTest extends AbstractOntologyTest<AbstractDomainRangeTest.TestCase> {

    /**
     * Any IRI whose text starts with one of these strings counts as defined without needing its
     * own rdfs:isDefinedBy. Matching is by plain string prefix.
     */
    private static final List<String> BASE_NAMESPACES = ImmutableList.of(
        "https://open-kos.org/schema/",
        "http://www.w3.org/2001/XMLSchema#",
        "http://www.w3.org/ns/dcat#",
        "http://purl.org/dc/terms/",
        "http://www.w3.org/1999/02/22-rdf-syntax-ns#",
        "http://www.w3.org/2000/01/rdf-schema#",
        "http://www.w3.org/2004/02/skos/core#",
        "http://www.w3.org/2002/07/owl#",
        "http://www.w3.org/ns/prov#"
    );

    public static class TestCase implements OntologyFileTestCase {
        private final Resource ontNs;
        private final OntModel ontology;
        private final List<String> namespaces;
        private final String ontologyModelFilePath;

        public TestCase(String ontologyModelFilePath, String namespace) {
            this(TestUtils.loadOntologyFromClasspath(ontologyModelFilePath), ontologyModelFilePath, namespace);
        }

        /**
         * Takes an already loaded model. The file path is only stored for getOntologyModelFilePath
         * and is not read here.
         */
        public TestCase(
            OntModel ontology,
            String mainOntologyModelFilePath,
            String namespace
        ) {
            this.ontNs = ResourceFactory.createResource(namespace);
            this.ontology = ontology;
            // The set drops the namespace if it is already a base entry. Order is lost, which does
            // not matter because isDefined only asks whether any prefix matches.
            Set<String> namespaces = new HashSet<>(BASE_NAMESPACES);
            namespaces.add(namespace);
            this.namespaces = ImmutableList.copyOf(namespaces);
            this.ontologyModelFilePath = mainOntologyModelFilePath;
        }

        @Override
        public String getOntologyModelFilePath() {
            return ontologyModelFilePath;
        }
    }

    protected final void assertRangesDefined(TestCase tc) {
        StmtIterator rangeStatements = tc.ontology.listStatements(null, RDFS.range, (RDFNode) null);
        while (rangeStatements.hasNext()) {
            Statement range = rangeStatements.next();
            Statement definedByProperty = range.getSubject().getProperty(RDFS.isDefinedBy);
            if (definedByProperty != null
                && definedByProperty.getObject().equals(tc.ontNs)) {
                // We need to account for cases where range is structured as a union
                // Specifically, one of two forms:
                //      the object property is an owl:oneOf property, and the object is an rdf:list of object references
                //      the object property is an owl:unionOf property, and the object is an rdf:list of object restrictions
                RDFNode object = range.getObject();
                // Only an owl:oneOf range is unpacked here, and each member is checked on its own.
                // An owl:unionOf range takes the else branch, where isDefined unpacks it
                // recursively.
                if (object.asResource().hasProperty(OWL.oneOf)) {
                    List<Resource> options = new ArrayList<>();
                    Resource curr = object.asResource()
                            .getPropertyResourceValue(OWL.oneOf)
                            .getPropertyResourceValue(RDF.first);
                    Resource rest = object.asResource()
                            .getPropertyResourceValue(OWL.oneOf)
                            .getPropertyResourceValue(RDF.rest);
                    // Walks the RDF list by hand, with curr as the current value and rest as the
                    // next cell. For oneOf (A B), the first pass adds A and moves to B. The second
                    // pass adds B, then reads rdf:first of rdf:nil, which is null, and the loop
                    // ends.
                    while (curr != null) {
                        options.add(curr);
                        curr = rest.getPropertyResourceValue(RDF.first);
                        rest = rest.getPropertyResourceValue(RDF.rest);
                    }
                    for (Resource resource : options) {
                        assertObjectIsDefined("Range", range.getSubject(), resource, tc.namespaces);
                    }
                }
                else {
                    assertObjectIsDefined("Range", range.getSubject(), range.getObject(), tc.namespaces);
                }
            }
        }
    }

    /**
     * The domain target goes to isDefined whole, so a union domain is handled there, not by a list
     * walk as in the range check.
     */
    protected void assertDomainsDefined(TestCase tc) {
        StmtIterator domainStatements = tc.ontology.listStatements(null, RDFS.domain, (RDFNode) null);
        while (domainStatements.hasNext()) {
            Statement domainStatement = domainStatements.next();
            Statement definedByProperty = domainStatement.getSubject().getProperty(RDFS.isDefinedBy);
            if (definedByProperty != null
                && definedByProperty.getObject().equals(tc.ontNs)) {
                RDFNode object = domainStatement.getObject();
                assertObjectIsDefined("Domain", domainStatement.getSubject(), object, tc.namespaces);
            }
        }
    }

    protected void assertCoverage(TestCase tc) {
        // Only subjects with an rdf:type rdf:Property statement visible in the loaded model are
        // checked.
        StmtIterator domainStatements = tc.ontology.listStatements(null, RDF.type, RDF.Property);
        while (domainStatements.hasNext()) {
            Statement domainStatement = domainStatements.next();
            Resource property = domainStatement.getSubject();
            // The definer is looked up through the model; a property with no rdfs:isDefinedBy is
            // skipped.
            Statement definedByProperty = tc.ontology.getProperty(property, RDFS.isDefinedBy);
            if (definedByProperty != null
                && definedByProperty.getObject().equals(tc.ontNs)) {
                Assertions.assertThat(property.hasProperty(RDFS.domain))
                    .withFailMessage("%s has no rdfs:domain defined", property.toString())
                    .isTrue();
                Assertions.assertThat(property.hasProperty(RDFS.range))
                    .withFailMessage("%s has no rdfs:range defined", property.toString())
                    .isTrue();
            }
        }
    }

    private void assertObjectIsDefined(String label, RDFNode subject, RDFNode object, List<String> namespaces) {
        Assertions.assertThat(isDefined(object, namespaces))
            .withFailMessage(
                label + " %s of predicate %s is undefined",
                object.toString(),
                subject.toString())
            .isTrue();
    }

    /**
     * A node is defined if it has its own rdfs:isDefinedBy, or its text starts with a known
     * namespace, or it is an owl:unionOf whose members all pass recursively. A blank-node union of
     * two classes from the ontology's namespace passes through the third branch, because its
     * toString is not an IRI. Reducing from true makes an empty union count as defined.
     */
    private boolean isDefined(RDFNode object, List<String> namespaces) {
        return object.asResource().hasProperty(RDFS.isDefinedBy)
            || namespaces.stream().anyMatch(object.toString()::startsWith)
            || (
                    object.asResource().hasProperty(OWL.unionOf)
                        && object.asResource()
                            .getProperty(OWL.unionOf)
                            .getList()
                            .asJavaList()
                            .stream()
                            .map(prop -> isDefined(prop, namespaces))
                            .reduce(true, Boolean::logicalAnd)
                    );
    }
}
