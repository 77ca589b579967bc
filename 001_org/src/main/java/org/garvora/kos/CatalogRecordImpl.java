/*
 * Concrete catalog record tied to a Jena model and an IRI, with a validate step that checks the
 * datatype of the catalogsResource property.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class CatalogRecordImpl extends KosStatefulResourceGenerator.Impl implements CatalogRecord {
	public CatalogRecordImpl(final Model model, final String iri) {
		super(model, iri, KosTerms.CatalogRecord);
	}

	@Override
	public CatalogRecord validate() throws KosValidationException {
		boolean valid = true;
		final java.util.List<String> errors = new ArrayList<>();
		// checkDatatype gets the property IRI, the expected type IRI and the shared error list. A
		// false result makes validate throw with whatever messages were collected.
		valid = valid && checkDatatype(
				"https://open-kos.org/schema/catalogsResource",
				"https://open-kos.org/schema/Resource",
				errors);
		if (!valid) {
			throw new org.garvora.KosValidationException(errors);
		}
		return this;
	}
}
