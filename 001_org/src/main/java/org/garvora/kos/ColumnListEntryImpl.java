/*
 * Concrete list entry typed with the KosTerms ColumnListEntry class; validate runs one check of
 * hasMemberColumn against the Column class IRI, with no cardinality check, and throws
 * KosValidationException with the collected errors if it fails.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class ColumnListEntryImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements ColumnListEntry {

  public ColumnListEntryImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosTerms.ColumnListEntry);
  }
  
   @Override
   public ColumnListEntry validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   valid = valid && checkDatatype("https://open-kos.org/schema/hasMemberColumn", "https://open-kos.org/schema/Column", errors);

     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     return this;
   }
    

}
