/*
 * Fluent setters for a foreign-key resource. foreignKeyName stores a name literal through
 * setLiteral, while hasSourceColumns and hasTargetColumns store column-list references through
 * setReference. Each overload returns a ForeignKey so calls can be chained, and ForeignKeyImpl's
 * validate later checks what was stored.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface ForeignKey
          extends KosStatefulResourceGenerator
{
   default ForeignKey foreignKeyName( String literal ) {
      return (ForeignKey) setLiteral( KosTerms.foreignKeyName, literal );
   }

   default ForeignKey foreignKeyName( Literal literal ) {
      return (ForeignKey) setLiteral( KosTerms.foreignKeyName, literal );
   }

   /**
    * Calls setLiteral once per element, in iteration order, with the same property. An empty
    * iterable makes no call and simply returns this.
    */
   default ForeignKey foreignKeyName( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.foreignKeyName, lit ) );
      return this;
   }

   /**
    * The supplier is invoked once. A NullPointerException or any other Throwable from it or from
    * setLiteral is caught, and this is still returned.
    */
   default ForeignKey foreignKeyName( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.foreignKeyName, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }

   default ForeignKey hasSourceColumns( ColumnList reference ) {
      return (ForeignKey) setReference( KosTerms.hasSourceColumns, reference );
   }

   default ForeignKey hasSourceColumns( org.apache.jena.rdf.model.Resource reference ) {
      return (ForeignKey) setReference( KosTerms.hasSourceColumns, reference );
   }

   default ForeignKey hasSourceColumns( String reference ) {
      return (ForeignKey) setReference( KosTerms.hasSourceColumns, reference );
   }

   default ForeignKey hasSourceColumns( Iterable<?> references ) {
      references.forEach( ref -> setReference( KosTerms.hasSourceColumns, ref ) );
      return this;
   }

   /**
    * Unlike the literal supplier overloads, this one catches only NullPointerException. Any other
    * exception from the supplier or from setReference reaches the caller.
    */
   default ForeignKey hasSourceColumns( Supplier<?> supplier ) {
      try
      {
         setReference( KosTerms.hasSourceColumns, supplier.get() );
      }
      catch ( NullPointerException e ) {}
      return this;
   }
   default ForeignKey hasTargetColumns( ColumnList reference ) {
      return (ForeignKey) setReference( KosTerms.hasTargetColumns, reference );
   }

   default ForeignKey hasTargetColumns( org.apache.jena.rdf.model.Resource reference ) {
      return (ForeignKey) setReference( KosTerms.hasTargetColumns, reference );
   }

   default ForeignKey hasTargetColumns( String reference ) {
      return (ForeignKey) setReference( KosTerms.hasTargetColumns, reference );
   }

   default ForeignKey hasTargetColumns( Iterable<?> references ) {
      references.forEach( ref -> setReference( KosTerms.hasTargetColumns, ref ) );
      return this;
   }

   default ForeignKey hasTargetColumns( Supplier<?> supplier ) {
      try
      {
         setReference( KosTerms.hasTargetColumns, supplier.get() );
      }
      catch ( NullPointerException e ) {}
      return this;
   }
}
