package org.garvora.adf;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.KeyValuePair;
import org.garvora.kos.Resource;

/**
 * An individual Azure Data Factory 
 */
public interface AzureDataFactory extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource {
    
    /**
     * Whether or not public network access is allowed for the data factory. Type: string (or Expression with resultType string).
     * @param literal Supported literal string
     * @return AzureDataFactory
     */
    default AzureDataFactory publicNetworkAccess( String literal ) {
        // The cast succeeds only if setLiteral returns an object that also implements
        // AzureDataFactory; otherwise the call fails with ClassCastException.
        return (AzureDataFactory) setLiteral( AdfKosTerms.publicNetworkAccess, literal );
    }

    /**
     * Whether or not public network access is allowed for the data factory. Type: string (or Expression with resultType string).
     * @param literal A Literal that is of supported XSD type
     * @return AzureDataFactory
     */
    default AzureDataFactory publicNetworkAccess( Literal literal ) {
        // Passes the Literal through unchanged; validate() later checks it against xsd:string.
        return (AzureDataFactory) setLiteral( AdfKosTerms.publicNetworkAccess, literal );
    }

    /**
     * Whether or not public network access is allowed for the data factory. Type: string (or Expression with resultType string).
     * @param literals A sequence of Literal objects
     * @return AzureDataFactory
     */
    default AzureDataFactory publicNetworkAccess( Iterable literals ) {
        // Calls setLiteral once per element, in iteration order. An empty sequence adds nothing,
        // and a null sequence throws NullPointerException before any value is set.
        literals.forEach(lit -> setLiteral( AdfKosTerms.publicNetworkAccess, lit ));
        return this;
    }

    /**
     * Whether or not public network access is allowed for the data factory. Type: string (or Expression with resultType string).
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory publicNetworkAccess( Supplier supplier ) {
        // The supplier is called exactly once. Every Throwable is caught, so a failing supplier
        // leaves publicNetworkAccess unchanged and the chain continues.
        try {
            setLiteral( AdfKosTerms.publicNetworkAccess, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        return this;
    }

    /**
     * The version of the data factory.
     * @param literal Supported literal string
     * @return AzureDataFactory
     */
    default AzureDataFactory version( String literal ) {
        // The string is stored as given, with no format check on the version.
        return (AzureDataFactory) setLiteral( AdfKosTerms.version, literal );
    }

    /**
     * The version of the data factory.
     * @param literal A Literal that is of supported XSD type
     * @return AzureDataFactory
     */
    default AzureDataFactory version( Literal literal ) {
        return (AzureDataFactory) setLiteral( AdfKosTerms.version, literal );
    }

    /**
     * The version of the data factory.
     * @param literals A sequence of Literal objects
     * @return AzureDataFactory
     */
    default AzureDataFactory version( Iterable literals ) {
        // Same per-element loop: empty adds nothing, null throws before any value is set.
        literals.forEach(lit -> setLiteral( AdfKosTerms.version, lit ));
        return this;
    }

