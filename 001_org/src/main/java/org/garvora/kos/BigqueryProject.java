/*
 * Chainable setters for the hasDataset link of a BigQuery project, each overload passing its
 * argument to setReference under BigQueryKosTerms.hasDataset. Because it extends
 * BigqueryLabelable, a project can also be the labelled object of a label instance.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * The LPG representation of a BigQuery project.  `hasDataset` relations define the containment relationship.
 * 
 */
public interface BigqueryProject extends
    KosStatefulResourceGenerator,
    BigqueryLabelable,
    Resource
 {
// For bigquery:hasDataset

  default BigqueryProject hasDataset(BigqueryDataset reference) {
    return (BigqueryProject)setReference(BigQueryKosTerms.hasDataset, reference);
  }

  default BigqueryProject hasDataset(org.apache.jena.rdf.model.Resource reference) {
    return (BigqueryProject)setReference(BigQueryKosTerms.hasDataset, reference);
  }

  default BigqueryProject hasDataset(String reference) {
    return (BigqueryProject)setReference(BigQueryKosTerms.hasDataset, reference);
  }

  default BigqueryProject hasDataset(Iterable<?> references) {
    // Each element is handed over in turn, so one call can pass several datasets; no upper limit
    // is checked for hasDataset.
    references.forEach(ref -> setReference(BigQueryKosTerms.hasDataset, ref));
    return this;
  }

  default BigqueryProject hasDataset(Supplier<?> supplier) {
    try {
      setReference(BigQueryKosTerms.hasDataset, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
}
