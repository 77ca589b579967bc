/*
 * Concrete ListEntry bound to a resource typed KosTerms.ListEntry.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class ListEntryImpl
          extends KosStatefulResourceGenerator.Impl
          implements ListEntry
{

   public ListEntryImpl( Model model, String iri )
   {
      super( model, iri, KosTerms.ListEntry );
   }

   @Override
   public ListEntry validate() throws KosValidationException {
      boolean valid = true;
      java.util.List<String> errors = new ArrayList<>();
      // listIndex values are checked against xsd:integer. Unlike foreignKeyName in ForeignKeyImpl,
      // no max-cardinality check is run, and a failure throws KosValidationException with the
      // errors list.
      valid = valid && checkDatatype( "https://open-kos.org/schema/listIndex", "http://www.w3.org/2001/XMLSchema#integer", errors );
      if (!valid) {
         throw new KosValidationException( errors );
      }
      return this;
   }

}
