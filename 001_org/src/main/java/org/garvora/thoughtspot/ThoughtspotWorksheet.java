/*
 * Gives a worksheet chainable setters for hasThoughtspotTag links and hasColumn links, each
 * returning a ThoughtspotWorksheet. Tag links use the ThoughtspotKosTerms property and column
 * links the core KosTerms.hasColumn property, both through the inherited setReference. The
 * single-value tag setters cast the setReference result, while the collection and supplier forms
 * return this. The inherited sqlQuery returns only ThoughtspotResource.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface ThoughtspotWorksheet extends KosStatefulResourceGenerator, ThoughtspotResource, Table, DataResource, Resource { 
   /* ************************************************* hasThoughtspotTag ************************************************** */
	public default ThoughtspotWorksheet hasThoughtspotTag (ThoughtspotTag reference) {
		return (ThoughtspotWorksheet) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}
	public default ThoughtspotWorksheet hasThoughtspotTag (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotWorksheet) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	public default ThoughtspotWorksheet hasThoughtspotTag (String reference) {
		return (ThoughtspotWorksheet) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotWorksheet hasThoughtspotTag (Iterable references) {
		// Elements are sent one by one to setReference. An empty Iterable sets nothing, and a null
		// one throws NullPointerException.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.hasThoughtspotTag, ref));
		return ThoughtspotWorksheet.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotWorksheet hasThoughtspotTag (Supplier supplier) {
		try {
                        // When a null supplier's get() throws NullPointerException, the exception
                        // is caught and no tag is added; other exceptions propagate.
                        setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotWorksheet.this;
	}

    /**
     * One column reference per element (resources or IRIs).
     */
    default ThoughtspotWorksheet hasColumn(Iterable<?> references) {
        // Two column IRIs in the list mean two setReference calls with KosTerms.hasColumn, and an
        // empty list means none. A null list throws NullPointerException before any call.
        references.forEach(ref -> setReference(KosTerms.hasColumn, ref));
        return this;
    }
}
