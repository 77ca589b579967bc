/*
 * Fluent setters that attach containsDataElement references to a workbook page. Each overload
 * forwards to setReference and returns the page so calls can be chained.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

public interface SigmaWorkbookPage extends KosStatefulResourceGenerator, SigmaResource, Resource {
    default SigmaWorkbookPage containsDataElement(SigmaDataElement reference) { return (SigmaWorkbookPage) setReference(SigmaKosTerms.containsDataElement, reference); }

    default SigmaWorkbookPage containsDataElement(org.apache.jena.rdf.model.Resource reference) { return (SigmaWorkbookPage) setReference(SigmaKosTerms.containsDataElement, reference); }

    default SigmaWorkbookPage containsDataElement(String reference) { return (SigmaWorkbookPage) setReference(SigmaKosTerms.containsDataElement, reference); }

    /**
     * Elements are set one by one in iteration order. A null Iterable throws NullPointerException
     * before anything is set.
     */
    default SigmaWorkbookPage containsDataElement(Iterable references) { references.forEach(ref -> setReference(SigmaKosTerms.containsDataElement, ref)); return this; }

    /**
     * A NullPointerException from a null supplier, from get or from setReference is swallowed, and
     * other exceptions propagate.
     */
    default SigmaWorkbookPage containsDataElement(Supplier supplier) {
        try {
            setReference(SigmaKosTerms.containsDataElement, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }
}
