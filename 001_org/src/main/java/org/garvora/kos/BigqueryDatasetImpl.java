/*
 * Ties an IRI in a Jena model to the bigquery Dataset type and validates the five dataset
 * properties. For each property a datatype check runs before its maximum-cardinality check, in the
 * listed order, and evaluation stops at the first failing check.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the bigquery:Dataset resource.
 * 
 */
public class BigqueryDatasetImpl extends KosStatefulResourceGenerator.Impl implements BigqueryDataset
 {

  public BigqueryDatasetImpl(Model model, String iri) {
    super(model, iri, BigQueryKosTerms.BigqueryDataset);
  }

  @Override
  public BigqueryDataset validate() throws KosValidationException {
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    // With short-circuit &&, a datasetName of the wrong type skips every later check, so the
    // errors passed into the exception hold only what the checks up to that point added; for
    // example, two location values go unreported if datasetName already failed.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/datasetName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/datasetName", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/defaultPartitionExpiration", "http://www.w3.org/2001/XMLSchema#integer", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/defaultPartitionExpiration", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/defaultTableLifetime", "http://www.w3.org/2001/XMLSchema#integer", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/defaultTableLifetime", 1, errors);
    // derivedFrom is the only reference property checked here; its values are tested for the
    // Database type and for at most one value.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/derivedFrom", "https://open-kos.org/schema/Database", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/derivedFrom", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/location", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/location", 1, errors);
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
