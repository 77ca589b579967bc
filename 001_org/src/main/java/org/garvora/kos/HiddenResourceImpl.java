/*
 * Binds an IRI in a Jena model to the KosTerms.HiddenResource type. Its validate runs no property
 * checks, so valid stays true and the method always returns this without throwing.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class HiddenResourceImpl
          extends KosStatefulResourceGenerator.Impl
          implements HiddenResource
{

   public HiddenResourceImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.HiddenResource );
   }

   @Override
   public HiddenResource validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
