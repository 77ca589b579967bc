/*
 * Chainable setters for a BigQuery dataset resource: four literal properties (name, partition
 * expiration, table lifetime, location) stored through setLiteral and one derivedFrom link stored
 * through setReference, all under BigQueryKosTerms terms. Each property offers typed overloads, a
 * Jena Literal or Resource form, an Iterable form that hands over every element, and a Supplier
 * form. Because the interface extends BigqueryLabelable, a dataset can be passed as the labelled
 * object of a BigqueryLabelInstance.
 */
package org.garvora.kos;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.BigQueryKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * The LPG representation of a BigQuery dataset.  `hasDataset` relations define the containment relationship.
 * 
 */
public interface BigqueryDataset extends
    KosStatefulResourceGenerator,
    Resource,
    BigqueryLabelable
 {
// For bigquery:datasetName

  default BigqueryDataset datasetName(String literal) {
    // The result of setLiteral is cast back to BigqueryDataset so calls can be chained.
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.datasetName, literal);
  }

  default BigqueryDataset datasetName(Literal literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.datasetName, literal);
  }

  default BigqueryDataset datasetName(Iterable<?> literals) {
    // Adding two names here is not rejected at this point; the maximum cardinality of 1 is only
    // checked in BigqueryDatasetImpl.validate.
    literals.forEach(lit -> setLiteral(BigQueryKosTerms.datasetName, lit));
    return this;
  }

  default BigqueryDataset datasetName(Supplier<?> supplier) {
    // Unlike the reference suppliers, the literal Supplier forms catch any Throwable, so a
    // supplier that throws adds no value and this is returned anyway.
    try {
      setLiteral(BigQueryKosTerms.datasetName, supplier.get());
      return this;
    } catch (NullPointerException ex) {
      return this;
    } catch (Throwable t) {
      return this;
    }
  }
// For bigquery:defaultPartitionExpiration

  default BigqueryDataset defaultPartitionExpiration(BigInteger literal) {
    // BigInteger and Integer overloads both go to setLiteral; validate checks this property
    // against the xsd:integer datatype with at most one value.
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultPartitionExpiration, literal);
  }

  default BigqueryDataset defaultPartitionExpiration(Integer literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultPartitionExpiration, literal);
  }

  default BigqueryDataset defaultPartitionExpiration(Literal literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultPartitionExpiration, literal);
  }

  default BigqueryDataset defaultPartitionExpiration(Iterable<?> literals) {
    literals.forEach(lit -> setLiteral(BigQueryKosTerms.defaultPartitionExpiration, lit));
    return this;
  }

  default BigqueryDataset defaultPartitionExpiration(Supplier<?> supplier) {
    try {
      setLiteral(BigQueryKosTerms.defaultPartitionExpiration, supplier.get());
      return this;
    } catch (NullPointerException ex) {
      return this;
    } catch (Throwable t) {
      return this;
    }
  }
// For bigquery:defaultTableLifetime

  default BigqueryDataset defaultTableLifetime(BigInteger literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultTableLifetime, literal);
  }

  default BigqueryDataset defaultTableLifetime(Integer literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultTableLifetime, literal);
  }

  default BigqueryDataset defaultTableLifetime(Literal literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.defaultTableLifetime, literal);
  }

  default BigqueryDataset defaultTableLifetime(Iterable<?> literals) {
    literals.forEach(lit -> setLiteral(BigQueryKosTerms.defaultTableLifetime, lit));
    return this;
  }

  default BigqueryDataset defaultTableLifetime(Supplier<?> supplier) {
    try {
      setLiteral(BigQueryKosTerms.defaultTableLifetime, supplier.get());
      return this;
    } catch (NullPointerException ex) {
      return this;
    } catch (Throwable t) {
      return this;
    }
  }
// For bigquery:location

  default BigqueryDataset location(String literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.location, literal);
  }

  default BigqueryDataset location(Literal literal) {
    return (BigqueryDataset)setLiteral(BigQueryKosTerms.location, literal);
  }

  default BigqueryDataset location(Iterable<?> literals) {
    // Location values are plain strings; validate checks them against xsd:string and a maximum of
    // one.
    literals.forEach(lit -> setLiteral(BigQueryKosTerms.location, lit));
    return this;
  }

  default BigqueryDataset location(Supplier<?> supplier) {
    try {
      setLiteral(BigQueryKosTerms.location, supplier.get());
      return this;
    } catch (NullPointerException ex) {
      return this;
    } catch (Throwable t) {
      return this;
    }
  }
// For bigquery:derivedFrom

  default BigqueryDataset derivedFrom(Database reference) {
    // derivedFrom points at a Database resource; validate checks the Database type and at most one
    // value.
    return (BigqueryDataset)setReference(BigQueryKosTerms.derivedFrom, reference);
  }

  default BigqueryDataset derivedFrom(org.apache.jena.rdf.model.Resource reference) {
    return (BigqueryDataset)setReference(BigQueryKosTerms.derivedFrom, reference);
  }

  default BigqueryDataset derivedFrom(String reference) {
    return (BigqueryDataset)setReference(BigQueryKosTerms.derivedFrom, reference);
  }

  default BigqueryDataset derivedFrom(Iterable<?> references) {
    // Elements are handed to setReference one by one; the one-value limit is not enforced here.
    references.forEach(ref -> setReference(BigQueryKosTerms.derivedFrom, ref));
    return this;
  }

  default BigqueryDataset derivedFrom(Supplier<?> supplier) {
    // Only NullPointerException is caught for this reference supplier; other exceptions from the
    // supplier or setReference propagate, in contrast to the literal suppliers above.
    try {
      setReference(BigQueryKosTerms.derivedFrom, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
}
