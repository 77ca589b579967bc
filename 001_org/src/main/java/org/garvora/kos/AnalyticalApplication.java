/*
 * Adds chainable setters for the kos:hasMemberAnalyticalResource link, each overload handing its
 * argument to setReference under that one term. Single-value overloads cast the setReference
 * result back to AnalyticalApplication; the Iterable and Supplier forms return this directly.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Traits and operations of a kos:AnalyticalApplication resource.
 * 
 */
public interface AnalyticalApplication extends
    KosStatefulResourceGenerator,
    AnalyticalResource,
    Resource
 {
// For kos:hasMemberAnalyticalResource

  default AnalyticalApplication hasMemberAnalyticalResource(AnalyticalResource reference) {
    return (AnalyticalApplication)setReference(KosTerms.hasMemberAnalyticalResource, reference);
  }

  default AnalyticalApplication hasMemberAnalyticalResource(org.apache.jena.rdf.model.Resource reference) {
    return (AnalyticalApplication)setReference(KosTerms.hasMemberAnalyticalResource, reference);
  }

  default AnalyticalApplication hasMemberAnalyticalResource(String reference) {
    return (AnalyticalApplication)setReference(KosTerms.hasMemberAnalyticalResource, reference);
  }

  default AnalyticalApplication hasMemberAnalyticalResource(Iterable<?> references) {
    // Each element goes to setReference in iteration order; an empty iterable adds nothing, while
    // a null one throws NullPointerException from forEach.
    references.forEach(ref -> setReference(KosTerms.hasMemberAnalyticalResource, ref));
    return this;
  }

  default AnalyticalApplication hasMemberAnalyticalResource(Supplier<?> supplier) {
    // A NullPointerException from the supplier or from setReference is swallowed and this is still
    // returned; other exceptions propagate.
    try {
      setReference(KosTerms.hasMemberAnalyticalResource, supplier.get());
    } catch (NullPointerException ex) {

    }
    return this;
  }
}
