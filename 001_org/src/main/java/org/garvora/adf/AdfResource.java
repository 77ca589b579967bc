/*
 * Builder methods shared by ADF resources. Four string-valued properties (etag, folder, state,
 * type) are set through setLiteral, and two links are set through setReference: hasAnnotation to a
 * Tag and hasParameter to a Parameter. Every property has a typed overload whose setter result is
 * cast to AdfResource, an Iterable overload that adds one value per element, and a Supplier
 * overload evaluated once. The pipeline and repository configuration interfaces extend this one.
 * These methods return AdfResource, though, so chaining back to their own methods needs a cast.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Tag;

public interface AdfResource
  extends KosStatefulResourceGenerator, AzureResource, Resource
 {
	
	default AdfResource etag(String literal) {
		return (AdfResource) setLiteral(AdfKosTerms.etag, literal);
	};
	
	default AdfResource etag(Literal literal) {
		return (AdfResource) setLiteral(AdfKosTerms.etag, literal);
	};
	
	/**
	 * An Iterable of two etag strings yields two setLiteral calls; a null Iterable throws
	 * NullPointerException before any call is made.
	 */
	default AdfResource etag(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.etag, lit) );
		return this;
	};
	
	default AdfResource etag(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.etag, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	default AdfResource folder(String literal) {
		return (AdfResource) setLiteral(AdfKosTerms.folder, literal);
	};
	
	default AdfResource folder(Literal literal) {
		return (AdfResource) setLiteral(AdfKosTerms.folder, literal);
	};
	
	default AdfResource folder(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.folder, lit) );
		return this;
	};
	
	default AdfResource folder(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.folder, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	/**
	 * state and type follow the same pattern, and validate expects xsd:string literals for both.
	 */
	default AdfResource state(String literal) {
		return (AdfResource) setLiteral(AdfKosTerms.state, literal);
	};
	
	default AdfResource state(Literal literal) {
		return (AdfResource) setLiteral(AdfKosTerms.state, literal);
	};
	
	default AdfResource state(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.state, lit) );
		return this;
	};
	
	default AdfResource state(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.state, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	default AdfResource type(String literal) {
		return (AdfResource) setLiteral(AdfKosTerms.type, literal);
	};
	
	default AdfResource type(Literal literal) {
		return (AdfResource) setLiteral(AdfKosTerms.type, literal);
	};
	
	default AdfResource type(Iterable<?> literals) {
		literals.forEach( lit -> setLiteral(AdfKosTerms.type, lit) );
		return this;
	};
	
	default AdfResource type(Supplier supplier) {
		try {
			setLiteral(AdfKosTerms.type, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		catch (Throwable e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
	/**
	 * A Tag, a Jena Resource or a String can be given; the overload is picked at compile time from
	 * the argument's static type.
	 */
	default AdfResource hasAnnotation(Tag reference) {
		return (AdfResource) setReference(AdfKosTerms.hasAnnotation, reference);
	};
	
	default AdfResource hasAnnotation(org.apache.jena.rdf.model.Resource reference) {
		return (AdfResource) setReference(AdfKosTerms.hasAnnotation, reference);
	};
	
	default AdfResource hasAnnotation(String reference) {
		return (AdfResource) setReference(AdfKosTerms.hasAnnotation, reference);
	};
	
	/**
	 * Iterable<?> accepts any element type, and each element is passed to setReference as an
	 * Object, leaving its handling to that method.
	 */
	default AdfResource hasAnnotation(Iterable<?> references) {
		references.forEach( ref -> setReference(AdfKosTerms.hasAnnotation, ref) );
		return this;
	};
	
	/**
	 * Only NullPointerException is caught, so other failures from the supplier or setReference
	 * propagate. The literal Supplier overloads above, by contrast, ignore every Throwable.
	 */
	default AdfResource hasAnnotation(Supplier supplier) {
		try {
			setReference(AdfKosTerms.hasAnnotation, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
	/**
	 * hasParameter mirrors hasAnnotation but links to a Parameter; validate expects the kos-adf
	 * Parameter type for it.
	 */
	default AdfResource hasParameter(Parameter reference) {
		return (AdfResource) setReference(AdfKosTerms.hasParameter, reference);
	};
	
	default AdfResource hasParameter(org.apache.jena.rdf.model.Resource reference) {
		return (AdfResource) setReference(AdfKosTerms.hasParameter, reference);
	};
	
	default AdfResource hasParameter(String reference) {
		return (AdfResource) setReference(AdfKosTerms.hasParameter, reference);
	};
	
	default AdfResource hasParameter(Iterable<?> references) {
		references.forEach( ref -> setReference(AdfKosTerms.hasParameter, ref) );
		return this;
	};
	
	default AdfResource hasParameter(Supplier supplier) {
		try {
			setReference(AdfKosTerms.hasParameter, supplier.get());
		}
		catch (NullPointerException e) {
			// do nothing
		}
		return this;
	};
	
	
	
	
}
