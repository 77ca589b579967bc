/*
 * Fluent setters that add reference and literal statements to a dataset resource through the base
 * generator's setReference and setLiteral. Each property has the same family of overloads: a typed
 * target, a Jena Resource or a plain string is passed straight through and the result cast back to
 * this type; an Iterable makes one call per element; a Supplier is read once and some failures are
 * swallowed. Nothing here enforces ranges or counts; those are checked only when
 * DatadotworldDatasetImpl.validate is called.
 */
package org.garvora.kos;

import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldDataset
  extends KosStatefulResourceGenerator, 
          org.garvora.kos.DatadotworldResource,
          org.garvora.kos.Resource
{
  
	
	//containsFile
	public default org.garvora.kos.DatadotworldDataset containsFile(final org.garvora.kos.DatadotworldFile reference) {
		// The cast succeeds only when setReference returns an object implementing
		// DatadotworldDataset; any other result throws ClassCastException here.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsFile, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsFile(final org.apache.jena.rdf.model.Resource reference) {
		// A Jena Resource target is passed on unchanged with no type test here; validate checks it
		// later against the DatadotworldFile range of containsFile.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsFile, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsFile(final java.lang.String reference) {
		// The string form leaves turning the text into a target to setReference; this method does
		// no parsing of its own.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsFile, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsFile(final Iterable<java.lang.String> references) {
		// One setReference call per element in iteration order, e.g. three strings give three
		// containsFile calls; an empty Iterable adds nothing and a null one throws
		// NullPointerException from forEach.
		references.forEach(ref -> setReference(DwKosTerms.containsFile, ref));
		// Returns this rather than a setReference result, so no cast is needed and the chain
		// continues on the same dataset.
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsFile(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// A null supplier, or a NullPointerException raised by get or setReference, is
			// swallowed and nothing is added; any other exception still propagates to the caller.
			setReference(DwKosTerms.containsFile, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//containsQuery
	public default org.garvora.kos.DatadotworldDataset containsQuery(final org.garvora.kos.DatadotworldQuery reference) {
		// containsQuery repeats the containsFile overloads exactly, only writing to
		// DwKosTerms.containsQuery instead.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsQuery, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsQuery(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsQuery, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsQuery(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsQuery, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsQuery(final Iterable<java.lang.String> references) {
		// As with containsFile, each query string gets its own setReference call, so duplicates in
		// the Iterable are passed on twice.
		references.forEach(ref -> setReference(DwKosTerms.containsQuery, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsQuery(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// Only NullPointerException is caught, unlike the headline and license suppliers
			// below, which catch every Throwable.
			setReference(DwKosTerms.containsQuery, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//containsSyncSource
	public default org.garvora.kos.DatadotworldDataset containsSyncSource(final org.garvora.kos.DatadotworldSyncSource reference) {
		// containsSyncSource follows the same overload pattern under
		// DwKosTerms.containsSyncSource; validate later checks its range against
		// DatadotworldSyncSource.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsSyncSource, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsSyncSource(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsSyncSource, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsSyncSource(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsSyncSource, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsSyncSource(final Iterable<java.lang.String> references) {
		references.forEach(ref -> setReference(DwKosTerms.containsSyncSource, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsSyncSource(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			setReference(DwKosTerms.containsSyncSource, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//containsTable
	public default org.garvora.kos.DatadotworldDataset containsTable(final org.garvora.kos.DatadotworldTable reference) {
		// containsTable uses the same pattern; the predicate DwKosTerms.containsTable is shared
		// with DatadotworldFile.containsTable, so both types write the same property.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsTable(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsTable(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsTable, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsTable(final Iterable<java.lang.String> references) {
		references.forEach(ref -> setReference(DwKosTerms.containsTable, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsTable(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			setReference(DwKosTerms.containsTable, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//containsView
	public default org.garvora.kos.DatadotworldDataset containsView(final org.garvora.kos.DatadotworldView reference) {
		// containsView follows the same pattern, writing DwKosTerms.containsView statements.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsView, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsView(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsView, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsView(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsView, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsView(final Iterable<java.lang.String> references) {
		references.forEach(ref -> setReference(DwKosTerms.containsView, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsView(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			setReference(DwKosTerms.containsView, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//containsVirtualGraph
	public default org.garvora.kos.DatadotworldDataset containsVirtualGraph(final org.garvora.kos.DatadotworldVirtualGraph reference) {
		// containsVirtualGraph follows the same pattern under DwKosTerms.containsVirtualGraph.
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsVirtualGraph, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsVirtualGraph(final org.apache.jena.rdf.model.Resource reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsVirtualGraph, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsVirtualGraph(final java.lang.String reference) {
		return (org.garvora.kos.DatadotworldDataset) setReference(DwKosTerms.containsVirtualGraph, reference);
	}
	
	public default org.garvora.kos.DatadotworldDataset containsVirtualGraph(final Iterable<java.lang.String> references) {
		references.forEach(ref -> setReference(DwKosTerms.containsVirtualGraph, ref));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset containsVirtualGraph(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			setReference(DwKosTerms.containsVirtualGraph, supplier.get());
		} catch (NullPointerException e) {
		}
		return this;
	}
	
	
	//headline
	public default org.garvora.kos.DatadotworldDataset headline(final java.lang.String literal) {
		// Literal setter; the String goes to setLiteral and the result is cast back like the
		// reference setters.
		return (org.garvora.kos.DatadotworldDataset)setLiteral(DwKosTerms.headline, literal);
	}
	
	public default org.garvora.kos.DatadotworldDataset headline(final org.apache.jena.rdf.model.Literal literal) {
		return (org.garvora.kos.DatadotworldDataset)setLiteral(DwKosTerms.headline, literal);
	}
	
	public default org.garvora.kos.DatadotworldDataset headline(Iterable<java.lang.String> literals) {
		// Calls setLiteral once per string in iteration order and ignores its results; validate
		// later accepts at most one headline value.
		literals.forEach(lit -> setLiteral(DwKosTerms.headline, lit));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset headline(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// Both catch clauses swallow everything, including errors thrown by the supplier
			// itself, so a failing supplier still returns this.
			setLiteral(DwKosTerms.headline, supplier.get());
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	
	
	//license
	public default org.garvora.kos.DatadotworldDataset license(final java.lang.String literal) {
		// license mirrors headline: a string literal that validate limits to one value of type
		// xsd:string.
		return (org.garvora.kos.DatadotworldDataset)setLiteral(DwKosTerms.license, literal);
	}
	
	public default org.garvora.kos.DatadotworldDataset license(final org.apache.jena.rdf.model.Literal literal) {
		return (org.garvora.kos.DatadotworldDataset)setLiteral(DwKosTerms.license, literal);
	}
	
	public default org.garvora.kos.DatadotworldDataset license(Iterable<java.lang.String> literals) {
		// Like headline, one setLiteral call per string, while validate caps license at a single
		// value.
		literals.forEach(lit -> setLiteral(DwKosTerms.license, lit));
		return this;
	}

	//supplier
	public default org.garvora.kos.DatadotworldDataset license(final java.util.function.Supplier<java.lang.String> supplier) {
		try {
			// Any Throwable from the supplier or setLiteral is dropped, and this is returned
			// either way.
			setLiteral(DwKosTerms.license, supplier.get());
		} catch (NullPointerException e) {
		} catch (Throwable e) {
		}
		return this;
	}
	
	
}
