/*
 * Binds a resource with the given IRI in a Jena model to the KosTerms.File type. Its validate runs
 * no property checks, so valid stays true and it always returns this without throwing.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class FileImpl
          extends KosStatefulResourceGenerator.Impl
          implements File
{

   public FileImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.File );
   }

   @Override
   public File validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
