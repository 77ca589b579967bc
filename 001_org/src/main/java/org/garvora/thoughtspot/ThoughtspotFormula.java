/*
 * Provides fluent setters for the formulaText literal of a formula resource, each delegating to
 * the inherited setLiteral under one ThoughtspotKosTerms property. The String and Literal forms
 * cast the setLiteral result, and the Iterable form adds one literal per element. The Supplier
 * form swallows every failure.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.Resource;

public interface ThoughtspotFormula extends KosStatefulResourceGenerator, ThoughtspotResource, Resource { 
   /* ************************************************* formulaText ************************************************** */
	public default ThoughtspotFormula formulaText (String literal) {
		return (ThoughtspotFormula) setLiteral(ThoughtspotKosTerms.formulaText, literal);
	}
	public default ThoughtspotFormula formulaText (Literal literal) {
		return (ThoughtspotFormula) setLiteral(ThoughtspotKosTerms.formulaText, literal);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotFormula formulaText (Iterable literals) {
		literals.forEach(lit -> setLiteral(ThoughtspotKosTerms.formulaText, lit));
		return ThoughtspotFormula.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotFormula formulaText (Supplier supplier) {
		try {
                        // Between the two catches, nothing thrown by get() or setLiteral reaches
                        // the caller, Error included, so this method always returns this.
                        setLiteral(ThoughtspotKosTerms.formulaText, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no literal to set
		} catch (Throwable e) {
			// Also ignores any invalid literals
		}
		return ThoughtspotFormula.this;
	}

}
