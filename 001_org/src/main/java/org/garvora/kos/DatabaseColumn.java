/*
 * Adds fluent setters to a database column: whether it aggregates, filters or orders the rows of a
 * DatabaseView, which column it selects data from, and its JDBC type. Every property offers a
 * typed, a Jena resource, a string, an Iterable and a Supplier overload, each forwarding to
 * setReference under that property's term and returning this. The Iterable forms forward each
 * element in order, and the Supplier forms read their value only when called.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseColumn extends KosStatefulResourceGenerator, Column, DataResource, Resource {
  /**
   * The typed overload takes a DatabaseView, the same target type that filtersRowsOf and
   * ordersRowsOf use.
   */
  default DatabaseColumn aggregatesRowsOf(DatabaseView reference) {
    return (DatabaseColumn)this.setReference(KosTerms.aggregatesRowsOf, reference);
  }

  default DatabaseColumn aggregatesRowsOf(org.apache.jena.rdf.model.Resource reference) {
    return (DatabaseColumn)this.setReference(KosTerms.aggregatesRowsOf, reference);
  }

  default DatabaseColumn aggregatesRowsOf(String reference) {
    return (DatabaseColumn)this.setReference(KosTerms.aggregatesRowsOf, reference);
  }

  default DatabaseColumn aggregatesRowsOf(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.aggregatesRowsOf, ref);
    });
    return this;
  }

  /**
   * A NullPointerException from a null supplier or from setReference is swallowed and this is
   * returned; other exceptions propagate.
   */
  default DatabaseColumn aggregatesRowsOf(Supplier supplier) {
    try {
      this.setReference(KosTerms.aggregatesRowsOf, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  default DatabaseColumn filtersRowsOf(DatabaseView reference) {
    return (DatabaseColumn)this.setReference(KosTerms.filtersRowsOf, reference);
  }

  default DatabaseColumn filtersRowsOf(org.apache.jena.rdf.model.Resource reference) {
    return (DatabaseColumn)this.setReference(KosTerms.filtersRowsOf, reference);
  }

  default DatabaseColumn filtersRowsOf(String reference) {
    return (DatabaseColumn)this.setReference(KosTerms.filtersRowsOf, reference);
  }

  default DatabaseColumn filtersRowsOf(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.filtersRowsOf, ref);
    });
    return this;
  }

  default DatabaseColumn filtersRowsOf(Supplier supplier) {
    try {
      this.setReference(KosTerms.filtersRowsOf, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  /**
   * Takes one of the JDBC types listed in KosTerms.JdbcTypeEnum; DatabaseColumnImpl.validate
   * checks that hasJdbcType values are JdbcType resources.
   */
  default DatabaseColumn hasJdbcType(KosTerms.JdbcTypeEnum reference) {
    return (DatabaseColumn)this.setReference(KosTerms.hasJdbcType, reference);
  }

  default DatabaseColumn hasJdbcType(org.apache.jena.rdf.model.Resource reference) {
    return (DatabaseColumn)this.setReference(KosTerms.hasJdbcType, reference);
  }

  default DatabaseColumn hasJdbcType(String reference) {
    return (DatabaseColumn)this.setReference(KosTerms.hasJdbcType, reference);
  }

  /**
   * Each element reaches setReference in iteration order; a null iterable throws
   * NullPointerException here, since no catch surrounds forEach.
   */
  default DatabaseColumn hasJdbcType(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.hasJdbcType, ref);
    });
    return this;
  }

  default DatabaseColumn hasJdbcType(Supplier supplier) {
    try {
      this.setReference(KosTerms.hasJdbcType, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  /**
   * ordersRowsOf, like the other view links, is not limited to one value, because
   * DatabaseColumnImpl.validate makes no cardinality checks.
   */
  default DatabaseColumn ordersRowsOf(DatabaseView reference) {
    return (DatabaseColumn)this.setReference(KosTerms.ordersRowsOf, reference);
  }

  default DatabaseColumn ordersRowsOf(org.apache.jena.rdf.model.Resource reference) {
    return (DatabaseColumn)this.setReference(KosTerms.ordersRowsOf, reference);
  }

  default DatabaseColumn ordersRowsOf(String reference) {
    return (DatabaseColumn)this.setReference(KosTerms.ordersRowsOf, reference);
  }

  default DatabaseColumn ordersRowsOf(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.ordersRowsOf, ref);
    });
    return this;
  }

  default DatabaseColumn ordersRowsOf(Supplier supplier) {
    try {
      this.setReference(KosTerms.ordersRowsOf, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  /**
   * Links this column to another DatabaseColumn rather than a view, matching the DatabaseColumn
   * target that validate enforces for selectsDataFrom.
   */
  default DatabaseColumn selectsDataFrom(DatabaseColumn reference) {
    return (DatabaseColumn)this.setReference(KosTerms.selectsDataFrom, reference);
  }

  default DatabaseColumn selectsDataFrom(org.apache.jena.rdf.model.Resource reference) {
    return (DatabaseColumn)this.setReference(KosTerms.selectsDataFrom, reference);
  }

  default DatabaseColumn selectsDataFrom(String reference) {
    return (DatabaseColumn)this.setReference(KosTerms.selectsDataFrom, reference);
  }

  default DatabaseColumn selectsDataFrom(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.selectsDataFrom, ref);
    });
    return this;
  }

  /**
   * Same rule as the other Supplier overloads: only NullPointerException is caught.
   */
  default DatabaseColumn selectsDataFrom(Supplier supplier) {
    try {
      this.setReference(KosTerms.selectsDataFrom, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }
}