    /**
     * The version of the data factory.
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory version( Supplier supplier ) {
        // Every Throwable is caught here, as in the other literal suppliers.
        try {
            setLiteral( AdfKosTerms.version, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Dataflow]
     * @param reference A resource of type [Dataflow]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataflow( AdfDataflow reference ) {
        // Stored as a reference. validate() checks it against the AdfDataflow class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataflow, reference );
    }

    /**
     * Remember a resource of type [Dataflow]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Dataflow]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataflow( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataflow, reference );
    }

    /**
     * Remember the IRI of a resource of type [Dataflow]
     * @param reference A resource of type [Dataflow]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataflow( String reference ) {
        // The string is passed on as an IRI without a check that it names a Dataflow.
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataflow, reference );
    }

    /**
     * Remember resources of type [Dataflow]
     * @param references A sequence of resources of type [Dataflow]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataflow( Iterable references ) {
        // Elements are passed to setReference unchecked. An empty sequence adds nothing, and a
        // null sequence throws NullPointerException.
        references.forEach(ref -> setReference( AdfKosTerms.containsDataflow, ref ));
        return this;
    }

    /**
     * Remember resources of type [Dataflow]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataflow( Supplier supplier ) {
        // Only NullPointerException is caught for reference suppliers, so other exceptions from
        // the supplier or from setReference reach the caller. Every contains* supplier below
        // behaves the same way.
        try {
            setReference( AdfKosTerms.containsDataflow, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Dataset]
     * @param reference A resource of type [Dataset]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataset( AdfDataset reference ) {
        // Stored as a reference. validate() checks it against the AdfDataset class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataset, reference );
    }

    /**
     * Remember a resource of type [Dataset]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Dataset]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataset( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataset, reference );
    }

    /**
     * Remember the IRI of a resource of type [Dataset]
     * @param reference A resource of type [Dataset]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataset( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsDataset, reference );
    }

    /**
     * Remember resources of type [Dataset]
     * @param references A sequence of resources of type [Dataset]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataset( Iterable references ) {
        // One setReference call per element, in iteration order.
        references.forEach(ref -> setReference( AdfKosTerms.containsDataset, ref ));
        return this;
    }

    /**
     * Remember resources of type [Dataset]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsDataset( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsDataset, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Global Parameter]
     * @param reference A resource of type [Global Parameter]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsGlobalParameter( AdfGlobalParameter reference ) {
        // Stored as a reference. validate() checks it against the AdfGlobalParameter class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsGlobalParameter, reference );
    }

    /**
     * Remember a resource of type [Global Parameter]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Global Parameter]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsGlobalParameter( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsGlobalParameter, reference );
    }

    /**
     * Remember the IRI of a resource of type [Global Parameter]
     * @param reference A resource of type [Global Parameter]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsGlobalParameter( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsGlobalParameter, reference );
    }

    /**
     * Remember resources of type [Global Parameter]
     * @param references A sequence of resources of type [Global Parameter]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsGlobalParameter( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.containsGlobalParameter, ref ));
        return this;
    }

    /**
     * Remember resources of type [Global Parameter]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsGlobalParameter( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsGlobalParameter, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Integration Runtime]
     * @param reference A resource of type [Integration Runtime]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsIntegrationRuntime( AdfIntegrationRuntime reference ) {
        // Stored as a reference. validate() checks it against the AdfIntegrationRuntime class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsIntegrationRuntime, reference );
    }

    /**
     * Remember a resource of type [Integration Runtime]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Integration Runtime]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsIntegrationRuntime( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsIntegrationRuntime, reference );
    }

    /**
     * Remember the IRI of a resource of type [Integration Runtime]
     * @param reference A resource of type [Integration Runtime]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsIntegrationRuntime( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsIntegrationRuntime, reference );
    }

    /**
     * Remember resources of type [Integration Runtime]
     * @param references A sequence of resources of type [Integration Runtime]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsIntegrationRuntime( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.containsIntegrationRuntime, ref ));
        return this;
    }

    /**
     * Remember resources of type [Integration Runtime]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsIntegrationRuntime( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsIntegrationRuntime, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Linked Service]
     * @param reference A resource of type [Linked Service]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsLinkedService( AdfLinkedService reference ) {
        // Stored as a reference. validate() checks it against the AdfLinkedService class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsLinkedService, reference );
    }

    /**
     * Remember a resource of type [Linked Service]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Linked Service]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsLinkedService( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsLinkedService, reference );
    }

    /**
     * Remember the IRI of a resource of type [Linked Service]
     * @param reference A resource of type [Linked Service]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsLinkedService( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsLinkedService, reference );
    }

    /**
     * Remember resources of type [Linked Service]
     * @param references A sequence of resources of type [Linked Service]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsLinkedService( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.containsLinkedService, ref ));
        return this;
    }

    /**
     * Remember resources of type [Linked Service]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsLinkedService( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsLinkedService, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Pipeline]
     * @param reference A resource of type [Pipeline]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsPipeline( AdfPipeline reference ) {
        // Stored as a reference. validate() checks it against the AdfPipeline class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsPipeline, reference );
    }

    /**
     * Remember a resource of type [Pipeline]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Pipeline]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsPipeline( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsPipeline, reference );
    }

    /**
     * Remember the IRI of a resource of type [Pipeline]
     * @param reference A resource of type [Pipeline]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsPipeline( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsPipeline, reference );
    }

    /**
     * Remember resources of type [Pipeline]
     * @param references A sequence of resources of type [Pipeline]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsPipeline( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.containsPipeline, ref ));
        return this;
    }

    /**
     * Remember resources of type [Pipeline]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsPipeline( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsPipeline, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Trigger]
     * @param reference A resource of type [Trigger]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsTrigger( AdfTrigger reference ) {
        // Stored as a reference. validate() checks it against the AdfTrigger class.
        return (AzureDataFactory) setReference( AdfKosTerms.containsTrigger, reference );
    }

    /**
     * Remember a resource of type [Trigger]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Trigger]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsTrigger( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsTrigger, reference );
    }

    /**
     * Remember the IRI of a resource of type [Trigger]
     * @param reference A resource of type [Trigger]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsTrigger( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.containsTrigger, reference );
    }

    /**
     * Remember resources of type [Trigger]
     * @param references A sequence of resources of type [Trigger]
     * @return AzureDataFactory
     */
    default AzureDataFactory containsTrigger( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.containsTrigger, ref ));
        return this;
    }

    /**
     * Remember resources of type [Trigger]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory containsTrigger( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.containsTrigger, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Azure Repository]
     * @param reference A resource of type [Azure Repository]
     * @return AzureDataFactory
     */
    default AzureDataFactory hasRepoConfiguration( AdfRepositoryConfiguration reference ) {
        // Stored as a reference. validate() checks it against the AdfRepositoryConfiguration
        // class.
        return (AzureDataFactory) setReference( AdfKosTerms.hasRepoConfiguration, reference );
    }

    /**
     * Remember a resource of type [Azure Repository]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Azure Repository]
     * @return AzureDataFactory
     */
    default AzureDataFactory hasRepoConfiguration( org.apache.jena.rdf.model.Resource reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.hasRepoConfiguration, reference );
    }

    /**
     * Remember the IRI of a resource of type [Azure Repository]
     * @param reference A resource of type [Azure Repository]
     * @return AzureDataFactory
     */
    default AzureDataFactory hasRepoConfiguration( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.hasRepoConfiguration, reference );
    }

    /**
     * Remember resources of type [Azure Repository]
     * @param references A sequence of resources of type [Azure Repository]
     * @return AzureDataFactory
     */
    default AzureDataFactory hasRepoConfiguration( Iterable references ) {
        references.forEach(ref -> setReference( AdfKosTerms.hasRepoConfiguration, ref ));
        return this;
    }

    /**
     * Remember resources of type [Azure Repository]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    default AzureDataFactory hasRepoConfiguration( Supplier supplier ) {
        try {
            setReference( AdfKosTerms.hasRepoConfiguration, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Key-Value Pair]
     * @param reference A resource of type [Key-Value Pair]
     * @return AzureDataFactory
     */
    default AzureDataFactory hasTag( KeyValuePair reference ) {
        // This overload has no @Override, unlike the other hasTag overloads. It takes a
        // KeyValuePair and stores it under the ADF hasTag term.
        return (AzureDataFactory) setReference( AdfKosTerms.hasTag, reference );
    }

    /**
     * Remember a resource of type [Key-Value Pair]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Key-Value Pair]
     * @return AzureDataFactory
     */
    @Override
    default AzureDataFactory hasTag( org.apache.jena.rdf.model.Resource reference ) {
        // Overrides an inherited hasTag so it returns AzureDataFactory and writes the ADF hasTag
        // term.
        return (AzureDataFactory) setReference( AdfKosTerms.hasTag, reference );
    }

    /**
     * Remember the IRI of a resource of type [Key-Value Pair]
     * @param reference A resource of type [Key-Value Pair]
     * @return AzureDataFactory
     */
    @Override
    default AzureDataFactory hasTag( String reference ) {
        return (AzureDataFactory) setReference( AdfKosTerms.hasTag, reference );
    }

    /**
     * Remember resources of type [Key-Value Pair]
     * @param references A sequence of resources of type [Key-Value Pair]
     * @return AzureDataFactory
     */
    @Override
    default AzureDataFactory hasTag( Iterable references ) {
        // Per-element reference loop: empty adds nothing, null throws before any reference is set.
        references.forEach(ref -> setReference( AdfKosTerms.hasTag, ref ));
        return this;
    }

    /**
     * Remember resources of type [Key-Value Pair]
     * @param supplier A resolver function that provide values
     * @return AzureDataFactory
     */
    @Override
    default AzureDataFactory hasTag( Supplier supplier ) {
        // Only NullPointerException is caught; other exceptions from the supplier or from
        // setReference reach the caller.
        try {
            setReference( AdfKosTerms.hasTag, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

}
