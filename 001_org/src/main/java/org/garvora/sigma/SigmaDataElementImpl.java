/*
 * Concrete data-element type that ties a model and IRI to the SigmaDataElement term. Its validate
 * requires containsField and checks the types of all five properties, throwing
 * KosValidationException when a check fails.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaDataElementImpl extends KosStatefulResourceGenerator.Impl implements SigmaDataElement {

  public SigmaDataElementImpl(Model model, String iri) {
    super(model, iri, SigmaKosTerms.SigmaDataElement);
  }

  @Override
  public SigmaDataElement validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    // The cardinality check runs first. If it fails, the && chain skips every datatype check after
    // it, so errors then holds nothing from those checks.
    valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-sigma/containsField", 1, errors);
    // containsField is checked against the SigmaField class term rather than an XML Schema
    // datatype, matching what the reference setters link to.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/containsField", "https://open-kos.org/ext/kos-sigma/SigmaField", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/elementType", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/elementVizualizationType", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/query", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/queryError", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
