/*
 * Fluent setters for a component's sort position. sortOrder takes a BigInteger, an Integer, a
 * Literal, an iterable or a supplier, passes each to setLiteral under KosTerms.sortOrder, and
 * returns a MetadataComponent.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface MetadataComponent
          extends KosStatefulResourceGenerator
{
   default MetadataComponent sortOrder( BigInteger literal ) {
      return (MetadataComponent) setLiteral( KosTerms.sortOrder, literal );
   }

   default MetadataComponent sortOrder( Integer literal ) {
      return (MetadataComponent) setLiteral( KosTerms.sortOrder, literal );
   }

   default MetadataComponent sortOrder( Literal literal ) {
      return (MetadataComponent) setLiteral( KosTerms.sortOrder, literal );
   }

   default MetadataComponent sortOrder( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.sortOrder, lit ) );
      return this;
   }

   /**
    * Any Throwable from the supplier or from setLiteral is caught and this is returned. In the
    * iterable overload, by contrast, an exception on one element stops the forEach loop and
    * propagates.
    */
   default MetadataComponent sortOrder( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.sortOrder, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
}
