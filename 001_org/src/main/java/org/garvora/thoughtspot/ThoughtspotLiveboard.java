/*
 * Adds chainable hasThoughtspotTag setters to a liveboard. Tag objects, Jena resources, strings,
 * collections and suppliers all end in the inherited setReference with one ThoughtspotKosTerms
 * property. Each returns a ThoughtspotLiveboard: the single-value forms cast the setReference
 * result, and the others return this. sqlQuery, inherited from ThoughtspotResource, returns the
 * wider type, so it ends such a chain unless its result is cast back.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

public interface ThoughtspotLiveboard extends KosStatefulResourceGenerator, ThoughtspotResource, AnalyticalResource, Resource { 
   /* ************************************************* hasThoughtspotTag ************************************************** */
	public default ThoughtspotLiveboard hasThoughtspotTag (ThoughtspotTag reference) {
		return (ThoughtspotLiveboard) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}
	public default ThoughtspotLiveboard hasThoughtspotTag (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotLiveboard) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	/**
	 * The string is handed to setReference unchanged; how it becomes a link target is up to that
	 * method.
	 */
	public default ThoughtspotLiveboard hasThoughtspotTag (String reference) {
		return (ThoughtspotLiveboard) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLiveboard hasThoughtspotTag (Iterable references) {
		// Each element, whatever its type, becomes its own setReference call, and their return
		// values are discarded.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.hasThoughtspotTag, ref));
		return ThoughtspotLiveboard.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLiveboard hasThoughtspotTag (Supplier supplier) {
		try {
                        // Only NullPointerException is caught, for example from a null supplier.
                        // Other exceptions from get() or setReference propagate.
                        setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotLiveboard.this;
	}

}
