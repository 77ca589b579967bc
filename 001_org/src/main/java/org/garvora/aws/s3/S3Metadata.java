/*
 * Fluent setters for a metadata entry's key and value, each stored as a literal through setLiteral
 * under its AWSS3KosTerms property; the String, Jena Literal, Iterable and Supplier overloads all
 * return S3Metadata for chaining.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface S3Metadata extends KosStatefulResourceGenerator {


	/* -- Datatype Properties --*/

	default S3Metadata metadataKey(String literal) {
		return (S3Metadata) setLiteral(AWSS3KosTerms.metadataKey, literal);
	}

	default S3Metadata metadataKey(Literal literal) {
		return (S3Metadata) setLiteral(AWSS3KosTerms.metadataKey, literal);
	}

	default S3Metadata metadataKey(Iterable literals) {
		// Each element is passed to setLiteral in turn; an empty Iterable adds nothing.
		literals.forEach(lit -> setLiteral(AWSS3KosTerms.metadataKey, lit));
		return this;
	}

	default S3Metadata metadataKey(Supplier supplier) {
		try {
			// Unlike the reference setters in S3Bucket, this catches any Throwable as well as
			// NullPointerException, so a failing supplier or setLiteral call ends quietly and the
			// method still returns this.
			setLiteral(AWSS3KosTerms.metadataKey, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		} catch(Throwable thr) {
			// ignored
		}
		return this;
	}

	default S3Metadata metadataValue(String literal) {
		return (S3Metadata) setLiteral(AWSS3KosTerms.metadataValue, literal);
	}

	default S3Metadata metadataValue(Literal literal) {
		return (S3Metadata) setLiteral(AWSS3KosTerms.metadataValue, literal);
	}

	default S3Metadata metadataValue(Iterable literals) {
		literals.forEach(lit -> setLiteral(AWSS3KosTerms.metadataValue, lit));
		return this;
	}

	default S3Metadata metadataValue(Supplier supplier) {
		try {
			setLiteral(AWSS3KosTerms.metadataValue, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		} catch(Throwable thr) {
			// ignored
		}
		return this;
	}

}
