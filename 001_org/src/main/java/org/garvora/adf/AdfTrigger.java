package org.garvora.adf;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.azure.AzureResource;
import org.garvora.kos.Resource;

/**
 * An individual Azure Data Factory Trigger 
 */
public interface AdfTrigger extends KosStatefulResourceGenerator, AdfResource, AzureResource, Resource {
    
    /**
     * The date and time on which the trigger is scheduled to end. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literal Supported literal XSDDateTime as defined by {@link http://www.w3.org/2001/XMLSchema#dateTime http://www.w3.org/2001/XMLSchema#dateTime}
     * @return AdfTrigger
     */
    default AdfTrigger endTime( XSDDateTime literal ) {
        // The cast succeeds only if setLiteral returns an object that also implements AdfTrigger;
        // otherwise the call fails with ClassCastException. Each single-value overload of this
        // interface relies on this cast.
        return (AdfTrigger) setLiteral( AdfKosTerms.endTime, literal );
    }

    /**
     * The date and time on which the trigger is scheduled to end. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literal A Literal that is of supported XSD type
     * @return AdfTrigger
     */
    default AdfTrigger endTime( Literal literal ) {
        // Passes the Literal through as given, so its own datatype reaches the model; validate()
        // later checks it against xsd:dateTime.
        return (AdfTrigger) setLiteral( AdfKosTerms.endTime, literal );
    }

    /**
     * The date and time on which the trigger is scheduled to end. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literals A sequence of Literal objects
     * @return AdfTrigger
     */
    default AdfTrigger endTime( Iterable literals ) {
        // Calls setLiteral once per element, in iteration order, always on the endTime property.
        // An empty sequence adds nothing, and a null sequence throws NullPointerException before
        // any value is set. The return values of setLiteral are ignored and this trigger is
        // returned.
        literals.forEach(lit -> setLiteral( AdfKosTerms.endTime, lit ));
        return this;
    }

