/*
 * Fluent setters that describe an S3 object: a key prefix and a size stored as literals, and links
 * to S3Metadata entries stored as references. The literal properties go through setLiteral and the
 * metadata relation goes through setReference. Each has typed, Jena, Iterable and Supplier
 * overloads that return S3Object for chaining.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.File;
import org.garvora.kos.Resource;

public interface S3Object extends KosStatefulResourceGenerator, AwsResource, File, DataResource, Resource {


	/* -- Datatype Properties --*/

	default S3Object keyPrefix(String literal) {
		return (S3Object) setLiteral(AWSS3KosTerms.keyPrefix, literal);
	}

	default S3Object keyPrefix(Literal literal) {
		return (S3Object) setLiteral(AWSS3KosTerms.keyPrefix, literal);
	}

	default S3Object keyPrefix(Iterable literals) {
		literals.forEach(lit -> setLiteral(AWSS3KosTerms.keyPrefix, lit));
		return this;
	}

	default S3Object keyPrefix(Supplier supplier) {
		try {
			// Any Throwable from the supplier or from setLiteral is swallowed here, as in
			// S3Metadata, so the chain continues.
			setLiteral(AWSS3KosTerms.keyPrefix, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		} catch(Throwable thr) {
			// ignored
		}
		return this;
	}

	/**
	 * Takes a boxed Long, which matches the XML Schema long that S3ObjectImpl.validate expects for
	 * size.
	 */
	default S3Object size(Long literal) {
		return (S3Object) setLiteral(AWSS3KosTerms.size, literal);
	}

	default S3Object size(Literal literal) {
		return (S3Object) setLiteral(AWSS3KosTerms.size, literal);
	}

	default S3Object size(Iterable literals) {
		literals.forEach(lit -> setLiteral(AWSS3KosTerms.size, lit));
		return this;
	}

	default S3Object size(Supplier supplier) {
		try {
			setLiteral(AWSS3KosTerms.size, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		} catch(Throwable thr) {
			// ignored
		}
		return this;
	}

	/* -- Object Properties --*/

	default S3Object hasMetadata(S3Metadata reference) {
		return (S3Object) setReference(AWSS3KosTerms.hasMetadata, reference);
	}

	default S3Object hasMetadata(org.apache.jena.rdf.model.Resource reference) {
		return (S3Object) setReference(AWSS3KosTerms.hasMetadata, reference);
	}

	default S3Object hasMetadata(String reference) {
		return (S3Object) setReference(AWSS3KosTerms.hasMetadata, reference);
	}

	default S3Object hasMetadata(Iterable references) {
		// Several metadata entries can be linked at once, and each element becomes its own
		// setReference call.
		references.forEach(ref -> setReference(AWSS3KosTerms.hasMetadata, ref));
		return this;
	}

	default S3Object hasMetadata(Supplier supplier) {
		try {
			// Unlike the literal Supplier setters above, this catches only NullPointerException,
			// so other exceptions reach the caller.
			setReference(AWSS3KosTerms.hasMetadata, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		}
		return this;
	}

}
