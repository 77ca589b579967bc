/*
 * Concrete Collector resource typed with the Collector class term, whose validate runs a fixed
 * chain of checks. The descriptive literals are checked as xsd:string, the four links against
 * class IRIs, and collectorDocumentation also gets a limit of 1. It returns this when every check
 * passes, and otherwise throws KosValidationException with the collected messages.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class CollectorImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements Collector {

  public CollectorImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosCollectorsTerms.Collector);
  }
  
   @Override
   public Collector validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   // Checks are joined with && and stop at the first false, so moving a line changes which problem
   // gets reported and which checks are skipped.
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorCategory", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorDisplayName", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorDocumentation", "http://www.w3.org/2001/XMLSchema#string", errors);
   
   // collectorDocumentation is the only property in this method given a maximum-cardinality check,
   // with a limit of 1.
   valid = valid && checkMaxCardinality("https://open-kos.org/schema/collectors/collectorDocumentation", 1, errors);
   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorExecutionGuidance", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorImplementationIdentifier", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/collectorName", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   // From here on the second argument is a class IRI rather than an XSD datatype, so checkDatatype
   // is used for links to other resources as well as for literals.
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/emits", "https://open-kos.org/schema/collectors/CollectorEmittedConcept", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasCollectorCommand", "https://open-kos.org/schema/collectors/CollectorCommand", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasConfigOptionGroup", "https://open-kos.org/schema/collectors/CollectorConfigOptionGroup", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/hasMaturityStatus", "https://open-kos.org/schema/collectors/CollectorMaturityStatus", errors);

     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     return this;
   }
    

}
