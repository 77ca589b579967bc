/*
 * Adds fluent setters to a database resource for its connection info, its database type and its
 * schemas, on top of the data-resource and tabular-source setters it inherits. Each property has a
 * typed, a Jena resource, a string, an Iterable and a Supplier overload; all forward to
 * setReference and return this.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface Database extends KosStatefulResourceGenerator, DataResource, TabularDataSource, Resource {
  default Database hasDatabaseConnectionInfo(DatabaseConnectionInfo reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseConnectionInfo, reference);
  }

  default Database hasDatabaseConnectionInfo(org.apache.jena.rdf.model.Resource reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseConnectionInfo, reference);
  }

  default Database hasDatabaseConnectionInfo(String reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseConnectionInfo, reference);
  }

  default Database hasDatabaseConnectionInfo(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.hasDatabaseConnectionInfo, ref);
    });
    return this;
  }

  /**
   * With a null supplier, the call to get raises NullPointerException, which is caught, so
   * setReference is never called and this is returned.
   */
  default Database hasDatabaseConnectionInfo(Supplier supplier) {
    try {
      this.setReference(KosTerms.hasDatabaseConnectionInfo, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  /**
   * Takes one of the database types listed in KosTerms.DatabaseTypeEnum.
   */
  default Database hasDatabaseType(KosTerms.DatabaseTypeEnum reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseType, reference);
  }

  default Database hasDatabaseType(org.apache.jena.rdf.model.Resource reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseType, reference);
  }

  default Database hasDatabaseType(String reference) {
    return (Database)this.setReference(KosTerms.hasDatabaseType, reference);
  }

  /**
   * Each element goes to setReference in iteration order; an empty iterable makes no call and
   * returns this.
   */
  default Database hasDatabaseType(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.hasDatabaseType, ref);
    });
    return this;
  }

  /**
   * Only NullPointerException is swallowed here; any other exception from get or setReference
   * reaches the caller.
   */
  default Database hasDatabaseType(Supplier supplier) {
    try {
      this.setReference(KosTerms.hasDatabaseType, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  default Database hasSchema(DatabaseSchema reference) {
    return (Database)this.setReference(KosTerms.hasSchema, reference);
  }

  default Database hasSchema(org.apache.jena.rdf.model.Resource reference) {
    return (Database)this.setReference(KosTerms.hasSchema, reference);
  }

  default Database hasSchema(String reference) {
    return (Database)this.setReference(KosTerms.hasSchema, reference);
  }

  default Database hasSchema(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.hasSchema, ref);
    });
    return this;
  }

  default Database hasSchema(Supplier supplier) {
    try {
      this.setReference(KosTerms.hasSchema, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }
}
