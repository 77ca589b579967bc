/*
 * Binds the AdfDataSource setters to a Jena model resource and checks its one reference property.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfDataSourceImpl extends KosStatefulResourceGenerator.Impl implements AdfDataSource {
	
	public AdfDataSourceImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.AdfDataSource);
	}
	
	
	@Override
	public AdfDataSource validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The expected type here is a class IRI from the core schema namespace rather than an XSD
		// datatype, since hasTabularDataSource points at another resource.
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/hasTabularDataSource",
			"https://open-kos.org/schema/TabularDataSource",
			errors
		);
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
