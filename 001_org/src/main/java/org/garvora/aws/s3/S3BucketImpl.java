/*
 * Concrete S3Bucket that binds an IRI in a Jena model to the S3Bucket term and checks the bucket's
 * four relations against their expected types.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class S3BucketImpl extends KosStatefulResourceGenerator.Impl implements S3Bucket {

	// constructors

	public S3BucketImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.S3Bucket);
	}
	
    @Override
    public S3Bucket validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Because each step is written as valid && check, the first failing check stops the rest
        // from running, so the exception carries only what the checks up to that point added to
        // errors.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasBucketPolicy", "https://open-kos.org/ext/kos-aws-s3/BucketPolicy", errors);
        // hasBucketPolicy is the only relation here that is also given a cardinality limit, and
        // that limit is 1.
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-aws-s3/hasBucketPolicy", 1, errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasDefaultEncryption", "https://open-kos.org/ext/kos-aws-s3/S3BucketDefaultEncryption", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasObject", "https://open-kos.org/ext/kos-aws-s3/S3Object", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasVersioningState", "https://open-kos.org/ext/kos-aws-s3/S3BucketVersioningState", errors);

        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }

}
