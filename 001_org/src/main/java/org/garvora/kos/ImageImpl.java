/*
 * Binds a resource with the given IRI in a Jena model to the KosTerms.Image type. Its validate has
 * no property checks, so it always returns this without throwing.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class ImageImpl
          extends KosStatefulResourceGenerator.Impl
          implements Image
{

   public ImageImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.Image );
   }

   @Override
   public Image validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
