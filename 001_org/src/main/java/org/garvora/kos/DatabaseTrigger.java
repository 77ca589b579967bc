/*
 * Fluent setters that point a database trigger at a table through the triggerOn reference. They
 * offer Table, Jena Resource, String, Iterable and Supplier overloads, and each calls setReference
 * and returns the receiver.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseTrigger extends KosStatefulResourceGenerator {

    default DatabaseTrigger triggerOn(Table reference) {
        return (DatabaseTrigger) setReference(KosTerms.triggerOn, reference);
    }

    default DatabaseTrigger triggerOn(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseTrigger) setReference(KosTerms.triggerOn, reference);
    }

    default DatabaseTrigger triggerOn(String reference) {
        return (DatabaseTrigger) setReference(KosTerms.triggerOn, reference);
    }

    /**
     * Makes one setReference call per element; an empty Iterable makes no calls.
     */
    default DatabaseTrigger triggerOn(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.triggerOn, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught; other exceptions from the supplier or setReference
     * propagate.
     */
    default DatabaseTrigger triggerOn(Supplier supplier) {
        try {
            setReference(KosTerms.triggerOn, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

}
