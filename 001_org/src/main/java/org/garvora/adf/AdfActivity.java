package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 *
 * this is the root class for all of the ADF pipeline activities.      
 * 
 *
 */
public interface AdfActivity extends KosStatefulResourceGenerator, AdfLinkedServiceClient, AdfResource, AzureResource, Resource {
	
	/**
	 * <p>
	 * Creates a inactivityStatus literal <code>inactivityStatus</code>       
	 * </p>
	 * <p>
	 * inactivityStatus is a string enumeration that captures what to do about 
	 * activities that don't transition to SUCCESS because of dependency.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>String</code> that will be used
	 *                as value of the literal <code>inactivityStatus</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity inactivityStatus (String literal) {
		// The cast relies on the implementing object being an AdfActivity; validate expects
		// xsd:string for this value.
		return (AdfActivity) setLiteral(AdfKosTerms.inactivityStatus, literal);
	}


	/**
	 * <p>
	 * Creates a inactivityStatus literal <code>inactivityStatus</code>       
	 * </p>
	 * <p>
	 * inactivityStatus is a string enumeration that captures what to do about 
	 * activities that don't transition to SUCCESS because of dependency.  
	 * </p>
	 * 
	 * 
	 * @param literal a <code>Literal</code> that will be used
	 *                as value of the literal <code>inactivityStatus</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity inactivityStatus (Literal literal) {
		// The Literal keeps its own datatype until validate checks it against xsd:string.
		return (AdfActivity) setLiteral(AdfKosTerms.inactivityStatus, literal);
	}

	/**
	 * <p>
	 * Creates a inactivityStatus literal <code>inactivityStatus</code>       
	 * </p>
	 * <p>
	 * inactivityStatus is a string enumeration that captures what to do about 
	 * activities that don't transition to SUCCESS because of dependency.  
	 * </p>
	 * 
	 * 
	 * @param literals an <code>Iterable</code> of <code>Literal</code> that will be used
	 *                 as values of the literal <code>inactivityStatus</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity inactivityStatus (Iterable literals) {
		// Each element is added as a separate inactivityStatus value; an empty Iterable adds
		// nothing.
		literals.forEach (lit -> setLiteral(AdfKosTerms.inactivityStatus, lit));
		return this;
	}

	/**
	 * <p>
	 * Creates a inactivityStatus literal <code>inactivityStatus</code>       
	 * </p>
	 * <p>
	 * inactivityStatus is a string enumeration that captures what to do about 
	 * activities that don't transition to SUCCESS because of dependency.  
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> providing any Java value that will be convered into a RDF literal and used
	 *                 as value of the literal <code>inactivityStatus</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity inactivityStatus (Supplier supplier) {
		// All exceptions are swallowed, so a failing supplier leaves the property unset.
		try {
			setLiteral(AdfKosTerms.inactivityStatus, supplier.get());
		    return this;
	    } catch (NullPointerException npe) {
			return this;
		} catch (Throwable t) {
			return this;
		}
	}


	
	/**
	 * <p>
	 * this is the parent reference for an ADF activity to know which pipeline it 
	 * belongs to if any.
	 * </p>
	 * 
	 * 
	 * @param reference an <code>AdfPipeline</code> object that will be used
	 *                as value of the reference <code>belongsToPipeline</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity belongsToPipeline (AdfPipeline reference) {
		// Stores a link to the pipeline resource rather than a literal value.
		return (AdfActivity) setReference(AdfKosTerms.belongsToPipeline, reference);
	}

	/**
	 * <p>
	 * this is the parent reference for an ADF activity to know which pipeline it 
	 * belongs to if any.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>belongsToPipeline</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity belongsToPipeline (org.apache.jena.rdf.model.Resource reference) {
		// Any Jena resource is accepted; validate later checks it is typed AdfPipeline.
		return (AdfActivity) setReference(AdfKosTerms.belongsToPipeline, reference);
	}

	/**
	 * <p>
	 * this is the parent reference for an ADF activity to know which pipeline it 
	 * belongs to if any.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>belongsToPipeline</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity belongsToPipeline (String reference) {
		// The string is taken as the IRI of the referenced resource.
		return (AdfActivity) setReference(AdfKosTerms.belongsToPipeline, reference);
	}

	/**
	 * <p>
	 * this is the parent reference for an ADF activity to know which pipeline it 
	 * belongs to if any.
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>belongsToPipeline</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity belongsToPipeline (Iterable references) {
		// Each element is linked separately, so an activity can end up with several pipeline
		// links.
		references.forEach (ref -> setReference(AdfKosTerms.belongsToPipeline, ref));
		return this;
	}


	/**
	 * <p>
	 * this is the parent reference for an ADF activity to know which pipeline it 
	 * belongs to if any.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>belongsToPipeline</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity belongsToPipeline (Supplier supplier) {
		// Unlike the literal setters, only NullPointerException is caught here; any other
		// exception propagates to the caller.
		try {
			setReference(AdfKosTerms.belongsToPipeline, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
	/**
	 * <p>
	 * because activities can be nested and also for data flows for everything that is 
	 * not the root activity, this is the reference of the activity that will 
	 * host/contain the current activity.
	 * </p>
	 * 
	 * 
	 * @param reference an <code>AdfActivity</code> object that will be used
	 *                as value of the reference <code>containsActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity containsActivity (AdfActivity reference) {
		// Links this activity to another activity; validate expects the target typed AdfActivity.
		return (AdfActivity) setReference(AdfKosTerms.containsActivity, reference);
	}

	/**
	 * <p>
	 * because activities can be nested and also for data flows for everything that is 
	 * not the root activity, this is the reference of the activity that will 
	 * host/contain the current activity.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>containsActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity containsActivity (org.apache.jena.rdf.model.Resource reference) {
		// The target is checked for type only when validate runs.
		return (AdfActivity) setReference(AdfKosTerms.containsActivity, reference);
	}

	/**
	 * <p>
	 * because activities can be nested and also for data flows for everything that is 
	 * not the root activity, this is the reference of the activity that will 
	 * host/contain the current activity.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>containsActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity containsActivity (String reference) {
		// The string is used as the IRI of the contained activity.
		return (AdfActivity) setReference(AdfKosTerms.containsActivity, reference);
	}

	/**
	 * <p>
	 * because activities can be nested and also for data flows for everything that is 
	 * not the root activity, this is the reference of the activity that will 
	 * host/contain the current activity.
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>containsActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity containsActivity (Iterable references) {
		// Adds one link per element in iteration order.
		references.forEach (ref -> setReference(AdfKosTerms.containsActivity, ref));
		return this;
	}


	/**
	 * <p>
	 * because activities can be nested and also for data flows for everything that is 
	 * not the root activity, this is the reference of the activity that will 
	 * host/contain the current activity.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>containsActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity containsActivity (Supplier supplier) {
		// Only NullPointerException is ignored; other failures still throw.
		try {
			setReference(AdfKosTerms.containsActivity, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
	/**
	 * <p>
	 * ADF child activities can have parent/dependency relationships to establish order 
	 * on which activity runs before the current one is executed.
	 * </p>
	 * 
	 * 
	 * @param reference an <code>AdfActivity</code> object that will be used
	 *                as value of the reference <code>dependsOnActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity dependsOnActivity (AdfActivity reference) {
		// Records one dependency; calling again adds another rather than replacing it.
		return (AdfActivity) setReference(AdfKosTerms.dependsOnActivity, reference);
	}

	/**
	 * <p>
	 * ADF child activities can have parent/dependency relationships to establish order 
	 * on which activity runs before the current one is executed.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>dependsOnActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity dependsOnActivity (org.apache.jena.rdf.model.Resource reference) {
		// The target must be typed AdfActivity to pass validate.
		return (AdfActivity) setReference(AdfKosTerms.dependsOnActivity, reference);
	}

	/**
	 * <p>
	 * ADF child activities can have parent/dependency relationships to establish order 
	 * on which activity runs before the current one is executed.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>dependsOnActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity dependsOnActivity (String reference) {
		// The string is taken as the IRI of the activity depended on.
		return (AdfActivity) setReference(AdfKosTerms.dependsOnActivity, reference);
	}

	/**
	 * <p>
	 * ADF child activities can have parent/dependency relationships to establish order 
	 * on which activity runs before the current one is executed.
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>dependsOnActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity dependsOnActivity (Iterable references) {
		// Each element becomes a separate dependency link.
		references.forEach (ref -> setReference(AdfKosTerms. dependsOnActivity, ref));
		return this;
	}


	/**
	 * <p>
	 * ADF child activities can have parent/dependency relationships to establish order 
	 * on which activity runs before the current one is executed.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>dependsOnActivity</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity dependsOnActivity (Supplier supplier) {
		// A null-related failure is ignored and no dependency is added; other exceptions
		// propagate.
		try {
			setReference(AdfKosTerms. dependsOnActivity, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
	/**
	 * <p>
	 * ADF activities can associate a key/value to the activity to allow for easy 
	 * identification by Azure Monitoring.
	 * </p>
	 * 
	 * 
	 * @param reference an <code>UserProperty</code> object that will be used
	 *                as value of the reference <code>hasUserProperty</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity hasUserProperty (UserProperty reference) {
		// Links a UserProperty resource; validate checks the target type.
		return (AdfActivity) setReference(AdfKosTerms.hasUserProperty, reference);
	}

	/**
	 * <p>
	 * ADF activities can associate a key/value to the activity to allow for easy 
	 * identification by Azure Monitoring.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>hasUserProperty</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity hasUserProperty (org.apache.jena.rdf.model.Resource reference) {
		// Any Jena resource is accepted here and checked later.
		return (AdfActivity) setReference(AdfKosTerms.hasUserProperty, reference);
	}

	/**
	 * <p>
	 * ADF activities can associate a key/value to the activity to allow for easy 
	 * identification by Azure Monitoring.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>hasUserProperty</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity hasUserProperty (String reference) {
		// The string is used as the IRI of the user property.
		return (AdfActivity) setReference(AdfKosTerms.hasUserProperty, reference);
	}

	/**
	 * <p>
	 * ADF activities can associate a key/value to the activity to allow for easy 
	 * identification by Azure Monitoring.
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>hasUserProperty</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity hasUserProperty (Iterable references) {
		// Each element is linked as a separate user property.
		references.forEach (ref -> setReference(AdfKosTerms. hasUserProperty, ref));
		return this;
	}


	/**
	 * <p>
	 * ADF activities can associate a key/value to the activity to allow for easy 
	 * identification by Azure Monitoring.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>hasUserProperty</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity hasUserProperty (Supplier supplier) {
		// Only NullPointerException is swallowed.
		try {
			setReference(AdfKosTerms. hasUserProperty, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
	/**
	 * <p>
	 * this is the reference to the activity policy governing what to do when an 
	 * activity fails and how to handle retries.
	 * </p>
	 * 
	 * 
	 * @param reference an <code>ActivityPolicy</code> object that will be used
	 *                as value of the reference <code>retryGovernedByPolicy</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity retryGovernedByPolicy (ActivityPolicy reference) {
		// Links the policy resource; validate expects the target typed ActivityPolicy.
		return (AdfActivity) setReference(AdfKosTerms.retryGovernedByPolicy, reference);
	}

	/**
	 * <p>
	 * this is the reference to the activity policy governing what to do when an 
	 * activity fails and how to handle retries.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>retryGovernedByPolicy</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity retryGovernedByPolicy (org.apache.jena.rdf.model.Resource reference) {
		// The target's type is checked only when validate runs.
		return (AdfActivity) setReference(AdfKosTerms.retryGovernedByPolicy, reference);
	}

	/**
	 * <p>
	 * this is the reference to the activity policy governing what to do when an 
	 * activity fails and how to handle retries.
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>retryGovernedByPolicy</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity retryGovernedByPolicy (String reference) {
		// The string is taken as the IRI of the policy.
		return (AdfActivity) setReference(AdfKosTerms.retryGovernedByPolicy, reference);
	}

	/**
	 * <p>
	 * this is the reference to the activity policy governing what to do when an 
	 * activity fails and how to handle retries.
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>retryGovernedByPolicy</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity retryGovernedByPolicy (Iterable references) {
		// Each element adds another policy link.
		references.forEach (ref -> setReference(AdfKosTerms. retryGovernedByPolicy, ref));
		return this;
	}


	/**
	 * <p>
	 * this is the reference to the activity policy governing what to do when an 
	 * activity fails and how to handle retries.
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>retryGovernedByPolicy</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity retryGovernedByPolicy (Supplier supplier) {
		// Only NullPointerException is ignored; other errors propagate.
		try {
			setReference(AdfKosTerms. retryGovernedByPolicy, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
	/**
	 * <p>
	 * this is the reference to a data flow to be run as a transformation.  It does not 
	 * hold the dataset since that is self container in a data flow itself (which is 
	 * written to be able to be executed independently or as a transform).
	 * </p>
	 * 
	 * 
	 * @param reference an <code>AdfDataflow</code> object that will be used
	 *                as value of the reference <code>usesDataflow</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity usesDataflow (AdfDataflow reference) {
		// Links the data flow; validate expects the target typed AdfDataflow.
		return (AdfActivity) setReference(AdfKosTerms.usesDataflow, reference);
	}

	/**
	 * <p>
	 * this is the reference to a data flow to be run as a transformation.  It does not 
	 * hold the dataset since that is self container in a data flow itself (which is 
	 * written to be able to be executed independently or as a transform).
	 * </p>
	 * 
	 * 
	 * @param reference a <code>Resource</code> object that will be used
	 *                as value of the reference <code>usesDataflow</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity usesDataflow (org.apache.jena.rdf.model.Resource reference) {
		// Any Jena resource is accepted and checked later.
		return (AdfActivity) setReference(AdfKosTerms.usesDataflow, reference);
	}

	/**
	 * <p>
	 * this is the reference to a data flow to be run as a transformation.  It does not 
	 * hold the dataset since that is self container in a data flow itself (which is 
	 * written to be able to be executed independently or as a transform).
	 * </p>
	 * 
	 * 
	 * @param reference a <code>String </code> containing the IRI for the referenced resource that will be used
	 *                as value of the reference <code>usesDataflow</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity usesDataflow (String reference) {
		// The string is used as the IRI of the data flow.
		return (AdfActivity) setReference(AdfKosTerms.usesDataflow, reference);
	}

	/**
	 * <p>
	 * this is the reference to a data flow to be run as a transformation.  It does not 
	 * hold the dataset since that is self container in a data flow itself (which is 
	 * written to be able to be executed independently or as a transform).
	 * </p>
	 * 
	 * 
	 * @param references an <code>Iterable</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>usesDataflow</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity usesDataflow (Iterable references) {
		// Each element adds a separate data flow link.
		references.forEach (ref -> setReference(AdfKosTerms. usesDataflow, ref));
		return this;
	}


	/**
	 * <p>
	 * this is the reference to a data flow to be run as a transformation.  It does not 
	 * hold the dataset since that is self container in a data flow itself (which is 
	 * written to be able to be executed independently or as a transform).
	 * </p>
	 * 
	 * 
	 * @param supplier a <code>Supplier</code> of <code>org.apache.jena.rdf.model.Resource</code> that will be used
	 *                 as values of the reference <code>usesDataflow</code>                   
	 * @return the current <code>AdfActivity</code> object    
	 */
	default AdfActivity usesDataflow (Supplier supplier) {
		// Only NullPointerException is swallowed.
		try {
			setReference(AdfKosTerms. usesDataflow, supplier.get());
	    } catch (NullPointerException e) {}
		return this;
	}



	
}
