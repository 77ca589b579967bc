/*
 * Concrete S3Metadata bound to the S3Metadata term, whose validate checks that both the key and
 * the value are XML Schema strings.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class S3MetadataImpl extends KosStatefulResourceGenerator.Impl implements S3Metadata {

	// constructors

	public S3MetadataImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.S3Metadata);
	}

	// instance methods
	
	@Override
	public S3Metadata validate() throws KosValidationException {
		boolean valid = true;
		List<String> errors = new ArrayList<>();

		// The && chain skips the value check once the key check fails, and a
		// KosValidationException is then thrown with the errors collected so far.
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/metadataKey", "http://www.w3.org/2001/XMLSchema#string", errors);
		valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/metadataValue", "http://www.w3.org/2001/XMLSchema#string", errors);

		if(!valid) {
			throw new KosValidationException(errors);
		}

		return this;
	}

}
