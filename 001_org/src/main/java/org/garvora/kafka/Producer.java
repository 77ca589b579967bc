/*
 * Fluent setters that attach sendsMessagesTo references to a producer node; every overload passes
 * the same term to the base setReference and returns a Producer, so calls chain.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Producer extends KosStatefulResourceGenerator, KafkaResource, Resource {
    public default Producer sendsMessagesTo(Partition reference) {
        return (Producer) setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }
    public default Producer sendsMessagesTo(org.apache.jena.rdf.model.Resource reference) {
        return (Producer) setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }
    public default Producer sendsMessagesTo(String reference) {
        return (Producer) setReference(KafkaKosTerms.sendsMessagesTo, reference);
    }
    /**
     * The raw Iterable yields Object elements, so each one goes to the Object-accepting
     * setReference; an empty Iterable makes no call.
     */
    public default Producer sendsMessagesTo(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.sendsMessagesTo, ref));
        return this;
    }
    /**
     * A NullPointerException is swallowed, including one from a null supplier, and this is
     * returned; other exceptions propagate to the caller.
     */
    public default Producer sendsMessagesTo(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.sendsMessagesTo, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
