/*
 * Ties an IRI in a Jena model to the bigquery Labelable type; validation has no rules for it.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the bigquery:Labelable resource.
 * 
 */
public class BigqueryLabelableImpl extends KosStatefulResourceGenerator.Impl implements BigqueryLabelable
 {

  public BigqueryLabelableImpl(Model model, String iri) {
    super(model, iri, BigQueryKosTerms.BigqueryLabelable);
  }

  @Override
  public BigqueryLabelable validate() throws KosValidationException {
    // valid stays true, so this validate always returns this without throwing, whatever properties
    // the resource holds.
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
