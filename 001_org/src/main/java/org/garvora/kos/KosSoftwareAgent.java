/*
 * Fluent setters that link a software agent to collector resources under
 * KosCollectorsTerms.hasCollector through setReference. Each returns a KosSoftwareAgent for
 * chaining.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface KosSoftwareAgent
          extends KosStatefulResourceGenerator
{
   default KosSoftwareAgent hasCollector( Collector reference ) {
      return (KosSoftwareAgent) setReference( KosCollectorsTerms.hasCollector, reference );
   }

   default KosSoftwareAgent hasCollector( org.apache.jena.rdf.model.Resource reference ) {
      return (KosSoftwareAgent) setReference( KosCollectorsTerms.hasCollector, reference );
   }

   default KosSoftwareAgent hasCollector( String reference ) {
      return (KosSoftwareAgent) setReference( KosCollectorsTerms.hasCollector, reference );
   }

   /**
    * Calls setReference once per element; an empty iterable makes no call.
    */
   default KosSoftwareAgent hasCollector( Iterable<?> references ) {
      references.forEach( ref -> setReference( KosCollectorsTerms.hasCollector, ref ) );
      return this;
   }

   /**
    * Only NullPointerException is caught, so other exceptions from the supplier or from
    * setReference propagate.
    */
   default KosSoftwareAgent hasCollector( Supplier<?> supplier ) {
      try
      {
         setReference( KosCollectorsTerms.hasCollector, supplier.get() );
      }
      catch ( NullPointerException e ) {}
      return this;
   }
}
