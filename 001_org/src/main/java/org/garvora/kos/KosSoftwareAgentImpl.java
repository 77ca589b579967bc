/*
 * Concrete KosSoftwareAgent bound to a resource typed with the collectors vocabulary's
 * KosSoftwareAgent term rather than a KosTerms one.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosCollectorsTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class KosSoftwareAgentImpl
          extends KosStatefulResourceGenerator.Impl
          implements KosSoftwareAgent
{

   public KosSoftwareAgentImpl( Model model, String iri )
   {
      super( model, iri, KosCollectorsTerms.KosSoftwareAgent );
   }

   @Override
   public KosSoftwareAgent validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // The only check: hasCollector values are checked against the collectors schema Collector
      // class, and a failure throws KosValidationException with the errors list.
      valid = valid && checkDatatype( "https://open-kos.org/schema/collectors/hasCollector", "https://open-kos.org/schema/collectors/Collector", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
