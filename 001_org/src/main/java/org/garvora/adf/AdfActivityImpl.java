/*
 * Binds the AdfActivity setters to a resource in a Jena model and checks what its properties hold.
 * validate pairs each property IRI with an expected type: the XSD string for inactivityStatus, and
 * a class IRI for each reference property such as belongsToPipeline or usesDataflow.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfActivityImpl extends KosStatefulResourceGenerator.Impl implements AdfActivity {
	
	public AdfActivityImpl (Model model, String iri) {
		super(model, iri, AdfKosTerms.AdfActivity);
	}
	
	
	@Override
	public AdfActivity validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		// The checks stop at the first false result via &&, so if belongsToPipeline fails,
		// usesDataflow is never checked and only the messages gathered so far reach the exception.
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/belongsToPipeline",
			"https://open-kos.org/ext/kos-adf/AdfPipeline",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/containsActivity",
			"https://open-kos.org/ext/kos-adf/AdfActivity",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/dependsOnActivity",
			"https://open-kos.org/ext/kos-adf/AdfActivity",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/hasUserProperty",
			"https://open-kos.org/ext/kos-adf/UserProperty",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/inactivityStatus",
			"http://www.w3.org/2001/XMLSchema#string",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/retryGovernedByPolicy",
			"https://open-kos.org/ext/kos-adf/ActivityPolicy",
			errors
		);
		valid = valid && checkDatatype(
			"https://open-kos.org/ext/kos-adf/usesDataflow",
			"https://open-kos.org/ext/kos-adf/AdfDataflow",
			errors
		);
		if (!valid) throw new KosValidationException (errors);
		return this;
	}
}
