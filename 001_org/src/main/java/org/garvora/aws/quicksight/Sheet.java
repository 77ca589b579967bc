/*
 * Fluent setters for a sheet resource that store its content type and visual type as references
 * through the inherited setReference. Each property accepts an enum constant, a Jena Resource, a
 * String, an Iterable of values or a Supplier. Every overload returns a Sheet so settings can be
 * chained.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Sheet extends KosStatefulResourceGenerator {

	
	default Sheet hasContentType(AWSQuickSightKosTerms.SheetContentTypeEnum reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasContentType, reference);
	}
	default Sheet hasContentType(Resource reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasContentType, reference);
	}
	default Sheet hasContentType(String reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasContentType, reference);
	}
	/**
	 * Each element is passed to setReference separately as a raw Object; an empty Iterable sets
	 * nothing.
	 */
	default Sheet hasContentType(Iterable references) {
		references.forEach(ref->this.setReference(AWSQuickSightKosTerms.hasContentType, ref));
		return this;
	}
	/**
	 * Only a NullPointerException from the supplier or setReference is ignored; other exceptions
	 * reach the caller. The hasVisualType Supplier overload below behaves the same way.
	 */
	default Sheet hasContentType(Supplier supplier) {
		try {
			this.setReference(AWSQuickSightKosTerms.hasContentType, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

	
	default Sheet hasVisualType(AWSQuickSightKosTerms.SheetVisualEnum reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasVisualType, reference);
	}
	default Sheet hasVisualType(Resource reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasVisualType, reference);
	}
	default Sheet hasVisualType(String reference) {
		 return (Sheet) this.setReference(AWSQuickSightKosTerms.hasVisualType, reference);
	}
	default Sheet hasVisualType(Iterable references) {
		references.forEach(ref->this.setReference(AWSQuickSightKosTerms.hasVisualType, ref));
		return this;
	}
	default Sheet hasVisualType(Supplier supplier) {
		try {
			this.setReference(AWSQuickSightKosTerms.hasVisualType, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

}
