/*
 * Chainable setters that describe one label applied to an object: labelValue stores a literal via
 * setLiteral, while forLabel links to the label definition and labelsObject links to the labelled
 * resource, both via setReference. Each property has typed, Jena, Iterable and Supplier overloads,
 * and BigqueryLabelInstanceImpl.validate checks each of the three for at most one value.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * A BigQuery label applied to a labelable object (`labelsObject`), pointing to its label (`forLabel`) with a value.
 * 
 */
public interface BigqueryLabelInstance extends
    KosStatefulResourceGenerator
 {
// For bigquery:labelValue

  default BigqueryLabelInstance labelValue(String literal) {
    // The string is stored as a literal; validate checks it as xsd:string.
    return (BigqueryLabelInstance)setLiteral(BigQueryKosTerms.labelValue, literal);
  }

  default BigqueryLabelInstance labelValue(Literal literal) {
    return (BigqueryLabelInstance)setLiteral(BigQueryKosTerms.labelValue, literal);
  }

  default BigqueryLabelInstance labelValue(Iterable<?> literals) {
    literals.forEach(lit -> setLiteral(BigQueryKosTerms.labelValue, lit));
    return this;
  }

  default BigqueryLabelInstance labelValue(Supplier<?> supplier) {
    // Any Throwable from the supplier or setLiteral is swallowed, so a supplier that throws adds
    // no value and the call still returns this.
    try {
      setLiteral(BigQueryKosTerms.labelValue, supplier.get());
      return this;
    } catch (NullPointerException ex) {
      return this;
    } catch (Throwable t) {
      return this;
    }
  }
// For bigquery:forLabel

  default BigqueryLabelInstance forLabel(BigqueryLabel reference) {
    // forLabel names the label definition that this instance supplies a value for.
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.forLabel, reference);
  }

  default BigqueryLabelInstance forLabel(org.apache.jena.rdf.model.Resource reference) {
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.forLabel, reference);
  }

  default BigqueryLabelInstance forLabel(String reference) {
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.forLabel, reference);
  }

  default BigqueryLabelInstance forLabel(Iterable<?> references) {
    references.forEach(ref -> setReference(BigQueryKosTerms.forLabel, ref));
    return this;
  }

  default BigqueryLabelInstance forLabel(Supplier<?> supplier) {
    // Only NullPointerException is caught here, unlike the labelValue supplier; other failures
    // reach the caller.
    try {
      setReference(BigQueryKosTerms.forLabel, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
// For bigquery:labelsObject

  default BigqueryLabelInstance labelsObject(BigqueryLabelable reference) {
    // Any BigqueryLabelable, such as a BigqueryDataset or BigqueryProject, can be passed as the
    // labelled object.
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.labelsObject, reference);
  }

  default BigqueryLabelInstance labelsObject(org.apache.jena.rdf.model.Resource reference) {
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.labelsObject, reference);
  }

  default BigqueryLabelInstance labelsObject(String reference) {
    return (BigqueryLabelInstance)setReference(BigQueryKosTerms.labelsObject, reference);
  }

  default BigqueryLabelInstance labelsObject(Iterable<?> references) {
    // Elements go to setReference one at a time; the one-object limit is only checked in validate.
    references.forEach(ref -> setReference(BigQueryKosTerms.labelsObject, ref));
    return this;
  }

  default BigqueryLabelInstance labelsObject(Supplier<?> supplier) {
    try {
      setReference(BigQueryKosTerms.labelsObject, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
}
