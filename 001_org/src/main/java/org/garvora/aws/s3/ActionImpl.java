/*
 * Concrete S3 action: the constructor passes the model, IRI and action class term to the shared
 * base. validate checks keyword values against xsd:string, throws KosValidationException with the
 * collected messages on failure, and otherwise returns this.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ActionImpl extends KosStatefulResourceGenerator.Impl implements Action {

	public ActionImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.Action);
	}

	@Override
	public Action validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/keyword", "http://www.w3.org/2001/XMLSchema#string", errors);

		if (!valid) throw new KosValidationException(errors);
		return this;
	}

}
