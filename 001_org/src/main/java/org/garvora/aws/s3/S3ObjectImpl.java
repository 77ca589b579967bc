/*
 * Concrete S3Object bound to the S3Object term, whose validate checks the metadata links, key
 * prefix and size against their expected types.
 */
package org.garvora.aws.s3;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class S3ObjectImpl extends KosStatefulResourceGenerator.Impl implements S3Object {

	// constructors

	public S3ObjectImpl(Model model, String iri) {
		super(model, iri, AWSS3KosTerms.S3Object);
	}
	
    @Override
    public S3Object validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Checks run in the order metadata, key prefix, size, and the && chain stops at the first
        // failure; for example, a bad hasMetadata value means keyPrefix and size are never
        // checked.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/hasMetadata", "https://open-kos.org/ext/kos-aws-s3/S3Metadata", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/keyPrefix", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-s3/size", "http://www.w3.org/2001/XMLSchema#long", errors);

        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }

}
