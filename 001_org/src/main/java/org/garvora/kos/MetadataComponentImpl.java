/*
 * Concrete MetadataComponent bound to a resource typed KosTerms.MetadataComponent.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MetadataComponentImpl
          extends KosStatefulResourceGenerator.Impl
          implements MetadataComponent
{

   public MetadataComponentImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.MetadataComponent );
   }

   @Override
   public MetadataComponent validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // sortOrder values are checked against xsd:integer and no cardinality limit is applied. A
      // failure throws KosValidationException with the errors list passed to the check.
      valid = valid && checkDatatype( "https://open-kos.org/schema/sortOrder", "http://www.w3.org/2001/XMLSchema#integer", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
