/*
 * Fluent setters linking a group to its connectors and its destination. Each one writes a
 * reference through setReference under a FivetranKosTerms property and returns the group for
 * chaining. The typed, Jena Resource and string forms cast the setReference result, while the
 * Iterable and Supplier forms return this directly.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FivetranGroup extends KosStatefulResourceGenerator, Resource {

    /**
     * validate sets no cardinality limit on connectors, so this can be called once per connector
     * in the group.
     */
    default FivetranGroup hasConnector(FivetranConnector reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasConnector, reference));
    }

    default FivetranGroup hasConnector(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasConnector, reference));
    }

    default FivetranGroup hasConnector(String reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasConnector, reference));
    }

    /**
     * Each connector in the iterable becomes one setReference call, and an empty iterable makes no
     * calls.
     */
    default FivetranGroup hasConnector(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasConnector, ref));
        return this;
    }

    default FivetranGroup hasConnector(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasConnector, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }

    /**
     * validate checks hasDestination against a maximum cardinality of 1, while hasConnector has no
     * such limit.
     */
    default FivetranGroup hasDestination(FivetranDestination reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasDestination, reference));
    }

    default FivetranGroup hasDestination(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasDestination, reference));
    }

    default FivetranGroup hasDestination(String reference) {
        return ((FivetranGroup) setReference(FivetranKosTerms.hasDestination, reference));
    }

    default FivetranGroup hasDestination(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasDestination, ref));
        return this;
    }

    /**
     * A NullPointerException from the supplier or setReference is swallowed and this is returned.
     */
    default FivetranGroup hasDestination(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasDestination, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }
}
