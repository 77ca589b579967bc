/*
 * Adds hasColumn links, and each overload returns what setReference gives back, cast to Table, so
 * calls chain.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * A table of rows and columns.
 */
public interface Table extends KosStatefulResourceGenerator, Resource, DataResource {

  default Table hasColumn(Column reference) {
    return (Table) setReference(KosTerms.hasColumn, reference);
  }

  /**
   * Same link, given a Jena resource instead of a Column.
   */
  default Table hasColumn(org.apache.jena.rdf.model.Resource reference) {
    return (Table) setReference(KosTerms.hasColumn, reference);
  }
}
