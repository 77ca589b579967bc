/*
 * Concrete MetadataPresentation bound to a resource typed KosTerms.MetadataPresentation.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MetadataPresentationImpl
          extends KosStatefulResourceGenerator.Impl
          implements MetadataPresentation
{

   public MetadataPresentationImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.MetadataPresentation );
   }

   @Override
   public MetadataPresentation validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // Five checks run in one && chain: string datatype plus a limit of 1 for displayHint and for
      // editHint, and string datatype alone for presentationTemplate. The inherited sortOrder is
      // not checked here. The first failure skips the rest; for example, a bad displayHint
      // datatype means editHint and presentationTemplate are never checked before
      // KosValidationException is thrown.
      valid = valid && checkDatatype( "https://open-kos.org/schema/displayHint", "http://www.w3.org/2001/XMLSchema#string", errors );
      valid = valid && checkMaxCardinality( "https://open-kos.org/schema/displayHint", 1, errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/editHint", "http://www.w3.org/2001/XMLSchema#string", errors );
      valid = valid && checkMaxCardinality( "https://open-kos.org/schema/editHint", 1, errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/presentationTemplate", "http://www.w3.org/2001/XMLSchema#string", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
