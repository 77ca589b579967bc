/*
 * Concrete builder for an embeddable resource, registered under the PowerBIEmbeddableResource
 * class term; validate() checks embedUrl for type and count.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIEmbeddableResourceImpl extends KosStatefulResourceGenerator.Impl implements PowerBIEmbeddableResource{
  public PowerBIEmbeddableResourceImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIEmbeddableResource);
  }

  public PowerBIEmbeddableResource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // Expected datatype is xsd:anyURI, matching the URI overload of embedUrl.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/embedUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
    // Skipped when the datatype check above fails; 1 is the upper bound passed.
    valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-powerbi/embedUrl", 1, errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
