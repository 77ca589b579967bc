/*
 * Adds fluent setters for the hasThoughtspotTag link on an answer resource, and each one passes
 * the same ThoughtspotKosTerms property to the inherited setReference. Every overload returns a
 * ThoughtspotAnswer so calls can be chained. The single-value forms cast whatever setReference
 * returns, which succeeds only if that value is a ThoughtspotAnswer. The Iterable and Supplier
 * forms ignore that value and return this instead.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

public interface ThoughtspotAnswer extends KosStatefulResourceGenerator, ThoughtspotResource, AnalyticalResource, Resource { 
   /* ************************************************* hasThoughtspotTag ************************************************** */
	public default ThoughtspotAnswer hasThoughtspotTag (ThoughtspotTag reference) {
		return (ThoughtspotAnswer) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}
	public default ThoughtspotAnswer hasThoughtspotTag (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotAnswer) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	public default ThoughtspotAnswer hasThoughtspotTag (String reference) {
		return (ThoughtspotAnswer) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotAnswer hasThoughtspotTag (Iterable references) {
		// Each element goes to setReference in iteration order. An empty Iterable adds nothing,
		// and a null one throws NullPointerException before anything is set.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.hasThoughtspotTag, ref));
		return ThoughtspotAnswer.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotAnswer hasThoughtspotTag (Supplier supplier) {
		try {
                        // A null supplier makes get() throw NullPointerException, which is caught,
                        // so no tag is added; any other exception still reaches the caller.
                        setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotAnswer.this;
	}

}
