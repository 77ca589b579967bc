/*
 * Concrete generic ADF resource node. It is constructed with the model, IRI and AdfResource class
 * term, and validate checks the six properties declared by AdfResource against their expected
 * types.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfResourceImpl
  extends KosStatefulResourceGenerator.Impl
  implements AdfResource
 {
  
  public AdfResourceImpl(Model model, String iri){
    super(model, iri, AdfKosTerms.AdfResource);
  }
  
  @Override
  public AdfResource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // Because of &&, checking stops at the first failing property. The thrown exception then lists
    // only that property's messages, even if later properties are also wrong.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/etag", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/folder", "http://www.w3.org/2001/XMLSchema#string", errors);
    // The two reference properties are checked against class IRIs (Tag, Parameter) rather than
    // against XSD datatypes.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasAnnotation", "https://open-kos.org/schema/Tag", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasParameter", "https://open-kos.org/ext/kos-adf/Parameter", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/state", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/type", "http://www.w3.org/2001/XMLSchema#string", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
  
}
