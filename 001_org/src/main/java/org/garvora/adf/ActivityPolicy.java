package org.garvora.adf;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 *
 * Defines the "ActivityPolicy" class. Execution properties of the activity     
 * such as timeout, should run concurrently, retry, etc.     
 * 
 *
 */
public interface ActivityPolicy extends KosStatefulResourceGenerator {
	
	/**
	 * <p>
	 * Creates a retry literal <code>retry</code>       
	 * </p>
	 * <p>
	 * ADF retry is of type integer and is the number of retry attempts before the 
	 * resource is declared "failed".       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>BigInteger</code> that will be used
	 *                as value of the literal <code>retry</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retry (BigInteger literal) {
		// The cast is needed because setLiteral is declared on the parent generator type; it holds
		// only while the implementing object is itself an ActivityPolicy.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retry, literal);
	}

	/**
	 * <p>
	 * Creates a retry literal <code>retry</code>       
	 * </p>
	 * <p>
	 * ADF retry is of type integer and is the number of retry attempts before the 
	 * resource is declared "failed".       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Integer</code> that will be used
	 *                as value of the literal <code>retry</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retry (Integer literal) {
		// Same target property as the BigInteger overload; only the Java type handed to setLiteral
		// differs, and the validator later expects an xsd:integer datatype.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retry, literal);
	}


	/**
	 * <p>
	 * Creates a retry literal <code>retry</code>       
	 * </p>
	 * <p>
	 * ADF retry is of type integer and is the number of retry attempts before the 
	 * resource is declared "failed".       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>retry</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retry (Literal literal) {
		// A ready-made Literal is passed through as is, so its datatype is whatever the caller
		// gave it and can fail the integer check in validate.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retry, literal);
	}

	/**
	 * <p>
	 * Creates a retry literal <code>retry</code>       
	 * </p>
	 * <p>
	 * ADF retry is of type integer and is the number of retry attempts before the 
	 * resource is declared "failed".       
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>retry</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retry (Iterable literals) {
		// Each element becomes its own retry value rather than replacing the previous one; an
		// empty Iterable adds nothing and a null Iterable throws here.
		literals.forEach (lit -> setLiteral(AdfKosTerms.retry, lit));
		// Returns this without a cast, so chaining works even though setLiteral's own return value
		// is ignored.
		return this;
	}

	/**
	 * <p>
	 * Creates a retry literal <code>retry</code>       
	 * </p>
	 * <p>
	 * ADF retry is of type integer and is the number of retry attempts before the 
	 * resource is declared "failed".       
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>retry</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retry (Supplier supplier) {
		// Any failure of the supplier or of setLiteral is swallowed, so the property is silently
		// left unset and the call still chains.
		try {
			setLiteral(AdfKosTerms.retry, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			// A null from the supplier that makes setLiteral throw ends up here with no value
			// written.
			return this;
		} catch (Throwable t) {
			// Catching Throwable also hides errors such as out-of-memory; callers get no signal
			// that retry was not set.
			return this;
		}
	}


	
	/**
	 * <p>
	 * Creates a retryIntervalInSeconds literal <code>retryIntervalInSeconds</code>       
	 * </p>
	 * <p>
	 * ADF retryIntervalInSeconds is of type integer and is the delay between retry 
	 * attempts specified in seconds.       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>BigInteger</code> that will be used
	 *                as value of the literal <code>retryIntervalInSeconds</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retryIntervalInSeconds (BigInteger literal) {
		// Sets the retryIntervalInSeconds property; the cast relies on this object being an
		// ActivityPolicy.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retryIntervalInSeconds, literal);
	}

	/**
	 * <p>
	 * Creates a retryIntervalInSeconds literal <code>retryIntervalInSeconds</code>       
	 * </p>
	 * <p>
	 * ADF retryIntervalInSeconds is of type integer and is the delay between retry 
	 * attempts specified in seconds.       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Integer</code> that will be used
	 *                as value of the literal <code>retryIntervalInSeconds</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retryIntervalInSeconds (Integer literal) {
		// Same property as the BigInteger overload; validate checks it against xsd:integer.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retryIntervalInSeconds, literal);
	}


	/**
	 * <p>
	 * Creates a retryIntervalInSeconds literal <code>retryIntervalInSeconds</code>       
	 * </p>
	 * <p>
	 * ADF retryIntervalInSeconds is of type integer and is the delay between retry 
	 * attempts specified in seconds.       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>retryIntervalInSeconds</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retryIntervalInSeconds (Literal literal) {
		// The Literal's datatype is kept as supplied and is only checked later by validate.
		return (ActivityPolicy) setLiteral(AdfKosTerms.retryIntervalInSeconds, literal);
	}

	/**
	 * <p>
	 * Creates a retryIntervalInSeconds literal <code>retryIntervalInSeconds</code>       
	 * </p>
	 * <p>
	 * ADF retryIntervalInSeconds is of type integer and is the delay between retry 
	 * attempts specified in seconds.       
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>retryIntervalInSeconds</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retryIntervalInSeconds (Iterable literals) {
		// Adds one value per element in iteration order; an empty Iterable leaves the property
		// untouched.
		literals.forEach (lit -> setLiteral(AdfKosTerms.retryIntervalInSeconds, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a retryIntervalInSeconds literal <code>retryIntervalInSeconds</code>       
	 * </p>
	 * <p>
	 * ADF retryIntervalInSeconds is of type integer and is the delay between retry 
	 * attempts specified in seconds.       
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>retryIntervalInSeconds</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy retryIntervalInSeconds (Supplier supplier) {
		// Every exception from the supplier or setLiteral is discarded and the object is returned
		// unchanged.
		try {
			setLiteral(AdfKosTerms.retryIntervalInSeconds, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
	/**
	 * <p>
	 * Creates a secureInput literal <code>secureInput</code>       
	 * </p>
	 * <p>
	 * ADF secureInput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, inputs are not captured in any logging.       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Boolean</code> that will be used
	 *                as value of the literal <code>secureInput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureInput (Boolean literal) {
		// Sets secureInput; validate expects an xsd:boolean value here.
		return (ActivityPolicy) setLiteral(AdfKosTerms.secureInput, literal);
	}


	/**
	 * <p>
	 * Creates a secureInput literal <code>secureInput</code>       
	 * </p>
	 * <p>
	 * ADF secureInput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, inputs are not captured in any logging.       
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>secureInput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureInput (Literal literal) {
		// A Literal of another datatype is accepted now and only rejected when validate runs.
		return (ActivityPolicy) setLiteral(AdfKosTerms.secureInput, literal);
	}

	/**
	 * <p>
	 * Creates a secureInput literal <code>secureInput</code>       
	 * </p>
	 * <p>
	 * ADF secureInput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, inputs are not captured in any logging.       
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>secureInput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureInput (Iterable literals) {
		// Each element is added as a separate secureInput value, so several booleans can end up on
		// one resource.
		literals.forEach (lit -> setLiteral(AdfKosTerms.secureInput, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a secureInput literal <code>secureInput</code>       
	 * </p>
	 * <p>
	 * ADF secureInput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, inputs are not captured in any logging.       
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>secureInput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureInput (Supplier supplier) {
		// Failures are swallowed, leaving secureInput unset without any error.
		try {
			setLiteral(AdfKosTerms.secureInput, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
	/**
	 * <p>
	 * Creates a secureOutput literal <code>secureOutput</code>       
	 * </p>
	 * <p>
	 * ADF secureOutput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, outputs are not captured in any logging.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Boolean</code> that will be used
	 *                as value of the literal <code>secureOutput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureOutput (Boolean literal) {
		// Sets secureOutput; validate expects an xsd:boolean value here.
		return (ActivityPolicy) setLiteral(AdfKosTerms.secureOutput, literal);
	}


	/**
	 * <p>
	 * Creates a secureOutput literal <code>secureOutput</code>       
	 * </p>
	 * <p>
	 * ADF secureOutput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, outputs are not captured in any logging.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>secureOutput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureOutput (Literal literal) {
		// The Literal is stored with its own datatype, checked only by validate.
		return (ActivityPolicy) setLiteral(AdfKosTerms.secureOutput, literal);
	}

	/**
	 * <p>
	 * Creates a secureOutput literal <code>secureOutput</code>       
	 * </p>
	 * <p>
	 * ADF secureOutput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, outputs are not captured in any logging.  
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>secureOutput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureOutput (Iterable literals) {
		// One value per element; an empty Iterable adds nothing.
		literals.forEach (lit -> setLiteral(AdfKosTerms.secureOutput, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a secureOutput literal <code>secureOutput</code>       
	 * </p>
	 * <p>
	 * ADF secureOutput is of type boolean and when set to true, under monitoring tab 
	 * of ADF, outputs are not captured in any logging.  
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>secureOutput</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy secureOutput (Supplier supplier) {
		// Any exception is discarded and the object returned unchanged.
		try {
			setLiteral(AdfKosTerms.secureOutput, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
	/**
	 * <p>
	 * Creates a timeout literal <code>timeout</code>       
	 * </p>
	 * <p>
	 * ADF timeout is of type string and is the timeout for the activity to run.
	 * </p>
	 * 
	 * 
	 * @param literal a <code>String</code> that will be used
	 *                as value of the literal <code>timeout</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy timeout (String literal) {
		// Timeout is stored as a string literal; validate expects xsd:string, so the text form is
		// not parsed here.
		return (ActivityPolicy) setLiteral(AdfKosTerms.timeout, literal);
	}


	/**
	 * <p>
	 * Creates a timeout literal <code>timeout</code>       
	 * </p>
	 * <p>
	 * ADF timeout is of type string and is the timeout for the activity to run.
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>timeout</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy timeout (Literal literal) {
		// A Literal with a non-string datatype passes here but fails validate.
		return (ActivityPolicy) setLiteral(AdfKosTerms.timeout, literal);
	}

	/**
	 * <p>
	 * Creates a timeout literal <code>timeout</code>       
	 * </p>
	 * <p>
	 * ADF timeout is of type string and is the timeout for the activity to run.
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>timeout</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy timeout (Iterable literals) {
		// Every element is added as its own timeout value.
		literals.forEach (lit -> setLiteral(AdfKosTerms.timeout, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a timeout literal <code>timeout</code>       
	 * </p>
	 * <p>
	 * ADF timeout is of type string and is the timeout for the activity to run.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>timeout</code>                   
	 * @return the current <code>ActivityPolicy</code> object    
	 */
	default ActivityPolicy timeout (Supplier supplier) {
		// Supplier or conversion failures leave timeout unset and are not reported.
		try {
			setLiteral(AdfKosTerms.timeout, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
}
