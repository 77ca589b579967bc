/*
 * Declares fluent setters for a task library resource: a literal taskLibraryUri value and a
 * hasLibraryType reference. Each setter accepts a string, a typed value, an Iterable or a
 * Supplier, and writes through setLiteral or setReference inherited from
 * KosStatefulResourceGenerator.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatabricksTaskLibrary extends KosStatefulResourceGenerator {
    
    default DatabricksTaskLibrary taskLibraryUri(final String literal) {
        // The cast assumes that setLiteral's result implements DatabricksTaskLibrary. If it does
        // not, a ClassCastException is thrown here.
        return (DatabricksTaskLibrary) setLiteral(DatabricksKosTerms.taskLibraryUri, literal);
    }

    default DatabricksTaskLibrary taskLibraryUri(final Literal literal) {
        return (DatabricksTaskLibrary) setLiteral(DatabricksKosTerms.taskLibraryUri, literal);
    }

    default DatabricksTaskLibrary taskLibraryUri(final Iterable literals) {
        // Each element is passed to setLiteral in iteration order. An empty Iterable changes
        // nothing and still returns this.
        literals.forEach(lit -> setLiteral(DatabricksKosTerms.taskLibraryUri, lit));
        return this;
    }
    
    default DatabricksTaskLibrary taskLibraryUri(final Supplier supplier) {
        // Any exception from the supplier or from setLiteral is swallowed, null-related or not, so
        // a throwing supplier just leaves taskLibraryUri unchanged.
        try {
            setLiteral(DatabricksKosTerms.taskLibraryUri, supplier.get());
        } catch (final NullPointerException ignored) {
        } catch (final Throwable t) {
        }
        return this;
    }

    // References
    
    default DatabricksTaskLibrary hasLibraryType(final DatabricksKosTerms.DatabricksTaskLibraryTypeEnum reference) {
        return (DatabricksTaskLibrary) setReference(DatabricksKosTerms.hasLibraryType, reference);
    }

    default DatabricksTaskLibrary hasLibraryType(final Resource reference) {
        return (DatabricksTaskLibrary) setReference(DatabricksKosTerms.hasLibraryType, reference);
    }

    default DatabricksTaskLibrary hasLibraryType(final String reference) {
        return (DatabricksTaskLibrary) setReference(DatabricksKosTerms.hasLibraryType, reference);
    }

    default DatabricksTaskLibrary hasLibraryType(final Iterable references) {
        references.forEach(ref -> setReference(DatabricksKosTerms.hasLibraryType, ref));
        return this;
    }

    default DatabricksTaskLibrary hasLibraryType(final Supplier supplier) {
        try {
            // Only NullPointerException is caught here, unlike in the literal variant. Any other
            // exception from the supplier or from setReference reaches the caller.
            setReference(DatabricksKosTerms.hasLibraryType, supplier.get());
        } catch (final NullPointerException ignored) {
        }
        return this;
    }
}
