package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 *
 * this is the data flow component for making transformations using tabular data.
 * 
 *
 */
public interface AdfDataflow extends KosStatefulResourceGenerator, AdfDataflowTransformation, AdfResource, AdfLinkedServiceClient, AzureResource, AdfActivity, Resource {
	
	/**
	 * <p>
	 * Creates a script literal <code>script</code>       
	 * </p>
	 * <p>
	 * This is the actual transformation script for the data flow.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>String</code> that will be used
	 *                as value of the literal <code>script</code>                   
	 * @return the current <code>AdfDataflow</code> object    
	 */
	default AdfDataflow script (String literal) {
		// Sets the transformation script text; validate expects xsd:string.
		return (AdfDataflow) setLiteral(AdfKosTerms.script, literal);
	}


	/**
	 * <p>
	 * Creates a script literal <code>script</code>       
	 * </p>
	 * <p>
	 * This is the actual transformation script for the data flow.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>script</code>                   
	 * @return the current <code>AdfDataflow</code> object    
	 */
	default AdfDataflow script (Literal literal) {
		// A Literal of another datatype passes here but fails validate.
		return (AdfDataflow) setLiteral(AdfKosTerms.script, literal);
	}

	/**
	 * <p>
	 * Creates a script literal <code>script</code>       
	 * </p>
	 * <p>
	 * This is the actual transformation script for the data flow.  
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>script</code>                   
	 * @return the current <code>AdfDataflow</code> object    
	 */
	default AdfDataflow script (Iterable literals) {
		// Each element is added as its own script value, so one data flow can hold several
		// scripts.
		literals.forEach (lit -> setLiteral(AdfKosTerms.script, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a script literal <code>script</code>       
	 * </p>
	 * <p>
	 * This is the actual transformation script for the data flow.  
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>script</code>                   
	 * @return the current <code>AdfDataflow</code> object    
	 */
	default AdfDataflow script (Supplier supplier) {
		// All exceptions are discarded and the data flow is returned unchanged.
		try {
			setLiteral(AdfKosTerms.script, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
}
