/*
 * Fluent setters for a key/value entry. keyValuePairKey stores a string key and keyValuePairValue
 * stores a value literal, each through setLiteral under its KosTerms property. Each returns a
 * KeyValuePair for chaining.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface KeyValuePair
          extends KosStatefulResourceGenerator
{
   default KeyValuePair keyValuePairKey( String literal ) {
      return (KeyValuePair) setLiteral( KosTerms.keyValuePairKey, literal );
   }

   default KeyValuePair keyValuePairKey( Literal literal ) {
      return (KeyValuePair) setLiteral( KosTerms.keyValuePairKey, literal );
   }

   default KeyValuePair keyValuePairKey( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.keyValuePairKey, lit ) );
      return this;
   }

   default KeyValuePair keyValuePairKey( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.keyValuePairKey, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }

   /**
    * Takes any Object, unlike the String-only key setter, in line with the rdfs:Literal range that
    * KeyValuePairImpl checks. An argument statically typed Literal, Iterable or Supplier selects
    * the more specific overload below.
    */
   default KeyValuePair keyValuePairValue( Object literal ) {
      return (KeyValuePair) setLiteral( KosTerms.keyValuePairValue, literal );
   }

   default KeyValuePair keyValuePairValue( Literal literal ) {
      return (KeyValuePair) setLiteral( KosTerms.keyValuePairValue, literal );
   }

   default KeyValuePair keyValuePairValue( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.keyValuePairValue, lit ) );
      return this;
   }

   /**
    * Any Throwable from the supplier or from setLiteral is caught, and this is returned.
    */
   default KeyValuePair keyValuePairValue( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.keyValuePairValue, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
}
