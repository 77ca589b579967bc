/*
 * Fluent setters for two reference properties of a workbook: containsPage, which links pages, and
 * hasTags, which links tags. Each property has five overloads, taking a typed node, a Jena
 * Resource, a string, an Iterable or a Supplier, and all of them route through setReference. The
 * workbook also inherits the file, secure-resource and analytical-resource contracts.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

public interface SigmaWorkbook extends KosStatefulResourceGenerator, SigmaFile, SigmaSecureResource, AnalyticalResource, SigmaResource, Resource {
    /**
     * The result of setReference is cast to SigmaWorkbook, so a returned object of another type
     * would raise ClassCastException.
     */
    default SigmaWorkbook containsPage(SigmaWorkbookPage reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.containsPage, reference); }

    default SigmaWorkbook containsPage(org.apache.jena.rdf.model.Resource reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.containsPage, reference); }

    default SigmaWorkbook containsPage(String reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.containsPage, reference); }

    /**
     * Unlike the single-value overloads, this returns this directly rather than casting a result.
     * A null Iterable throws NullPointerException.
     */
    default SigmaWorkbook containsPage(Iterable references) { references.forEach(ref -> setReference(SigmaKosTerms.containsPage, ref)); return this; }

    /**
     * Only NullPointerException is caught, whether from a null supplier, from get or from
     * setReference. Other exceptions propagate to the caller.
     */
    default SigmaWorkbook containsPage(Supplier supplier) {
        try {
            setReference(SigmaKosTerms.containsPage, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }

    default SigmaWorkbook hasTags(SigmaTag reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.hasTags, reference); }

    default SigmaWorkbook hasTags(org.apache.jena.rdf.model.Resource reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.hasTags, reference); }

    default SigmaWorkbook hasTags(String reference) { return (SigmaWorkbook) setReference(SigmaKosTerms.hasTags, reference); }

    default SigmaWorkbook hasTags(Iterable references) { references.forEach(ref -> setReference(SigmaKosTerms.hasTags, ref)); return this; }

    /**
     * Same handling as containsPage: a NullPointerException is dropped silently and the workbook
     * is returned.
     */
    default SigmaWorkbook hasTags(Supplier supplier) {
        try {
            setReference(SigmaKosTerms.hasTags, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }
}
