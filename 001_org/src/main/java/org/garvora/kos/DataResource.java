/*
 * Adds fluent setters to data resources for three properties: serverName as a literal, and
 * dataLoadedBy and sourcedDataFrom as references. Each overload forwards to setLiteral or
 * setReference with the property's term and returns this, so calls chain. Iterable overloads
 * forward every element, and Supplier overloads read their value only when called.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DataResource extends KosStatefulResourceGenerator, Resource {
  default DataResource serverName(String literal) {
    return (DataResource)this.setLiteral(KosTerms.serverName, literal);
  }

  default DataResource serverName(Literal literal) {
    return (DataResource)this.setLiteral(KosTerms.serverName, literal);
  }

  /**
   * Each element goes to setLiteral in iteration order; validate in DataResourceImpl limits
   * serverName to one value.
   */
  default DataResource serverName(Iterable literals) {
    literals.forEach((lit) -> {
      this.setLiteral(KosTerms.serverName, lit);
    });
    return this;
  }

  /**
   * Unlike the reference setters, this catches every Throwable, not only NullPointerException, so
   * any failure in get or setLiteral is silent and this is returned.
   */
  default DataResource serverName(Supplier supplier) {
    try {
      this.setLiteral(KosTerms.serverName, supplier.get());
      return this;
    } catch (NullPointerException e) {
      return this;
    } catch (Throwable e) {
      return this;
    }
  }

  default DataResource dataLoadedBy(org.apache.jena.rdf.model.Resource reference) {
    return (DataResource)this.setReference(KosTerms.dataLoadedBy, reference);
  }

  default DataResource dataLoadedBy(String reference) {
    return (DataResource)this.setReference(KosTerms.dataLoadedBy, reference);
  }

  default DataResource dataLoadedBy(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.dataLoadedBy, ref);
    });
    return this;
  }

  default DataResource dataLoadedBy(Supplier supplier) {
    try {
      this.setReference(KosTerms.dataLoadedBy, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }

  /**
   * Only sourcedDataFrom has a typed DataResource overload; dataLoadedBy takes a Jena resource or
   * a string.
   */
  default DataResource sourcedDataFrom(DataResource reference) {
    return (DataResource)this.setReference(KosTerms.sourcedDataFrom, reference);
  }

  default DataResource sourcedDataFrom(org.apache.jena.rdf.model.Resource reference) {
    return (DataResource)this.setReference(KosTerms.sourcedDataFrom, reference);
  }

  default DataResource sourcedDataFrom(String reference) {
    return (DataResource)this.setReference(KosTerms.sourcedDataFrom, reference);
  }

  default DataResource sourcedDataFrom(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.sourcedDataFrom, ref);
    });
    return this;
  }

  default DataResource sourcedDataFrom(Supplier supplier) {
    try {
      this.setReference(KosTerms.sourcedDataFrom, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }
}
