/*
 * Wraps a resource of the given Jena model, typed as DatabaseView by the base generator, and
 * checks its SQL definition values; validate gathers check messages in one list and throws them
 * together.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseViewImpl extends KosStatefulResourceGenerator.Impl implements DatabaseView {

	public DatabaseViewImpl(Model model, String iri) {
		super(model, iri, KosTerms.DatabaseView);
	}

	@Override
	public DatabaseView validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
		//at most one definitionSql string
		valid = valid && checkDatatype("https://open-kos.org/schema/definitionSql", "http://www.w3.org/2001/XMLSchema#string", errors);
		// The && chain skips every later check once one returns false, so a bad datatype leaves
		// the cardinality unchecked.
		valid = valid && checkMaxCardinality("https://open-kos.org/schema/definitionSql", 1, errors);
		//definitionSqlDescription strings
		valid = valid && checkDatatype("https://open-kos.org/schema/definitionSqlDescription", "http://www.w3.org/2001/XMLSchema#string", errors);
		//throw results
		if (!valid) {
			throw new KosValidationException(errors);
		}
		return this;
	}


}
