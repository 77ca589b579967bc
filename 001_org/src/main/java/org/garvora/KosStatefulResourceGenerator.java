/*
 * Works like the direct generator, but keeps every triple for its resource in a pending map until
 * emit copies them into the model, so cardinality and datatype can be checked before anything is
 * written. The expected order is the setLiteral and setReference calls, then validate, then emit.
 * Until emit runs, the resource does not even carry its rdf:type in the model. addToCatalog is the
 * exception and writes its catalog record at once. Every reference target is also kept in a set
 * that callers can read back.
 */
package org.garvora;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface KosStatefulResourceGenerator {
    public Resource getWrappedResource();
    public KosStatefulResourceGenerator setLiteral(Property property, Object literal);
    public KosStatefulResourceGenerator setReference(Property property, Object reference);
    /**
     * The default performs no checks. Overriding classes can use the check helpers below, which
     * each append a message to a shared list, so one pass can gather every violation.
     */
    default KosStatefulResourceGenerator validate() throws KosValidationException {
        return this;
    }
    public void emit();
    public KosStatefulResourceGenerator addToCatalog(Resource catalog);

    abstract class Impl implements KosStatefulResourceGenerator {
        private final static Logger log = LoggerFactory.getLogger(Impl.class);
        private final Resource resource;
        /**
         * Triples waiting for emit, keyed by property. Each list keeps insertion order and
         * duplicates, so setting the same value twice stores it twice.
         */
        private final Map<Property, List<RDFNode>> pendingTriples = new HashMap<>();
        /**
         * Targets of every setReference call, whatever form each reference was given in.
         */
        private final Set<Resource> referencedResources = new HashSet<>();

        public Impl(Model model, String iri, Resource type) {
            resource = model.createResource(iri);
            // The type is buffered like any other triple, not written yet, unlike in the direct
            // generator.
            addPendingTriple(RDF.type, type);
        }

        private void addPendingTriple(Property property, RDFNode resource) {
            if (pendingTriples.containsKey(property)) {
                pendingTriples.get(property).add(resource);
            } else {
                ArrayList<RDFNode> nodes = new ArrayList<>();
                nodes.add(resource);
                pendingTriples.put(property, nodes);
            }
        }

        @Override
        public void emit() {
            // The pending map is not cleared, so calling emit again adds the same statements
            // again.
            for (Map.Entry<Property, List<RDFNode>> entry : pendingTriples.entrySet()) {
                Property property = entry.getKey();
                for (RDFNode object : entry.getValue()) {
                    resource.addProperty(property, object);
                }
            }
        }

        public Set<Resource> getReferencedResources() {
            // Returns a copy, so callers cannot change the generator's own set.
            return new HashSet<>(referencedResources);
        }

        @Override
        public Resource getWrappedResource() {
            return resource;
        }

        @Override
        public KosStatefulResourceGenerator addToCatalog(Resource catalog) {
            // Searches the catalog's model, which need not be this resource's model, for any
            // subject already cataloguing this resource. A new blank-node record is created only
            // when none exists, so repeated calls add at most one record.
            if (! catalog.getModel().contains(null, KosTerms.catalogsResource, resource)) {
                Resource catalogRecord = catalog.getModel().createResource();
                catalog.addProperty(KosTerms.hasRecord, catalogRecord);
                catalogRecord.addProperty(RDF.type, KosTerms.CatalogRecord);
                catalogRecord.addProperty(KosTerms.catalogsResource, resource);
            }
            return this;
        }

        @Override
        public KosStatefulResourceGenerator setLiteral(Property property, Object literal) {
            if (literal != null) {
                if (Literal.class.isAssignableFrom(literal.getClass())) {
                    addPendingTriple(property, (Literal) literal);
                } else if (String.class.isAssignableFrom(literal.getClass())) {
                    addPendingTriple(property, resource.getModel().createLiteral((String) literal));
                } else if (literal instanceof Integer) {
                    // An Integer gets an explicit xsd:integer datatype instead of the type Jena's
                    // default mapping would choose; checkDatatype compares exact datatype URIs, so
                    // this choice decides what passes.
                    addPendingTriple(property, resource.getModel().createTypedLiteral(literal, "http://www.w3.org/2001/XMLSchema#integer"));
                } else {
                    addPendingTriple(property, resource.getModel().createTypedLiteral(literal));
                }
            }
            return this;
        }

        @Override
        public KosStatefulResourceGenerator setReference(Property property, Object reference) {
            if (reference != null) {
                if (KosStatefulResourceGenerator.class.isAssignableFrom(reference.getClass())) {
                    // This local shadows the resource field; the last branch uses this.resource to
                    // reach the field.
                    Resource resource = ((KosStatefulResourceGenerator) reference).getWrappedResource();
                    referencedResources.add(resource);
                    addPendingTriple(property, resource);
                } else if (KosTermEnum.class.isAssignableFrom(reference.getClass())) {
                    Resource resource = ((KosTermEnum) reference).getTerm();
                    referencedResources.add(resource);
                    addPendingTriple(property, resource);
                } else if (Resource.class.isAssignableFrom(reference.getClass())) {
                    referencedResources.add((Resource) reference);
                    addPendingTriple(property, (RDFNode) reference);
                } else {
                    // Any other value, such as a String, is taken as an IRI through
                    // String.valueOf.
                    Resource resource = this.resource.getModel().createResource(String.valueOf(reference));
                    referencedResources.add(resource);
                    addPendingTriple(property, resource);
                }
            }
            return this;
        }

        public boolean checkMaxCardinality(String property, int cardinality, List<String> errors) {
            // The property IRI is resolved through the model, and an absent property counts as
            // zero. Example: a maximum of 1 with two pending values gives actual 2, which logs and
            // records "(2 > 1)" and returns false.
            int actual = pendingTriples.getOrDefault(resource.getModel().createProperty(property), Collections.emptyList()).size();
            if (actual > cardinality) {
                String errorString = "Incorrect cardinality for property " + property + "(" + actual + " > " + cardinality + ")";
                log.error(errorString);
                errors.add(errorString);
                return false;
            }
            return true;
        }

        public boolean checkDatatype(String property, String datatype, List<String> errors) {
            boolean out = true;
            List<RDFNode> nodes = pendingTriples.getOrDefault(resource.getModel().createProperty(property), Collections.emptyList());
            for (RDFNode node : nodes) {
                // Only literal targets are checked; resource targets pass whatever their type.
                // Every wrong literal is reported, not just the first.
                if (node.isLiteral() && ! node.asLiteral().getDatatypeURI().equals(datatype)) {
                    String errorString = "Incorrect datatype for target of property " + property + "(" + node.asLiteral().getDatatypeURI() + " != " + datatype + ")";
                    log.error(errorString);
                    errors.add(errorString);
                    out = false;
                }
            }
            return out;
        }

        public boolean checkMinCardinality(String property, int cardinality, List<String> errors) {
            // Example: a minimum of 1 with no pending value gives actual 0 and the message "(0 <
            // 1)". Duplicates in the list count toward the minimum.
            int actual = pendingTriples.getOrDefault(resource.getModel().createProperty(property), Collections.emptyList()).size();
            if (actual < cardinality) {
                String errorString = "Incorrect cardinality for property " + property + "(" + actual + " < " + cardinality + ")";
                log.error(errorString);
                errors.add(errorString);
                return false;
            }
            return true;
        }
    }
}
