/*
 * Adds chainable setters for the kos:usesDataFrom link, accepting a DataResource, a Jena resource,
 * a string, an Iterable or a Supplier, each routed to setReference under that term.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Traits and operations of a kos:AnalyticalResource resource.
 * 
 */
public interface AnalyticalResource extends
    KosStatefulResourceGenerator,
    Resource
 {
// For kos:usesDataFrom

  default AnalyticalResource usesDataFrom(DataResource reference) {
    return (AnalyticalResource)setReference(KosTerms.usesDataFrom, reference);
  }

  default AnalyticalResource usesDataFrom(org.apache.jena.rdf.model.Resource reference) {
    return (AnalyticalResource)setReference(KosTerms.usesDataFrom, reference);
  }

  default AnalyticalResource usesDataFrom(String reference) {
    return (AnalyticalResource)setReference(KosTerms.usesDataFrom, reference);
  }

  default AnalyticalResource usesDataFrom(Iterable<?> references) {
    // Iterable elements are passed one at a time in order, and the method returns this rather than
    // the setReference result.
    references.forEach(ref -> setReference(KosTerms.usesDataFrom, ref));
    return this;
  }

  default AnalyticalResource usesDataFrom(Supplier<?> supplier) {
    // Only NullPointerException is swallowed here; any other exception thrown by the supplier or
    // setReference reaches the caller.
    try {
      setReference(KosTerms.usesDataFrom, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
}
