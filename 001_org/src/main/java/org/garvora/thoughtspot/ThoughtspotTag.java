/*
 * Gives a tag resource fluent setters for its taggedCount literal. Each forwards to the inherited
 * setLiteral under ThoughtspotKosTerms.taggedCount and returns a ThoughtspotTag for chaining. The
 * numeric overloads take BigInteger and Integer values, and validation expects a single
 * xsd:integer.
 */
package org.garvora.thoughtspot;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.Resource;

public interface ThoughtspotTag extends KosStatefulResourceGenerator, ThoughtspotResource, Resource { 
   /* ************************************************* taggedCount ************************************************** */
	public default ThoughtspotTag taggedCount (BigInteger literal) {
		return (ThoughtspotTag) setLiteral(ThoughtspotKosTerms.taggedCount, literal);
	}
	public default ThoughtspotTag taggedCount (Integer literal) {
		// An int such as 3 boxes to Integer and selects this overload. A long or Long matches none
		// of these overloads and will not compile, so convert it first with BigInteger.valueOf.
		return (ThoughtspotTag) setLiteral(ThoughtspotKosTerms.taggedCount, literal);
	}
	public default ThoughtspotTag taggedCount (Literal literal) {
		return (ThoughtspotTag) setLiteral(ThoughtspotKosTerms.taggedCount, literal);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotTag taggedCount (Iterable literals) {
		literals.forEach(lit -> setLiteral(ThoughtspotKosTerms.taggedCount, lit));
		return ThoughtspotTag.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotTag taggedCount (Supplier supplier) {
		try {
                        // Any exception or error from get() or setLiteral is dropped, and the
                        // count is left unset by this call.
                        setLiteral(ThoughtspotKosTerms.taggedCount, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no literal to set
		} catch (Throwable e) {
			// Also ignores any invalid literals
		}
		return ThoughtspotTag.this;
	}

}
