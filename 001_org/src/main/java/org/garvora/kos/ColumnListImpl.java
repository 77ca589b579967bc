/*
 * Concrete ColumnList typed with the KosTerms ColumnList class, validated by a minimum-cardinality
 * check of 1 on hasColumnListEntry followed by a check of its values against the ColumnListEntry
 * class IRI.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class ColumnListImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements ColumnList {

  public ColumnListImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosTerms.ColumnList);
  }
  
   @Override
   public ColumnList validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   // This runs first and && short-circuits, so a list failing it never reaches the datatype check.
   valid = valid && checkMinCardinality("https://open-kos.org/schema/hasColumnListEntry", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/hasColumnListEntry", "https://open-kos.org/schema/ColumnListEntry", errors);

     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     return this;
   }
    

}
