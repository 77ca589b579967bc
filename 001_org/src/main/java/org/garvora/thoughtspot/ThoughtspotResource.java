/*
 * Declares the sqlQuery setters shared by the Thoughtspot types that extend this interface, each
 * forwarding to the inherited setLiteral under ThoughtspotKosTerms.sqlQuery. They all return
 * ThoughtspotResource. On a table, column or tag, the next chained call therefore sees only this
 * wider type and needs a cast to reach type-specific setters.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.Resource;

public interface ThoughtspotResource extends KosStatefulResourceGenerator, Resource { 
   /* ************************************************* sqlQuery ************************************************** */
	public default ThoughtspotResource sqlQuery (String literal) {
		return (ThoughtspotResource) setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
	}
	public default ThoughtspotResource sqlQuery (Literal literal) {
		return (ThoughtspotResource) setLiteral(ThoughtspotKosTerms.sqlQuery, literal);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotResource sqlQuery (Iterable literals) {
		literals.forEach(lit -> setLiteral(ThoughtspotKosTerms.sqlQuery, lit));
		return ThoughtspotResource.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotResource sqlQuery (Supplier supplier) {
		try {
                        // Nothing thrown by get() or setLiteral escapes; the query is simply not
                        // added.
                        setLiteral(ThoughtspotKosTerms.sqlQuery, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no literal to set
		} catch (Throwable e) {
			// Also ignores any invalid literals
		}
		return ThoughtspotResource.this;
	}

}
