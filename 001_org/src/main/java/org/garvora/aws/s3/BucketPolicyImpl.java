/*
 * Concrete bucket policy: the constructor hands the model, IRI and policy class term to the shared
 * base, and validate checks effect, hasAction, hasCondition and principal in that order.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class BucketPolicyImpl extends KosStatefulResourceGenerator.Impl implements BucketPolicy {

	public BucketPolicyImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.BucketPolicy);
	}

	@Override
	public BucketPolicy validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();
        // Short-circuit && skips the remaining checks after the first false, so a bad effect value
        // means principal is never checked. Literal properties are tested against xsd:string, and
        // reference properties against the Action and Condition class IRIs.
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/effect", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasAction", "https://open-kos.org/ext/kos-aws-s3/Action", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasCondition", "https://open-kos.org/ext/kos-aws-s3/Condition", errors);
        valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-aws-s3/principal", "http://www.w3.org/2001/XMLSchema#string", errors);

		if (!valid) throw new KosValidationException(errors);
		return this;
	}

}
