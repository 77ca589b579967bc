/*
 * Fluent setters that link an S3 bucket to other resources through four relations: bucket policy,
 * default encryption, contained objects and versioning state. Each relation has the same five
 * overloads (a typed value, a Jena Resource, a String, an Iterable and a Supplier), and all of
 * them pass the value to setReference under the matching AWSS3KosTerms property. Every overload
 * returns an S3Bucket so calls can be chained, and S3BucketImpl supplies the concrete class and
 * its validate method.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.FileContainer;
import org.garvora.kos.Resource;

public interface S3Bucket extends KosStatefulResourceGenerator, AwsResource, FileContainer, DataResource, Resource {


	/* -- Object Properties --*/

	default S3Bucket hasBucketPolicy(BucketPolicy reference) {
		// The result of setReference is cast back to S3Bucket so the call can be chained; the
		// typed, Resource and String overloads of every relation follow this same pattern.
		return (S3Bucket) setReference(AWSS3KosTerms.hasBucketPolicy, reference);
	}

	default S3Bucket hasBucketPolicy(org.apache.jena.rdf.model.Resource reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasBucketPolicy, reference);
	}

	default S3Bucket hasBucketPolicy(String reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasBucketPolicy, reference);
	}

	default S3Bucket hasBucketPolicy(Iterable references) {
		// Each element goes to setReference in iteration order and its result is dropped; an empty
		// Iterable sets nothing, and a null one throws NullPointerException from forEach before
		// anything is set.
		references.forEach(ref -> setReference(AWSS3KosTerms.hasBucketPolicy, ref));
		return this;
	}

	default S3Bucket hasBucketPolicy(Supplier supplier) {
		try {
			// A null supplier, or a NullPointerException from get or setReference, is caught below
			// and this is still returned, while other exceptions propagate; the later Supplier
			// overloads behave the same way.
			setReference(AWSS3KosTerms.hasBucketPolicy, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		}
		return this;
	}

	/**
	 * Takes the enum constant for the bucket's default encryption; S3BucketImpl.validate checks
	 * this relation against the S3BucketDefaultEncryption type.
	 */
	default S3Bucket hasDefaultEncryption(AWSS3KosTerms.S3BucketDefaultEncryptionEnum reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasDefaultEncryption, reference);
	}

	default S3Bucket hasDefaultEncryption(org.apache.jena.rdf.model.Resource reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasDefaultEncryption, reference);
	}

	default S3Bucket hasDefaultEncryption(String reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasDefaultEncryption, reference);
	}

	default S3Bucket hasDefaultEncryption(Iterable references) {
		references.forEach(ref -> setReference(AWSS3KosTerms.hasDefaultEncryption, ref));
		return this;
	}

	default S3Bucket hasDefaultEncryption(Supplier supplier) {
		try {
			setReference(AWSS3KosTerms.hasDefaultEncryption, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		}
		return this;
	}

	default S3Bucket hasObject(S3Object reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasObject, reference);
	}

	default S3Bucket hasObject(org.apache.jena.rdf.model.Resource reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasObject, reference);
	}

	default S3Bucket hasObject(String reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasObject, reference);
	}

	default S3Bucket hasObject(Iterable references) {
		references.forEach(ref -> setReference(AWSS3KosTerms.hasObject, ref));
		return this;
	}

	default S3Bucket hasObject(Supplier supplier) {
		try {
			setReference(AWSS3KosTerms.hasObject, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		}
		return this;
	}

	/**
	 * Versioning state has the same overload set as default encryption, with its own enum from
	 * AWSS3KosTerms.
	 */
	default S3Bucket hasVersioningState(AWSS3KosTerms.S3BucketVersioningStateEnum reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasVersioningState, reference);
	}

	default S3Bucket hasVersioningState(org.apache.jena.rdf.model.Resource reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasVersioningState, reference);
	}

	default S3Bucket hasVersioningState(String reference) {
		return (S3Bucket) setReference(AWSS3KosTerms.hasVersioningState, reference);
	}

	default S3Bucket hasVersioningState(Iterable references) {
		references.forEach(ref -> setReference(AWSS3KosTerms.hasVersioningState, ref));
		return this;
	}

	default S3Bucket hasVersioningState(Supplier supplier) {
		try {
			setReference(AWSS3KosTerms.hasVersioningState, supplier.get());
		} catch (NullPointerException e) {
			// acceptable
		}
		return this;
	}

}
