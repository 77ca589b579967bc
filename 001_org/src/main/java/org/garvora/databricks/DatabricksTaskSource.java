/*
 * Declares fluent setters for the hasTaskSourceType reference of a task source. They accept an
 * enum constant, a Resource, a string, an Iterable of references or a Supplier, and pass each one
 * through setReference.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatabricksTaskSource extends KosStatefulResourceGenerator {

    // References
    
    default DatabricksTaskSource hasTaskSourceType(final DatabricksKosTerms.DatabricksTaskSourceTypeEnum reference) {
        return (DatabricksTaskSource) setReference(DatabricksKosTerms.hasTaskSourceType, reference);
    }

    default DatabricksTaskSource hasTaskSourceType(final Resource reference) {
        return (DatabricksTaskSource) setReference(DatabricksKosTerms.hasTaskSourceType, reference);
    }

    default DatabricksTaskSource hasTaskSourceType(final String reference) {
        return (DatabricksTaskSource) setReference(DatabricksKosTerms.hasTaskSourceType, reference);
    }

    /**
     * Calls setReference once per element and returns this directly, so no cast is needed. An
     * empty Iterable changes nothing.
     */
    default DatabricksTaskSource hasTaskSourceType(final Iterable references) {
        references.forEach(ref -> setReference(DatabricksKosTerms.hasTaskSourceType, ref));
        return this;
    }

    default DatabricksTaskSource hasTaskSourceType(final Supplier supplier) {
        try {
            // Only a NullPointerException is suppressed; any other failure from the supplier or
            // setReference propagates to the caller.
            setReference(DatabricksKosTerms.hasTaskSourceType, supplier.get());
        } catch (final NullPointerException ignored) {
        }
        return this;
    }
}
