/*
 * Gives a logical column fluent setters for three properties: the isPrimaryKey literal,
 * hasThoughtspotTag links to tags, and implementedAs links to formulas. Literal setters go through
 * the inherited setLiteral and link setters through setReference, each with a ThoughtspotKosTerms
 * property. Every setter returns ThoughtspotLogicalColumn, so calls chain across these properties.
 * sqlQuery from ThoughtspotResource returns the wider type, though, and needs a cast to continue.
 * The Supplier forms differ: the literal one swallows any Throwable, while the reference ones
 * catch only NullPointerException.
 */
package org.garvora.thoughtspot;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.ThoughtspotKosTerms;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;

public interface ThoughtspotLogicalColumn extends KosStatefulResourceGenerator, ThoughtspotResource, Column, Resource, DataResource { 
   /* ************************************************* isPrimaryKey ************************************************** */
	public default ThoughtspotLogicalColumn isPrimaryKey (Boolean literal) {
		// A primitive true or false boxes to Boolean and selects this overload. The validator
		// later expects an xsd:boolean value and at most one of them.
		return (ThoughtspotLogicalColumn) setLiteral(ThoughtspotKosTerms.isPrimaryKey, literal);
	}
	public default ThoughtspotLogicalColumn isPrimaryKey (Literal literal) {
		return (ThoughtspotLogicalColumn) setLiteral(ThoughtspotKosTerms.isPrimaryKey, literal);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn isPrimaryKey (Iterable literals) {
		literals.forEach(lit -> setLiteral(ThoughtspotKosTerms.isPrimaryKey, lit));
		return ThoughtspotLogicalColumn.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn isPrimaryKey (Supplier supplier) {
		try {
                        // Any exception or error from get() or setLiteral ends here. A supplier
                        // whose get() throws therefore adds nothing, and the chain carries on.
                        setLiteral(ThoughtspotKosTerms.isPrimaryKey, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no literal to set
		} catch (Throwable e) {
			// Also ignores any invalid literals
		}
		return ThoughtspotLogicalColumn.this;
	}

   /* ************************************************* hasThoughtspotTag ************************************************** */
	public default ThoughtspotLogicalColumn hasThoughtspotTag (ThoughtspotTag reference) {
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}
	public default ThoughtspotLogicalColumn hasThoughtspotTag (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	public default ThoughtspotLogicalColumn hasThoughtspotTag (String reference) {
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.hasThoughtspotTag, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn hasThoughtspotTag (Iterable references) {
		// Elements may mix ThoughtspotTag objects, Jena resources and strings. Each is passed as
		// is to setReference, and the results are ignored.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.hasThoughtspotTag, ref));
		return ThoughtspotLogicalColumn.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn hasThoughtspotTag (Supplier supplier) {
		try {
                        // Unlike the isPrimaryKey supplier, this one catches only
                        // NullPointerException, so other exceptions from get() or setReference
                        // propagate.
                        setReference(ThoughtspotKosTerms.hasThoughtspotTag, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotLogicalColumn.this;
	}

   /* ************************************************* implementedAs ************************************************** */
	public default ThoughtspotLogicalColumn implementedAs (ThoughtspotFormula reference) {
		// The typed overload lets the compiler reject anything but a formula. The Resource and
		// String overloads accept any target, and the implementedAs datatype check in
		// ThoughtspotLogicalColumnImpl.validate() compares values with the ThoughtspotFormula
		// class IRI.
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.implementedAs, reference);
	}
	public default ThoughtspotLogicalColumn implementedAs (org.apache.jena.rdf.model.Resource reference) {
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.implementedAs, reference);
	}

	public default ThoughtspotLogicalColumn implementedAs (String reference) {
		return (ThoughtspotLogicalColumn) setReference(ThoughtspotKosTerms.implementedAs, reference);
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn implementedAs (Iterable references) {
		// An empty Iterable adds no implementedAs link; a null one throws NullPointerException
		// before anything is set.
		references.forEach(ref -> setReference(ThoughtspotKosTerms.implementedAs, ref));
		return ThoughtspotLogicalColumn.this;
	}

	@SuppressWarnings("rawtypes")
	public default ThoughtspotLogicalColumn implementedAs (Supplier supplier) {
		try {
                        // A null supplier throws inside get() and is swallowed, so this returns
                        // with no link added.
                        setReference(ThoughtspotKosTerms.implementedAs, supplier.get());
		} catch (NullPointerException e) {
			// Automatically does not set any value if there is no reference to set
		}
		return ThoughtspotLogicalColumn.this;
	}

}
