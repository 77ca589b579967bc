package org.garvora.adf;

import java.util.function.Supplier;

import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 *
 * this class is for sources going into a data flow.  It does not have it's own 
 * schema information
 * 
 *
 */
public interface AdfDataSource extends KosStatefulResourceGenerator, AdfLinkedServiceClient, AdfResource, TabularDataSource, DataResource, AzureResource, Resource {
	
	/**
	 * <p>
	 * this has the schema information for the data source
	 * </p>
	 * 
	 * 
	 * @param reference a <code>TabularDataSource</code> object that will be used
	 *                as value of the reference <code>hasTabularDataSource</code>                   
	 * @return the current <code>AdfDataSource</code> object    
	 */
	default AdfDataSource hasTabularDataSource (TabularDataSource reference) {
		// Links the source to the resource holding its schema; validate expects the target typed
		// TabularDataSource.
		return (AdfDataSource) setReference(AdfKosTerms.hasTabularDataSource, reference);
	}

	/**
	 * <p>
	 * this has the schema information for the data source
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>hasTabularDataSource</code>                   
	 * @return the current <code>AdfDataSource</code> object    
	 */
	default AdfDataSource hasTabularDataSource (org.apache.jena.rdf.model.Resource reference) {
		// Any Jena resource is accepted here and type-checked later.
		return (AdfDataSource) setReference(AdfKosTerms.hasTabularDataSource, reference);
	}

	/**
	 * <p>
	 * this has the schema information for the data source
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>hasTabularDataSource</code>                   
	 * @return the current <code>AdfDataSource</code> object    
	 */
	default AdfDataSource hasTabularDataSource (String reference) {
		// The string is taken as the IRI of the tabular source.
		return (AdfDataSource) setReference(AdfKosTerms.hasTabularDataSource, reference);
	}

	/**
	 * <p>
	 * this has the schema information for the data source
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>hasTabularDataSource</code>                   
	 * @return the current <code>AdfDataSource</code> object    
	 */
	default AdfDataSource hasTabularDataSource (Iterable references) {
		// Each element adds a separate schema link.
		references.forEach (ref -> setReference(AdfKosTerms.hasTabularDataSource, ref));
		return this;
	}


	/**
	 * <p>
	 * this has the schema information for the data source
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>hasTabularDataSource</code>                   
	 * @return the current <code>AdfDataSource</code> object    
	 */
	default AdfDataSource hasTabularDataSource (Supplier supplier) {
		// Only NullPointerException is swallowed; other errors propagate.
		try {
			setReference(AdfKosTerms.hasTabularDataSource, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}


	
}
