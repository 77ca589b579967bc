/*
 * Fluent setters that link an environment resource to what it provisions. Each overload records a
 * reference under the provisions property through setReference and returns the environment, so
 * calls can be chained.
 */
package org.garvora.confluent_cloud;

import java.util.function.Supplier;

import org.garvora.ConfluentCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kafka.Cluster;
import org.garvora.kos.Resource;

public interface Environment extends KosStatefulResourceGenerator, Resource {

    default Environment provisions(Cluster reference) {
        // The cast narrows the return type of setReference so that further Environment setters can
        // be chained.
        return (Environment) setReference(ConfluentCloudKosTerms.provisions, reference);
    }

    default Environment provisions(org.apache.jena.rdf.model.Resource reference) {
        return (Environment) setReference(ConfluentCloudKosTerms.provisions, reference);
    }

    default Environment provisions(String reference) {
        return (Environment) setReference(ConfluentCloudKosTerms.provisions, reference);
    }

    /**
     * Each element goes to setReference in iteration order, and an empty Iterable leaves the
     * resource unchanged.
     */
    default Environment provisions(Iterable references) {
        references.forEach(ref -> this.setReference(ConfluentCloudKosTerms.provisions, ref));
        return this;
    }

    /**
     * Only NullPointerException from supplier.get() or setReference is swallowed; any other
     * exception propagates to the caller.
     */
    default Environment provisions(Supplier supplier) {
        try {
            this.setReference(ConfluentCloudKosTerms.provisions, supplier.get());
        } catch(NullPointerException e) {};
        return this;
    }

}
