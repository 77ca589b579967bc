/*
 * Fluent setters for an S3 policy condition, stored as three literal properties: a key, an
 * operator and a value. Each property takes a String, a Jena Literal, an Iterable of values or a
 * Supplier. Each overload writes through the inherited setLiteral and returns a Condition, so the
 * three can be chained.
 */
package org.garvora.aws.s3;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSS3KosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Condition extends KosStatefulResourceGenerator {

	
	default Condition conditionKey(String literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionKey, literal);
	}
	default Condition conditionKey(Literal literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionKey, literal);
	}
	/**
	 * Elements reach setLiteral one at a time as raw Objects; an empty Iterable writes nothing.
	 */
	default Condition conditionKey(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.conditionKey, lit));
		return this;
	}
	/**
	 * Catching Throwable means any exception from supplier.get() or setLiteral is dropped and the
	 * call still returns this; the operator and value Supplier overloads behave the same way.
	 */
	default Condition conditionKey(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.conditionKey, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

	
	default Condition conditionOperator(String literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionOperator, literal);
	}
	default Condition conditionOperator(Literal literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionOperator, literal);
	}
	default Condition conditionOperator(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.conditionOperator, lit));
		return this;
	}
	default Condition conditionOperator(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.conditionOperator, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

	
	default Condition conditionValue(String literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionValue, literal);
	}
	default Condition conditionValue(Literal literal) {
		 return (Condition) this.setLiteral(AWSS3KosTerms.conditionValue, literal);
	}
	default Condition conditionValue(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSS3KosTerms.conditionValue, lit));
		return this;
	}
	default Condition conditionValue(Supplier supplier) {
			try {
				this.setLiteral(AWSS3KosTerms.conditionValue, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

}
