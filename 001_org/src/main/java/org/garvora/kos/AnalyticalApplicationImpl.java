/*
 * Ties an IRI in a Jena model to the kos:AnalyticalApplication type and validates its member
 * links.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the kos:AnalyticalApplication resource.
 * 
 */
public class AnalyticalApplicationImpl extends KosStatefulResourceGenerator.Impl implements AnalyticalApplication
 {

  public AnalyticalApplicationImpl(Model model, String iri) {
    super(model, iri, KosTerms.AnalyticalApplication);
  }

  @Override
  public AnalyticalApplication validate() throws KosValidationException {
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    // Only the value type of hasMemberAnalyticalResource is checked and no cardinality check is
    // made here; on failure, the errors list handed to the check goes into the thrown
    // KosValidationException.
    valid = valid && checkDatatype("https://open-kos.org/schema/hasMemberAnalyticalResource", "https://open-kos.org/schema/AnalyticalResource", errors);
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
