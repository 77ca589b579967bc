/*
 * Adds catalogsResource references to a stateful resource generator through chained calls. Each
 * overload passes its argument to setReference under the same term and differs only in the form of
 * argument it accepts.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface CatalogRecord extends KosStatefulResourceGenerator {
	default CatalogRecord catalogsResource(final Resource reference) {
		return (CatalogRecord) setReference(KosTerms.catalogsResource, reference);
	}

	// Overloads
	default CatalogRecord catalogsResource(final org.apache.jena.rdf.model.Resource reference) {
		return (CatalogRecord) setReference(KosTerms.catalogsResource, reference);
	}

	default CatalogRecord catalogsResource(final String reference) {
		return (CatalogRecord) setReference(KosTerms.catalogsResource, reference);
	}

	default CatalogRecord catalogsResource(final Iterable<?> references) {
		references.forEach(ref -> setReference(KosTerms.catalogsResource, ref));
		return this;
	}

	// Overload with Supplier
	default CatalogRecord catalogsResource(final Supplier<?> supplier) {
		// A NullPointerException from the supplier or from setReference is swallowed and this is
		// still returned, while any other exception reaches the caller.
		try {
			final Object value = supplier.get();
			setReference(KosTerms.catalogsResource, value);
		} catch (final NullPointerException e) {
		}
		return this;
	}
}
