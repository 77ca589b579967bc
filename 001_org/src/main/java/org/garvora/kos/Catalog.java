package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * A Catalog lists and describes CatalogRecords in the context of the KOS Metadata Profile
 * so that they may be traversed and searched for.
 *
 */
public interface Catalog extends KosStatefulResourceGenerator, Resource {
	
	/**
	 * Points to a Resource that indirectly describes a KOS document through its metadata
	 */
	public default Catalog hasRecord(CatalogRecord reference) {
	    // The cast assumes setReference returns this object. validate expects CatalogRecord values
	    // and sets no maximum, so a catalog may hold any number of records.
	    return (Catalog) setReference(KosTerms.hasRecord, reference);
	}
	
	/**
	 * Points to a Resource that indirectly describes a KOS document through its metadata
	 */
	public default Catalog hasRecord(org.apache.jena.rdf.model.Resource reference) {
	    return (Catalog) setReference(KosTerms.hasRecord, reference);
	}
	
	/**
	 * Points to a Resource that indirectly describes a KOS document through its metadata
	 */
	public default Catalog hasRecord(String reference) {
	    return (Catalog) setReference(KosTerms.hasRecord, reference);
	}
	
	/**
	 * Points to a Resource that indirectly describes a KOS document through its metadata
	 */
	public default Catalog hasRecord(Iterable references) {
	    // Each element reaches setReference as an Object, skipping the typed overloads. An empty
	    // iterable adds nothing and a null one throws NullPointerException.
	    references.forEach(ref -> this.setReference(KosTerms.hasRecord, ref));
	    return this;
	}

	/**
	* Points to a Resource that indirectly describes a KOS document through its metadata
	*/
	public default Catalog hasRecord(Supplier supplier) {
	    try {
			// Only NullPointerException is swallowed, a null supplier included; other exceptions
			// propagate.
			this.setReference(KosTerms.hasRecord, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

	/**
	 * Points to the variant of MetadataProfile being used in the particular Catalog instance
	 */
	public default Catalog usesMetadataProfile(MetadataProfile reference) {
	    // validate allows at most one metadata profile, of type MetadataProfile.
	    return (Catalog) setReference(KosTerms.usesMetadataProfile, reference);
	}
	
	/**
	 * Points to the variant of MetadataProfile being used in the particular Catalog instance
	 */
	public default Catalog usesMetadataProfile(org.apache.jena.rdf.model.Resource reference) {
	    return (Catalog) setReference(KosTerms.usesMetadataProfile, reference);
	}
	
	/**
	 * Points to the variant of MetadataProfile being used in the particular Catalog instance
	 */
	public default Catalog usesMetadataProfile(String reference) {
	    return (Catalog) setReference(KosTerms.usesMetadataProfile, reference);
	}
	
	/**
	 * Points to the variant of MetadataProfile being used in the particular Catalog instance
	 */
	public default Catalog usesMetadataProfile(Iterable references) {
	    // Several elements pass validate only if each setReference call replaces the previous
	    // profile.
	    references.forEach(ref -> this.setReference(KosTerms.usesMetadataProfile, ref));
	    return this;
	}

	/**
	* Points to the variant of MetadataProfile being used in the particular Catalog instance
	*/
	public default Catalog usesMetadataProfile(Supplier supplier) {
	    try {
			this.setReference(KosTerms.usesMetadataProfile, supplier.get());
		} catch (NullPointerException e) {
			// Do nothing if the supplier returns null.
		}
	    return this;
	}

}
