/*
 * Concrete ForeignKey bound to a model resource typed KosTerms.ForeignKey, whose validate checks
 * the stored name and column references.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class ForeignKeyImpl
          extends KosStatefulResourceGenerator.Impl
          implements ForeignKey
{

   public ForeignKeyImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.ForeignKey );
   }

   @Override
   public ForeignKey validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // The checks are chained with &&, so after the first failing one the rest are skipped. For
      // example, a wrong foreignKeyName datatype skips the max-one check and both column checks,
      // and the exception carries only the errors gathered up to that point.
      valid = valid && checkDatatype( "https://open-kos.org/schema/foreignKeyName", "http://www.w3.org/2001/XMLSchema#string", errors );
      valid = valid && checkMaxCardinality( "https://open-kos.org/schema/foreignKeyName", 1, errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/hasSourceColumns", "https://open-kos.org/schema/ColumnList", errors );
      valid = valid && checkDatatype( "https://open-kos.org/schema/hasTargetColumns", "https://open-kos.org/schema/ColumnList", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
