/*
 * Concrete KeyValuePair bound to a resource typed KosTerms.KeyValuePair.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class KeyValuePairImpl
          extends KosStatefulResourceGenerator.Impl
          implements KeyValuePair
{

   public KeyValuePairImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.KeyValuePair );
   }

   @Override
   public KeyValuePair validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // The key must be an xsd:string and the value any rdfs:Literal. A failing key check skips
      // the value check because of the && chain, and either failure throws KosValidationException
      // with the collected errors.
      valid = valid && checkDatatype( "https://open-kos.org/schema/keyValuePairKey", "http://www.w3.org/2001/XMLSchema#string", errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/keyValuePairValue", "http://www.w3.org/2000/01/rdf-schema#Literal", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
