/*
 * Wraps one Jena resource and writes each property straight into that resource's model as soon as
 * it is set, with no buffering or validation. The constructor creates the resource from the IRI
 * and types it at once. setLiteral and setReference turn loose Java values into RDF nodes by their
 * runtime type and return the same generator, so calls can be chained.
 */
package org.garvora;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;

public interface KosResourceGenerator {
    Resource getWrappedResource();
    KosResourceGenerator setLiteral(Property property, Object literal);
    KosResourceGenerator setReference(Property property, Object reference);

    abstract class Impl implements KosResourceGenerator {
        private final Resource resource;

        /**
         * The rdf:type triple is added here, so the resource is already typed in the model before
         * any other property is set.
         */
        public Impl(Model model, String iri, Resource type) {
            resource = model.createResource(iri);
            resource.addProperty(RDF.type, type);
        }

        @Override
        public Resource getWrappedResource() {
            return resource;
        }

        @Override
        public KosResourceGenerator setLiteral(Property property, Object literal) {
            // A null value adds nothing and still returns this, so optional values can be chained
            // without checks.
            if (literal != null) {
                if (Literal.class.isAssignableFrom(literal.getClass())) {
                    resource.addProperty(property, (Literal) literal);
                } else if (String.class.isAssignableFrom(literal.getClass())) {
                    resource.addProperty(property, resource.getModel().createLiteral((String) literal));
                } else {
                    // Any other object, such as an Integer, becomes a typed literal through Jena's
                    // default Java-to-datatype mapping.
                    resource.addProperty(property, resource.getModel().createTypedLiteral(literal));
                }
            }
            return this;
        }

        @Override
        public KosResourceGenerator setReference(Property property, Object reference) {
            if (reference != null) {
                if (KosResourceGenerator.class.isAssignableFrom(reference.getClass())) {
                    resource.addProperty(property, ((KosResourceGenerator) reference).getWrappedResource());
                } else if (KosTermEnum.class.isAssignableFrom(reference.getClass())) {
                    resource.addProperty(property, ((KosTermEnum) reference).getTerm());
                } else if (Resource.class.isAssignableFrom(reference.getClass())) {
                    resource.addProperty(property, (RDFNode) reference);
                } else {
                    // Any other value is turned into an IRI with String.valueOf, so a String
                    // reference names a resource rather than becoming a literal.
                    resource.addProperty(property, resource.getModel().createResource(String.valueOf(reference)));
                }
            }
            return this;
        }
    }
}
