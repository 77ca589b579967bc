/*
 * Fluent setters describing a topic node: the isInternal flag through setLiteral, key and value
 * schema lists through keysConstrainedBy and valuesConstrainedBy, and partitions through
 * segmentedInto, all returning the topic for chaining. Topic also carries the KafkaResource and
 * kos Resource contracts.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Topic extends KosStatefulResourceGenerator, KafkaResource, Resource {
    public default Topic isInternal(Boolean literal) {
        return (Topic) setLiteral(KafkaKosTerms.isInternal, literal);
    }
    /**
     * Literal is Jena's type; a Boolean goes through the overload above instead, and both hand the
     * value to setLiteral under isInternal.
     */
    public default Topic isInternal(Literal literal) {
        return (Topic) setLiteral(KafkaKosTerms.isInternal, literal);
    }
    public default Topic isInternal(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.isInternal, lit));
        return this;
    }
    /**
     * Throwable is caught as well as NullPointerException, so any failure, including a null
     * supplier, is absorbed and this is returned.
     */
    public default Topic isInternal(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.isInternal, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    /**
     * Keys and values each take a SchemaList, and the two setters differ only in the term passed
     * to setReference, so using one in place of the other links the schema list to the wrong side.
     */
    public default Topic keysConstrainedBy(SchemaList reference) {
        return (Topic) setReference(KafkaKosTerms.keysConstrainedBy, reference);
    }
    /**
     * The simple name Resource here means the kos Resource interface this type extends, so the
     * Jena resource is written out in full.
     */
    public default Topic keysConstrainedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) setReference(KafkaKosTerms.keysConstrainedBy, reference);
    }
    public default Topic keysConstrainedBy(String reference) {
        return (Topic) setReference(KafkaKosTerms.keysConstrainedBy, reference);
    }
    public default Topic keysConstrainedBy(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.keysConstrainedBy, ref));
        return this;
    }
    public default Topic keysConstrainedBy(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.keysConstrainedBy, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
    public default Topic segmentedInto(Partition reference) {
        return (Topic) setReference(KafkaKosTerms.segmentedInto, reference);
    }
    public default Topic segmentedInto(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) setReference(KafkaKosTerms.segmentedInto, reference);
    }
    public default Topic segmentedInto(String reference) {
        return (Topic) setReference(KafkaKosTerms.segmentedInto, reference);
    }
    /**
     * A topic with several partitions can pass them all at once; each element, typed Object, makes
     * its own setReference call under segmentedInto.
     */
    public default Topic segmentedInto(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.segmentedInto, ref));
        return this;
    }
    public default Topic segmentedInto(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.segmentedInto, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
    public default Topic valuesConstrainedBy(SchemaList reference) {
        return (Topic) setReference(KafkaKosTerms.valuesConstrainedBy, reference);
    }
    public default Topic valuesConstrainedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Topic) setReference(KafkaKosTerms.valuesConstrainedBy, reference);
    }
    public default Topic valuesConstrainedBy(String reference) {
        return (Topic) setReference(KafkaKosTerms.valuesConstrainedBy, reference);
    }
    public default Topic valuesConstrainedBy(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.valuesConstrainedBy, ref));
        return this;
    }
    /**
     * Only a NullPointerException is caught, so other failures from the supplier or from
     * setReference propagate, unlike the isInternal supplier.
     */
    public default Topic valuesConstrainedBy(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.valuesConstrainedBy, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
