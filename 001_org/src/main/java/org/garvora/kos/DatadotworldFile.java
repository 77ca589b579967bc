/*
 * Fluent setters for a file resource: a containsTable reference plus filename, mimetype and size
 * literals, all written through the base generator's setReference and setLiteral. Each property
 * offers single-value, Iterable and Supplier overloads that return this for chaining; value types
 * and counts are checked only later by DatadotworldFileImpl.validate.
 */
package org.garvora.kos;

import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldFile
  extends KosStatefulResourceGenerator,
          org.garvora.kos.DatadotworldResource,
          org.garvora.kos.Resource
{
  
	
	//containsTable
	public default org.garvora.kos.DatadotworldFile containsTable(final org.garvora.kos.DatadotworldTable reference) {
		// Cast back to this type after setReference; the predicate DwKosTerms.containsTable is the
		// same one DatadotworldDataset uses.
		return (org.garvora.kos.DatadotworldFile) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldFile containsTable(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldFile) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldFile containsTable(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldFile) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldFile containsTable(final Iterable<java.lang.String> references) {
		// One setReference call per string in order; an empty Iterable adds none.
		references.forEach(ref -> setReference(DwKosTerms.containsTable, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldFile containsTable(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// Only NullPointerException is swallowed here, so other failures from the supplier
			// propagate.
			setReference(DwKosTerms.containsTable, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//filename
	public default org.garvora.kos.DatadotworldFile filename(final java.lang.String literal) {
		// validate later accepts only one filename, typed xsd:string.
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.filename, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile filename(final org.apache.jena.rdf.model.Literal literal) {
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.filename, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile filename(Iterable<java.lang.String> literals) {
		// One setLiteral call per element; a null Iterable throws NullPointerException from
		// forEach.
		literals.forEach(lit -> setLiteral(DwKosTerms.filename, lit));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldFile filename(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// Catching Throwable means any failure, even a supplier error, is dropped and this is
			// still returned.
			setLiteral(DwKosTerms.filename, supplier.get());
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	
	
	//mimetype
	public default org.garvora.kos.DatadotworldFile mimetype(final java.lang.String literal) {
		// mimetype uses the same literal overloads as filename, also limited to one xsd:string
		// value by validate.
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.mimetype, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile mimetype(final org.apache.jena.rdf.model.Literal literal) {
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.mimetype, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile mimetype(Iterable<java.lang.String> literals) {
		literals.forEach(lit -> setLiteral(DwKosTerms.mimetype, lit));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldFile mimetype(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			setLiteral(DwKosTerms.mimetype, supplier.get());
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	
	
	//size
	public default org.garvora.kos.DatadotworldFile size(final java.math.BigInteger literal) {
		// size accepts BigInteger or Integer; validate expects the stored value to carry the
		// xsd:integer datatype and appear at most once.
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.size, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile size(final java.lang.Integer literal) {
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.size, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile size(final org.apache.jena.rdf.model.Literal literal) {
		return (org.garvora.kos.DatadotworldFile)setLiteral(DwKosTerms.size, literal);
	}
	
	public default org.garvora.kos.DatadotworldFile size(Iterable<java.lang.Integer> literals) {
		// The Iterable and Supplier forms take only Integer, so BigInteger values must go through
		// the single-value overload.
		literals.forEach(lit -> setLiteral(DwKosTerms.size, lit));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldFile size(final java.util.function.Supplier<java.lang.Integer> supplier) {
		try {
			// A null supplier, a null-related failure or any other Throwable is swallowed; this is
			// returned either way.
			setLiteral(DwKosTerms.size, supplier.get());
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	
	
}
