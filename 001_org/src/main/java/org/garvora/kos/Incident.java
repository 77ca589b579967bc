/*
 * Fluent setters for an incident: incidentTime stores a dateTime literal through setLiteral, and
 * occurredOn stores a resource reference through setReference. Each returns an Incident for
 * chaining. The interface also extends DataQualityResource and Resource, so an Incident offers
 * those interfaces' members as well.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface Incident
          extends KosStatefulResourceGenerator,
                  DataQualityResource,
                  Resource
{
   default Incident incidentTime( XSDDateTime literal ) {
      return (Incident) setLiteral( KosTerms.incidentTime, literal );
   }

   default Incident incidentTime( Literal literal ) {
      return (Incident) setLiteral( KosTerms.incidentTime, literal );
   }

   default Incident incidentTime( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.incidentTime, lit ) );
      return this;
   }

   /**
    * The supplier runs once. Any Throwable from it or from setLiteral is caught, and this is
    * returned.
    */
   default Incident incidentTime( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.incidentTime, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }

   default Incident occurredOn( Resource reference ) {
      return (Incident) setReference( KosTerms.occurredOn, reference );
   }

   default Incident occurredOn( org.apache.jena.rdf.model.Resource reference ) {
      return (Incident) setReference( KosTerms.occurredOn, reference );
   }

   default Incident occurredOn( String reference ) {
      return (Incident) setReference( KosTerms.occurredOn, reference );
   }

   default Incident occurredOn( Iterable<?> references ) {
      references.forEach( ref -> setReference( KosTerms.occurredOn, ref ) );
      return this;
   }

   /**
    * Only NullPointerException is caught here, so other exceptions from the supplier or from
    * setReference reach the caller.
    */
   default Incident occurredOn( Supplier<?> supplier ) {
      try
      {
         setReference( KosTerms.occurredOn, supplier.get() );
      }
      catch ( NullPointerException e ) {}
      return this;
   }
}
