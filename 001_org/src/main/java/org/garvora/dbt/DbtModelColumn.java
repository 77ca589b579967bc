/*
 * Declares a dbt model column type with chaining builder methods that link it to column constraint
 * resources through DbtKosTerms.manifestsConstraint. Each overload accepts the constraint as a
 * typed object, Jena resource, String, Iterable or Supplier.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtModelColumn extends KosStatefulResourceGenerator, DbtResource, Resource {

  /**
   * @param manifestsConstraint
   * @return - this resource to allow chaining builder methods
   */
  default DbtModelColumn manifestsConstraint(DbtModelColumnConstraint manifestsConstraint) {
    // The cast succeeds only if setReference's result implements DbtModelColumn.
    return (DbtModelColumn) setReference(DbtKosTerms.manifestsConstraint, manifestsConstraint);
  }

  default DbtModelColumn manifestsConstraint(org.apache.jena.rdf.model.Resource manifestsConstraint) {
    return (DbtModelColumn) setReference(DbtKosTerms.manifestsConstraint, manifestsConstraint);
  }

  default DbtModelColumn manifestsConstraint(String manifestsConstraint) {
    return (DbtModelColumn) setReference(DbtKosTerms.manifestsConstraint, manifestsConstraint);
  }

  default DbtModelColumn manifestsConstraint(Iterable manifestsConstraint) {
    // Elements are linked one by one; a null Iterable throws NullPointerException from forEach.
    manifestsConstraint.forEach(ref -> setReference(DbtKosTerms.manifestsConstraint, ref));
    return this;
  }

  /**
   * A null supplier or null-related failure is ignored and the receiver returned; any other
   * exception propagates.
   */
  default DbtModelColumn manifestsConstraint(Supplier manifestsConstraint) {
    try {
      setReference(DbtKosTerms.manifestsConstraint, manifestsConstraint.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
