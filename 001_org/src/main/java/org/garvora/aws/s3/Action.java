/*
 * Fluent setters for an S3 policy action, which carries only keyword literals; each overload
 * writes through setLiteral and returns an Action for chaining.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Action extends KosStatefulResourceGenerator {

	
	default Action keyword(String literal) {
		 return (Action) this.setLiteral(AWSS3KosTerms.keyword, literal);
	}
	default Action keyword(Literal literal) {
		 return (Action) this.setLiteral(AWSS3KosTerms.keyword, literal);
	}
	default Action keyword(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.keyword, lit));
		return this;
	}
	/**
	 * Catches Throwable as well as NullPointerException, so any failure in supplier.get() or
	 * setLiteral is dropped and the call still returns this.
	 */
	default Action keyword(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.keyword, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

}
