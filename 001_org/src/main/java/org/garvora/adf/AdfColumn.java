package org.garvora.adf;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Column;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 *
 * column definition when a specific column within a tabular structure is targeted.  
 * This includes columns referenced in a data flow.     
 * 
 *
 */
public interface AdfColumn extends KosStatefulResourceGenerator, AdfDataSource, Column, DataResource, AdfResource, TabularDataSource, AzureResource, AdfLinkedServiceClient, Resource {
	
	/**
	 * <p>
	 * Creates a columnScale literal <code>columnScale</code>       
	 * </p>
	 * <p>
	 * this is the scale of the column that is used for any mathematical operations.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>BigInteger</code> that will be used
	 *                as value of the literal <code>columnScale</code>                   
	 * @return the current <code>AdfColumn</code> object    
	 */
	default AdfColumn columnScale (BigInteger literal) {
		// Sets columnScale; validate expects an xsd:integer value.
		return (AdfColumn) setLiteral(AdfKosTerms.columnScale, literal);
	}

	/**
	 * <p>
	 * Creates a columnScale literal <code>columnScale</code>       
	 * </p>
	 * <p>
	 * this is the scale of the column that is used for any mathematical operations.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Integer</code> that will be used
	 *                as value of the literal <code>columnScale</code>                   
	 * @return the current <code>AdfColumn</code> object    
	 */
	default AdfColumn columnScale (Integer literal) {
		// Same property as the BigInteger overload, given as an Integer.
		return (AdfColumn) setLiteral(AdfKosTerms.columnScale, literal);
	}


	/**
	 * <p>
	 * Creates a columnScale literal <code>columnScale</code>       
	 * </p>
	 * <p>
	 * this is the scale of the column that is used for any mathematical operations.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>columnScale</code>                   
	 * @return the current <code>AdfColumn</code> object    
	 */
	default AdfColumn columnScale (Literal literal) {
		// The Literal keeps its own datatype until validate runs.
		return (AdfColumn) setLiteral(AdfKosTerms.columnScale, literal);
	}

	/**
	 * <p>
	 * Creates a columnScale literal <code>columnScale</code>       
	 * </p>
	 * <p>
	 * this is the scale of the column that is used for any mathematical operations.  
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>columnScale</code>                   
	 * @return the current <code>AdfColumn</code> object    
	 */
	default AdfColumn columnScale (Iterable literals) {
		// Each element is added as a separate columnScale value; an empty Iterable adds nothing.
		literals.forEach (lit -> setLiteral(AdfKosTerms.columnScale, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a columnScale literal <code>columnScale</code>       
	 * </p>
	 * <p>
	 * this is the scale of the column that is used for any mathematical operations.  
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>columnScale</code>                   
	 * @return the current <code>AdfColumn</code> object    
	 */
	default AdfColumn columnScale (Supplier supplier) {
		// Every exception from the supplier or setLiteral is discarded and the column is returned
		// unchanged.
		try {
			setLiteral(AdfKosTerms.columnScale, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
}
