/*
 * Fluent setters for how a metadata component is shown and edited. displayHint, editHint and
 * presentationTemplate each store string literals through setLiteral under their KosTerms property
 * and return a MetadataPresentation. Because this interface extends MetadataComponent, the
 * sortOrder setters are available too. Those setters return MetadataComponent, though, so a chain
 * that starts with sortOrder loses these methods unless the result is cast.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface MetadataPresentation
          extends KosStatefulResourceGenerator,
                  MetadataComponent
{
   default MetadataPresentation displayHint( String literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.displayHint, literal );
   }

   default MetadataPresentation displayHint( Literal literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.displayHint, literal );
   }

   /**
    * Calls setLiteral once per element. MetadataPresentationImpl passes a limit of 1 to
    * checkMaxCardinality for displayHint and editHint, but not for presentationTemplate.
    */
   default MetadataPresentation displayHint( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.displayHint, lit ) );
      return this;
   }

   /**
    * If the supplier throws, setLiteral is never called, and any Throwable is caught, so this is
    * still returned.
    */
   default MetadataPresentation displayHint( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.displayHint, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
   default MetadataPresentation editHint( String literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.editHint, literal );
   }

   default MetadataPresentation editHint( Literal literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.editHint, literal );
   }

   default MetadataPresentation editHint( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.editHint, lit ) );
      return this;
   }

   default MetadataPresentation editHint( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.editHint, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
   default MetadataPresentation presentationTemplate( String literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.presentationTemplate, literal );
   }

   default MetadataPresentation presentationTemplate( Literal literal ) {
      return (MetadataPresentation) setLiteral( KosTerms.presentationTemplate, literal );
   }

   default MetadataPresentation presentationTemplate( Iterable<?> literals ) {
      literals.forEach( lit -> setLiteral( KosTerms.presentationTemplate, lit ) );
      return this;
   }

   default MetadataPresentation presentationTemplate( Supplier<?> supplier ) {
      try
      {
         
         setLiteral( KosTerms.presentationTemplate, supplier.get() );
         return this;
      }
      catch ( NullPointerException npe ) {}
      catch ( Throwable t ) {}
      return this;
   }
}
