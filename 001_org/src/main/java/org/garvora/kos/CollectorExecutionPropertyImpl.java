/*
 * Binds the CollectorExecutionProperty setters to a resource typed with the
 * CollectorExecutionProperty class term, and validates its name and value against xsd:string.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class CollectorExecutionPropertyImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements CollectorExecutionProperty {

  public CollectorExecutionPropertyImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosCollectorsTerms.CollectorExecutionProperty);
  }
  
   @Override
   public CollectorExecutionProperty validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   // The && short-circuits, so if the name check returns false the value check never runs and the
   // exception carries only what was gathered up to that point.
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorExecutionPropertyName", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorExecutionPropertyValue", "http://www.w3.org/2001/XMLSchema#string", errors);

     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     return this;
   }
    

}
