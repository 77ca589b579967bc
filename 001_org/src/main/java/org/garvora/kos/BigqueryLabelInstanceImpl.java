/*
 * Ties an IRI in a Jena model to the bigquery LabelInstance type and validates its label link,
 * value and labelled object.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the bigquery:LabelInstance resource.
 * 
 */
public class BigqueryLabelInstanceImpl extends KosStatefulResourceGenerator.Impl implements BigqueryLabelInstance
 {

  public BigqueryLabelInstanceImpl(Model model, String iri) {
    super(model, iri, BigQueryKosTerms.BigqueryLabelInstance);
  }

  @Override
  public BigqueryLabelInstance validate() throws KosValidationException {
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    // Checks run in the order forLabel, labelValue, labelsObject, each a type check followed by a
    // limit of one value; the first failure stops the rest, so errors holds only messages from the
    // checks run so far.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/forLabel", "https://open-kos.org/ext/kos-bigquery/BigqueryLabel", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/forLabel", 1, errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/labelValue", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/labelValue", 1, errors);
    // The labelled object is checked against the BigqueryLabelable type IRI, not against a
    // concrete dataset or project type.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-bigquery/labelsObject", "https://open-kos.org/ext/kos-bigquery/BigqueryLabelable", errors);
    valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-bigquery/labelsObject", 1, errors);
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
