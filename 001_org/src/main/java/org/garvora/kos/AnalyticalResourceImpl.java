/*
 * Ties an IRI in a Jena model to the kos:AnalyticalResource type and validates its usesDataFrom
 * values.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the kos:AnalyticalResource resource.
 * 
 */
public class AnalyticalResourceImpl extends KosStatefulResourceGenerator.Impl implements AnalyticalResource
 {

  public AnalyticalResourceImpl(Model model, String iri) {
    super(model, iri, KosTerms.AnalyticalResource);
  }

  @Override
  public AnalyticalResource validate() throws KosValidationException {
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    // The single check tests that usesDataFrom values have the DataResource type; no cardinality
    // limit is checked, and on failure the collected errors are thrown.
    valid = valid && checkDatatype("https://open-kos.org/schema/usesDataFrom", "https://open-kos.org/schema/DataResource", errors);
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
