/*
 * Ties an IRI in a Jena model to the bigquery Label type; no property rules are checked for it.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the bigquery:Label resource.
 * 
 */
public class BigqueryLabelImpl extends KosStatefulResourceGenerator.Impl implements BigqueryLabel
 {

  public BigqueryLabelImpl(Model model, String iri) {
    super(model, iri, BigQueryKosTerms.BigqueryLabel);
  }

  @Override
  public BigqueryLabel validate() throws KosValidationException {
    // Nothing sets valid to false, so validate always returns this and never throws.
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
