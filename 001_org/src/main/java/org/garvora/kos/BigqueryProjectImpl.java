/*
 * Ties an IRI in a Jena model to the bigquery Project type and validates its dataset links.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the bigquery:Project resource.
 * 
 */
public class BigqueryProjectImpl extends KosStatefulResourceGenerator.Impl implements BigqueryProject
 {

  public BigqueryProjectImpl(Model model, String iri) {
    super(model, iri, BigQueryKosTerms.BigqueryProject);
  }

  @Override
  public BigqueryProject validate() throws KosValidationException {
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    // The minimum cardinality passed is 0, so a project with no datasets meets the count bound;
    // the next check tests the type of the linked datasets.
    valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-bigquery/hasDataset", 0, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/hasDataset", "https://open-kos.org/ext/kos-bigquery/BigqueryDataset", errors);
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
