/*
 * Binds a resource with the given IRI in a Jena model to the KosTerms.List type. Its validate has
 * no property checks, so it always returns this without throwing.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class ListImpl
          extends KosStatefulResourceGenerator.Impl
          implements List
{

   public ListImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.List );
   }

   @Override
   public List validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
