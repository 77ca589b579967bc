/*
 * Lets an activity point at datasets. Each usesDataset overload passes an AdfDataset, a Jena
 * resource, a string, or each element of an iterable to the inherited setReference under the
 * usesDataset term, and returns the activity for chaining.
 */
package org.garvora.adf;

import java.util.function.Supplier;

import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * This type represents reference to Azure Data Factory DatasetReferencedActivity.
 * 
 */
public interface DatasetReferencedActivity extends KosStatefulResourceGenerator,
		AdfActivity,
		AdfResource,
		AdfLinkedServiceClient,
		AzureResource,
		Resource
{
	
	/**
	 * Java API for adf:usesDataset
	 */
	default DatasetReferencedActivity usesDataset(AdfDataset reference) {		return (DatasetReferencedActivity) setReference(AdfKosTerms.usesDataset, reference);	}
	default DatasetReferencedActivity usesDataset(org.apache.jena.rdf.model.Resource reference) {		return (DatasetReferencedActivity) setReference(AdfKosTerms.usesDataset, reference);	}
	default DatasetReferencedActivity usesDataset(String reference) {		return (DatasetReferencedActivity) setReference(AdfKosTerms.usesDataset, reference);	}
	default DatasetReferencedActivity usesDataset(Iterable references) { references.forEach( ref -> setReference(AdfKosTerms.usesDataset, ref)); return this;	}

	/**
	 * Unlike the literal setters in this package, this form catches only NullPointerException. A
	 * null supplier is therefore ignored, but any other exception from get or setReference reaches
	 * the caller.
	 */
	default DatasetReferencedActivity usesDataset(Supplier supplier) { try{setReference(AdfKosTerms.usesDataset, supplier.get());} catch (NullPointerException e) {}; return this;	}

	
}
