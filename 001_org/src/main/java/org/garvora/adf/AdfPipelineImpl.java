/*
 * Concrete ADF pipeline node. The constructor hands the Jena model, the IRI and the AdfPipeline
 * class term to the shared generator base, and validate checks the datatypes of the three pipeline
 * properties.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfPipelineImpl
  extends KosStatefulResourceGenerator.Impl
  implements AdfPipeline
 {
  
  public AdfPipelineImpl(Model model, String iri){
    super(model, iri, AdfKosTerms.AdfPipeline);
  }
  
  @Override
  public AdfPipeline validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // The && short-circuits: once a check returns false, later checks are skipped. A bad
    // concurrency value therefore means durationMetricPolicy and hasVariable are never examined.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/concurrency", "http://www.w3.org/2001/XMLSchema#integer", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/durationMetricPolicy", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasVariable", "https://open-kos.org/ext/kos-adf/Variable", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
  
}
