/*
 * Fluent setters for a QuickSight folder resource, all default methods that write through the
 * inherited setLiteral and setReference and return a QuickSightFolder so calls can be chained.
 * Each property has a family of overloads: a single value, an Iterable applied one element at a
 * time, and a Supplier whose value is read when the method runs. folderPath stores literals, while
 * categorizedAs, containsQuicksightResource and isInSharingScopeOf store references.
 */
package org.garvora.aws.quicksight;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSQuickSightKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.Resource;

public interface QuickSightFolder extends KosStatefulResourceGenerator, AwsResource, Resource {

	default QuickSightFolder folderPath(String literal) {
		 return (QuickSightFolder) this.setLiteral(AWSQuickSightKosTerms.folderPath, literal);
	}
	default QuickSightFolder folderPath(Literal literal) {
		 return (QuickSightFolder) this.setLiteral(AWSQuickSightKosTerms.folderPath, literal);
	}
	/**
	 * Elements come from a raw Iterable and so reach setLiteral as plain Objects; an empty
	 * Iterable writes nothing and still returns this.
	 */
	default QuickSightFolder folderPath(Iterable literals) {
		literals.forEach(lit->this.setLiteral(AWSQuickSightKosTerms.folderPath, lit));
		return this;
	}
	/**
	 * Any exception from supplier.get() or setLiteral is caught and dropped, not only a
	 * NullPointerException, so a supplier that throws writes nothing and the call still returns
	 * this.
	 */
	default QuickSightFolder folderPath(Supplier supplier) {
			try {
				this.setLiteral(AWSQuickSightKosTerms.folderPath, supplier.get());
				return this;
			} catch (NullPointerException e) {
				return this;

			} catch (Throwable e) {
				return this;
			}
	}	
	

	
	default QuickSightFolder categorizedAs(AWSQuickSightKosTerms.FolderTypeEnum reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.categorizedAs, reference);
	}
	/**
	 * Written with the full Jena name because Resource in this file refers to the imported
	 * org.garvora.kos.Resource supertype.
	 */
	default QuickSightFolder categorizedAs(org.apache.jena.rdf.model.Resource reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.categorizedAs, reference);
	}
	default QuickSightFolder categorizedAs(String reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.categorizedAs, reference);
	}
	default QuickSightFolder categorizedAs(Iterable references) {
		references.forEach(ref->this.setReference(AWSQuickSightKosTerms.categorizedAs, ref));
		return this;
	}
	/**
	 * Unlike the folderPath Supplier overload, only NullPointerException is swallowed here; any
	 * other exception from the supplier or setReference propagates to the caller.
	 */
	default QuickSightFolder categorizedAs(Supplier supplier) {
		try {
			this.setReference(AWSQuickSightKosTerms.categorizedAs, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

	
	/**
	 * containsQuicksightResource has no enum overload, so callers pass a Jena resource, an IRI
	 * string, an Iterable or a Supplier.
	 */
	default QuickSightFolder containsQuicksightResource(org.apache.jena.rdf.model.Resource reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.containsQuicksightResource, reference);
	}
	default QuickSightFolder containsQuicksightResource(String reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.containsQuicksightResource, reference);
	}
	default QuickSightFolder containsQuicksightResource(Iterable references) {
		references.forEach(ref->this.setReference(AWSQuickSightKosTerms.containsQuicksightResource, ref));
		return this;
	}
	default QuickSightFolder containsQuicksightResource(Supplier supplier) {
		try {
			this.setReference(AWSQuickSightKosTerms.containsQuicksightResource, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

	
	default QuickSightFolder isInSharingScopeOf(AWSQuickSightKosTerms.FolderSharingModelEnum reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.isInSharingScopeOf, reference);
	}
	default QuickSightFolder isInSharingScopeOf(org.apache.jena.rdf.model.Resource reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.isInSharingScopeOf, reference);
	}
	default QuickSightFolder isInSharingScopeOf(String reference) {
		 return (QuickSightFolder) this.setReference(AWSQuickSightKosTerms.isInSharingScopeOf, reference);
	}
	default QuickSightFolder isInSharingScopeOf(Iterable references) {
		references.forEach(ref->this.setReference(AWSQuickSightKosTerms.isInSharingScopeOf, ref));
		return this;
	}
	default QuickSightFolder isInSharingScopeOf(Supplier supplier) {
		try {
			this.setReference(AWSQuickSightKosTerms.isInSharingScopeOf, supplier.get());
			} catch (NullPointerException e) {
				
			}
		return this;

	}
	

}