    /**
     * The date and time on which the trigger is scheduled to end. The value should be UTC. Type: string (or Expression with resultType string).
     * @param supplier A resolver function that provide values
     * @return AdfTrigger
     */
    default AdfTrigger endTime( Supplier supplier ) {
        // The supplier is called exactly once. Whatever it throws, including errors, is caught by
        // the clauses below, so a failing supplier leaves endTime unchanged and the chain
        // continues.
        try {
            setLiteral( AdfKosTerms.endTime, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        // Returns this trigger whether or not a value was set, so callers cannot tell from the
        // result if the supplier failed.
        return this;
    }

    /**
     * The unit of frequency at which the time interval for an execution of a pipeline should occur. Type: string (or Expression with resultType string).
     * @param literal Supported literal string
     * @return AdfTrigger
     */
    default AdfTrigger frequency( String literal ) {
        // The string is stored as given. Nothing here checks it against a set of frequency units.
        return (AdfTrigger) setLiteral( AdfKosTerms.frequency, literal );
    }

    /**
     * The unit of frequency at which the time interval for an execution of a pipeline should occur. Type: string (or Expression with resultType string).
     * @param literal A Literal that is of supported XSD type
     * @return AdfTrigger
     */
    default AdfTrigger frequency( Literal literal ) {
        return (AdfTrigger) setLiteral( AdfKosTerms.frequency, literal );
    }

    /**
     * The unit of frequency at which the time interval for an execution of a pipeline should occur. Type: string (or Expression with resultType string).
     * @param literals A sequence of Literal objects
     * @return AdfTrigger
     */
    default AdfTrigger frequency( Iterable literals ) {
        // Same per-element loop as endTime: empty adds nothing, null throws before any value is
        // set.
        literals.forEach(lit -> setLiteral( AdfKosTerms.frequency, lit ));
        return this;
    }

    /**
     * The unit of frequency at which the time interval for an execution of a pipeline should occur. Type: string (or Expression with resultType string).
     * @param supplier A resolver function that provide values
     * @return AdfTrigger
     */
    default AdfTrigger frequency( Supplier supplier ) {
        // Same as endTime: every Throwable from the supplier or from setLiteral is caught, and
        // frequency is left unchanged.
        try {
            setLiteral( AdfKosTerms.frequency, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        return this;
    }

    /**
     * The interval at which the trigger will execute in the time unit given by 'frequency'. Type: integer (or Expression with resultType integer).
     * @param literal Supported literal XSDInteger as defined by {@link http://www.w3.org/2001/XMLSchema#integer http://www.w3.org/2001/XMLSchema#integer}
     * @return AdfTrigger
     */
    default AdfTrigger interval( BigInteger literal ) {
        // BigInteger matches xsd:integer without range limits, so large intervals are kept whole.
        return (AdfTrigger) setLiteral( AdfKosTerms.interval, literal );
    }

    /**
     * The interval at which the trigger will execute in the time unit given by 'frequency'. Type: integer (or Expression with resultType integer).
     * @param literal Supported literal XSDInteger as defined by {@link http://www.w3.org/2001/XMLSchema#integer http://www.w3.org/2001/XMLSchema#integer}
     * @return AdfTrigger
     */
    default AdfTrigger interval( Integer literal ) {
        // Integer covers only the int range. Use the BigInteger overload for larger values.
        return (AdfTrigger) setLiteral( AdfKosTerms.interval, literal );
    }

    /**
     * The interval at which the trigger will execute in the time unit given by 'frequency'. Type: integer (or Expression with resultType integer).
     * @param literal A Literal that is of supported XSD type
     * @return AdfTrigger
     */
    default AdfTrigger interval( Literal literal ) {
        return (AdfTrigger) setLiteral( AdfKosTerms.interval, literal );
    }

    /**
     * The interval at which the trigger will execute in the time unit given by 'frequency'. Type: integer (or Expression with resultType integer).
     * @param literals A sequence of Literal objects
     * @return AdfTrigger
     */
    default AdfTrigger interval( Iterable literals ) {
        // One setLiteral call per element. Mixed element types reach setLiteral unchecked; only
        // validate() compares them with xsd:integer.
        literals.forEach(lit -> setLiteral( AdfKosTerms.interval, lit ));
        return this;
    }

    /**
     * The interval at which the trigger will execute in the time unit given by 'frequency'. Type: integer (or Expression with resultType integer).
     * @param supplier A resolver function that provide values
     * @return AdfTrigger
     */
    default AdfTrigger interval( Supplier supplier ) {
        // Every Throwable is caught here as well, so a supplier failure leaves interval unchanged.
        try {
            setLiteral( AdfKosTerms.interval, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        return this;
    }

    /**
     * The date and time on which the trigger is scheduled to start. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literal Supported literal XSDDateTime as defined by {@link http://www.w3.org/2001/XMLSchema#dateTime http://www.w3.org/2001/XMLSchema#dateTime}
     * @return AdfTrigger
     */
    default AdfTrigger startTime( XSDDateTime literal ) {
        // Stored under startTime. Nothing here compares it with endTime, so a start later than the
        // end is accepted.
        return (AdfTrigger) setLiteral( AdfKosTerms.startTime, literal );
    }

    /**
     * The date and time on which the trigger is scheduled to start. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literal A Literal that is of supported XSD type
     * @return AdfTrigger
     */
    default AdfTrigger startTime( Literal literal ) {
        return (AdfTrigger) setLiteral( AdfKosTerms.startTime, literal );
    }

    /**
     * The date and time on which the trigger is scheduled to start. The value should be UTC. Type: string (or Expression with resultType string).
     * @param literals A sequence of Literal objects
     * @return AdfTrigger
     */
    default AdfTrigger startTime( Iterable literals ) {
        // Per-element loop: empty adds nothing, null throws before any value is set.
        literals.forEach(lit -> setLiteral( AdfKosTerms.startTime, lit ));
        return this;
    }

    /**
     * The date and time on which the trigger is scheduled to start. The value should be UTC. Type: string (or Expression with resultType string).
     * @param supplier A resolver function that provide values
     * @return AdfTrigger
     */
    default AdfTrigger startTime( Supplier supplier ) {
        // Every Throwable is caught here as well.
        try {
            setLiteral( AdfKosTerms.startTime, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        } catch (Throwable t) {
            // Do nothing
        }
        return this;
    }

    /**
     * Remember [Trigger Event]
     * @param reference A resource of type [Trigger Event]
     * @return AdfTrigger
     */
    default AdfTrigger triggersEvent( TriggerEvent reference ) {
        // References go through setReference rather than setLiteral, so the value is stored as a
        // link to another resource.
        return (AdfTrigger) setReference( AdfKosTerms.triggersEvent, reference );
    }

    /**
     * Remember a resource of type [Trigger Event]
     * Consider using {@link org.apache.jena.rdf.model.Resource org.apache.jena.rdf.model.Resource} in preference to simple IRI references where possible
     * @param reference A resource of type [Trigger Event]
     * @return AdfTrigger
     */
    default AdfTrigger triggersEvent( org.apache.jena.rdf.model.Resource reference ) {
        return (AdfTrigger) setReference( AdfKosTerms.triggersEvent, reference );
    }

    /**
     * Remember the IRI of a resource of type [Trigger Event]
     * @param reference A resource of type [Trigger Event]
     * @return AdfTrigger
     */
    default AdfTrigger triggersEvent( String reference ) {
        // The string is passed on as an IRI reference. It is not checked here to be a well-formed
        // IRI or to name a TriggerEvent.
        return (AdfTrigger) setReference( AdfKosTerms.triggersEvent, reference );
    }

    /**
     * Remember resources of type [Trigger Event]
     * @param references A sequence of resources of type [Trigger Event]
     * @return AdfTrigger
     */
    default AdfTrigger triggersEvent( Iterable references ) {
        // Elements are passed to setReference without a type check, so each element may be a
        // resource, an IRI string or anything else setReference accepts.
        references.forEach(ref -> setReference( AdfKosTerms.triggersEvent, ref ));
        return this;
    }

    /**
     * Remember resources of type [Trigger Event]
     * @param supplier A resolver function that provide values
     * @return AdfTrigger
     */
    default AdfTrigger triggersEvent( Supplier supplier ) {
        // Unlike the literal suppliers, only NullPointerException is caught here. Any other
        // exception from the supplier or from setReference reaches the caller.
        try {
            setReference( AdfKosTerms.triggersEvent, supplier.get() );
        } catch (NullPointerException npe) {
            // Do nothing
        }
        return this;
    }

}
