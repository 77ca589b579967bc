/*
 * Fluent setters for a list entry's position. listIndex accepts a BigInteger, an Integer, a
 * Literal, an iterable of values or a supplier, passes each to setLiteral under
 * KosTerms.listIndex, and returns this for chaining.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface ListEntry
          extends KosStatefulResourceGenerator
{
   default ListEntry listIndex( BigInteger literal ) {
      return (ListEntry) setLiteral( KosTerms.listIndex, literal );
   }

   default ListEntry listIndex( Integer literal ) {
      return (ListEntry) setLiteral( KosTerms.listIndex, literal );
   }

   default ListEntry listIndex( Literal literal ) {
      return (ListEntry) setLiteral( KosTerms.listIndex, literal );
   }

   default ListEntry listIndex( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.listIndex, lit ) );
      return this;
   }

   /**
    * Any Throwable from the supplier or from setLiteral is caught and this is returned, so a
    * failing supplier does not break the chain.
    */
   default ListEntry listIndex( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.listIndex, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
}
