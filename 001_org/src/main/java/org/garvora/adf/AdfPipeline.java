/*
 * Fluent builder methods that attach concurrency and durationMetricPolicy literals and hasVariable
 * references to an ADF pipeline resource through the inherited setLiteral and setReference calls.
 * Every method returns this object so calls can be chained. The typed overloads cast the setter's
 * result back to AdfPipeline, while the Iterable and Supplier overloads return this directly.
 */
package org.garvora.adf;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

public interface AdfPipeline
  extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource
 {
	
	/**
	 * The cast needs setLiteral to hand back an AdfPipeline; a result of any other type fails with
	 * ClassCastException at runtime.
	 */
	default AdfPipeline concurrency(BigInteger literal) {
		return (AdfPipeline) setLiteral(AdfKosTerms.concurrency, literal);
	};
	
	default AdfPipeline concurrency(Integer literal) {
		return (AdfPipeline) setLiteral(AdfKosTerms.concurrency, literal);
	};
	
	default AdfPipeline concurrency(Literal literal) {
		return (AdfPipeline) setLiteral(AdfKosTerms.concurrency, literal);
	};
	
	/**
	 * Calls setLiteral once per element in iteration order, so a list of three numbers makes three
	 * calls. An empty Iterable adds nothing, and a null one throws NullPointerException.
	 */
	default AdfPipeline concurrency(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.concurrency, lit) );
		return this;
	};
	
	/**
	 * Any exception or error from supplier.get() or setLiteral is swallowed, so a failing supplier
	 * leaves the property unset and the chain carries on.
	 */
	default AdfPipeline concurrency(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.concurrency, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	default AdfPipeline durationMetricPolicy(String literal) {
		return (AdfPipeline) setLiteral(AdfKosTerms.durationMetricPolicy, literal);
	};
	
	default AdfPipeline durationMetricPolicy(Literal literal) {
		return (AdfPipeline) setLiteral(AdfKosTerms.durationMetricPolicy, literal);
	};
	
	default AdfPipeline durationMetricPolicy(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.durationMetricPolicy, lit) );
		return this;
	};
	
	default AdfPipeline durationMetricPolicy(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.durationMetricPolicy, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
	default AdfPipeline hasVariable(Variable reference) {
		return (AdfPipeline) setReference(AdfKosTerms.hasVariable, reference);
	};
	
	default AdfPipeline hasVariable(org.apache.jena.rdf.model.Resource reference) {
		return (AdfPipeline) setReference(AdfKosTerms.hasVariable, reference);
	};
	
	default AdfPipeline hasVariable(String reference) {
		return (AdfPipeline) setReference(AdfKosTerms.hasVariable, reference);
	};
	
	default AdfPipeline hasVariable(Iterable<?> references) {
		references.forEach( ref -> setReference(AdfKosTerms.hasVariable, ref) );
		return this;
	};
	
	/**
	 * Unlike the literal Supplier overloads, only NullPointerException is caught here; any other
	 * exception from the supplier or setReference reaches the caller.
	 */
	default AdfPipeline hasVariable(Supplier supplier) {
		try {
			setReference(AdfKosTerms.hasVariable, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
}
