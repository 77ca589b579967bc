/*
 * Fluent setters for an S3 bucket policy. effect and principal are stored as literals through
 * setLiteral, while hasAction and hasCondition link to other resources through setReference. The
 * reference properties accept the matching Action or Condition builder, a Jena Resource, an IRI
 * string, an Iterable or a Supplier. Every overload returns a BucketPolicy for chaining.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface BucketPolicy extends KosStatefulResourceGenerator {

	
	default BucketPolicy effect(String literal) {
		 return (BucketPolicy) this.setLiteral(AWSS3KosTerms.effect, literal);
	}
	default BucketPolicy effect(Literal literal) {
		 return (BucketPolicy) this.setLiteral(AWSS3KosTerms.effect, literal);
	}
	default BucketPolicy effect(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.effect, lit));
		return this;
	}
	/**
	 * Literal Supplier overloads catch Throwable, so any exception from supplier.get() or
	 * setLiteral is swallowed and the policy is returned without the value; principal's Supplier
	 * overload works the same way.
	 */
	default BucketPolicy effect(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.effect, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

	
	default BucketPolicy principal(String literal) {
		 return (BucketPolicy) this.setLiteral(AWSS3KosTerms.principal, literal);
	}
	default BucketPolicy principal(Literal literal) {
		 return (BucketPolicy) this.setLiteral(AWSS3KosTerms.principal, literal);
	}
	default BucketPolicy principal(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.principal, lit));
		return this;
	}
	default BucketPolicy principal(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.principal, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

	
	/**
	 * Accepts the Action builder type directly, so an Action object can be linked without first
	 * turning it into a Jena resource or IRI string.
	 */
	default BucketPolicy hasAction(Action reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasAction, reference);
	}
	default BucketPolicy hasAction(Resource reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasAction, reference);
	}
	default BucketPolicy hasAction(String reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasAction, reference);
	}
	/**
	 * Each element goes to setReference on its own; an empty Iterable adds no action links.
	 */
	default BucketPolicy hasAction(Iterable references) {
		references.forEach(ref->this.setReference(AWSS3KosTerms.hasAction, ref));
		return this;
	}
	/**
	 * Reference Supplier overloads catch only NullPointerException, so other exceptions from the
	 * supplier or setReference propagate, unlike effect and principal.
	 */
	default BucketPolicy hasAction(Supplier supplier) {
		try {
			this.setReference(AWSS3KosTerms.hasAction, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

	
	default BucketPolicy hasCondition(Condition reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasCondition, reference);
	}
	default BucketPolicy hasCondition(Resource reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasCondition, reference);
	}
	default BucketPolicy hasCondition(String reference) {
		 return (BucketPolicy) this.setReference(AWSS3KosTerms.hasCondition, reference);
	}
	default BucketPolicy hasCondition(Iterable references) {
		references.forEach(ref->this.setReference(AWSS3KosTerms.hasCondition, ref));
		return this;
	}
	default BucketPolicy hasCondition(Supplier supplier) {
		try {
			this.setReference(AWSS3KosTerms.hasCondition, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

}
