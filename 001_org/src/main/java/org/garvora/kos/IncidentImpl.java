/*
 * Concrete Incident bound to a model resource typed KosTerms.Incident.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class IncidentImpl
          extends KosStatefulResourceGenerator.Impl
          implements Incident
{

   public IncidentImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.Incident );
   }

   @Override
   public Incident validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // incidentTime must hold xsd:dateTime values and occurredOn must point to a schema Resource.
      // Because of the && chain, the second check is skipped once the first fails, and either
      // failure throws KosValidationException with the shared errors list.
      valid = valid && checkDatatype( "https://open-kos.org/schema/incidentTime", "http://www.w3.org/2001/XMLSchema#dateTime", errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/occurredOn", "https://open-kos.org/schema/Resource", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
