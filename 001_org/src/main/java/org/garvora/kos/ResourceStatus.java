/*
 * Lets a status node link to one or more Disposition targets through fluent hasDisposition
 * overloads that delegate to setReference.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosResourceGenerator;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

    /**
     * A state of some resource.
     */
public interface ResourceStatus extends KosStatefulResourceGenerator {

    /**
     * The Disposition parameter type restricts the argument at compile time. The Jena and String
     * overloads accept any target.
     */
    default ResourceStatus hasDisposition(Disposition reference) {
        return (ResourceStatus)setReference(KosTerms.hasDisposition, reference);
    }

    default ResourceStatus hasDisposition(org.apache.jena.rdf.model.Resource reference) {
        return (ResourceStatus)setReference(KosTerms.hasDisposition, reference);
    }

    default ResourceStatus hasDisposition(String reference) {
        return (ResourceStatus)setReference(KosTerms.hasDisposition, reference);
    }

    default ResourceStatus hasDisposition(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasDisposition, ref));
        return this;
    }

    /**
     * Only NullPointerException, including one from a null supplier, is caught. Anything else
     * propagates, and this is returned in both the success case and the caught case.
     */
    default ResourceStatus hasDisposition(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasDisposition, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
}
