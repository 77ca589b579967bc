/*
 * Concrete S3 condition: the constructor passes the model, IRI and condition class term to the
 * shared base, and validate checks conditionKey, conditionOperator and conditionValue against
 * xsd:string.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ConditionImpl extends KosStatefulResourceGenerator.Impl implements Condition {

	public ConditionImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.Condition);
	}

	@Override
	public Condition validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
        // Checks stop at the first false through &&. If conditionKey fails, operator and value are
        // skipped, and only the errors gathered so far go into the thrown exception.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/conditionKey", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/conditionOperator", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/conditionValue", "http://www.w3.org/2001/XMLSchema#string", errors);

		if (!valid) throw new KosValidationException(errors);
		return this;
	}

}
