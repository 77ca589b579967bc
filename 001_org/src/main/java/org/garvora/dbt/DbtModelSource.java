/*
 * Declares a source of dbt models with chaining builders that link it to downstream models through
 * DbtKosTerms.hasFollowingStep. Because it extends only KosStatefulResourceGenerator, Resource
 * here is Jena's type.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DbtModelSource extends KosStatefulResourceGenerator {

  /**
   * Models which use the specified Model in forward causation.

   * @param hasFollowingStep
   * @return - this resource to allow chaining builder methods
   */
  default DbtModelSource hasFollowingStep(DbtModel hasFollowingStep) {
    // The cast succeeds only if setReference's result implements DbtModelSource.
    return (DbtModelSource) setReference(DbtKosTerms.hasFollowingStep, hasFollowingStep);
  }

  default DbtModelSource hasFollowingStep(Resource hasFollowingStep) {
    return (DbtModelSource) setReference(DbtKosTerms.hasFollowingStep, hasFollowingStep);
  }

  default DbtModelSource hasFollowingStep(String hasFollowingStep) {
    return (DbtModelSource) setReference(DbtKosTerms.hasFollowingStep, hasFollowingStep);
  }

  default DbtModelSource hasFollowingStep(Iterable hasFollowingStep) {
    // Each downstream model is linked in iteration order; an empty Iterable links none.
    hasFollowingStep.forEach(ref -> setReference(DbtKosTerms.hasFollowingStep, ref));
    return this;
  }

  /**
   * Only NullPointerException is swallowed; other exceptions from get() or setReference propagate.
   */
  default DbtModelSource hasFollowingStep(Supplier hasFollowingStep) {
    try {
      setReference(DbtKosTerms.hasFollowingStep, hasFollowingStep.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
