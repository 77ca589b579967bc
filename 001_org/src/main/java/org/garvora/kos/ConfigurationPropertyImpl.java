/*
 * Concrete ConfigurationProperty typed with its KosCollectorsTerms class term; validate checks
 * name and value as xsd:string and instantiates against the CollectorConfigOption class IRI, with
 * no cardinality limits.
 */
package org.garvora.kos;

import org.apache.jena.rdf.model.Model;

public class ConfigurationPropertyImpl extends org.garvora.KosStatefulResourceGenerator.Impl implements ConfigurationProperty {

  public ConfigurationPropertyImpl(Model model, String iri) {
      super(model, iri, org.garvora.KosCollectorsTerms.ConfigurationProperty);
  }
  
   @Override
   public ConfigurationProperty validate() throws org.garvora.KosValidationException {
     boolean valid = true;
     java.util.List<String> errors = new java.util.ArrayList<String>();
          
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/configurationPropertyName", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/configurationPropertyValue", "http://www.w3.org/2001/XMLSchema#string", errors);

   
   // Reached only when both literal checks pass, since each step is joined with &&.
   valid = valid && checkDatatype("https://open-kos.org/schema/collectors/instantiates", "https://open-kos.org/schema/collectors/CollectorConfigOption", errors);

     if(!valid) {
       throw new org.garvora.KosValidationException(errors);
     }
     return this;
   }
    

}
