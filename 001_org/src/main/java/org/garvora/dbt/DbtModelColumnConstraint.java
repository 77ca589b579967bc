/*
 * Declares a column constraint type with chaining builders for a textual constraint expression,
 * stored through setLiteral, and a constraint type, stored through setReference. Unlike the other
 * dbt types it extends only KosStatefulResourceGenerator, so the simple name Resource here is
 * Jena's. DbtModelColumnConstraintImpl.validate checks both properties: the expression at most
 * once and the type against the constraint-type class.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DbtModelColumnConstraint extends KosStatefulResourceGenerator {

  /**
   * @param constraintExpression
   * @return - this resource to allow chaining builder methods
   */
  default DbtModelColumnConstraint constraintExpression(String constraintExpression) {
    // The cast succeeds only if setLiteral's result implements DbtModelColumnConstraint.
    return (DbtModelColumnConstraint) setLiteral(DbtKosTerms.constraintExpression, constraintExpression);
  }

  default DbtModelColumnConstraint constraintExpression(Literal constraintExpression) {
    return (DbtModelColumnConstraint) setLiteral(DbtKosTerms.constraintExpression, constraintExpression);
  }

  default DbtModelColumnConstraint constraintExpression(Iterable constraintExpression) {
    constraintExpression.forEach(lit -> setLiteral(DbtKosTerms.constraintExpression, lit));
    return this;
  }

  /**
   * Any Throwable from get() or setLiteral, including NullPointerException from a null supplier,
   * is swallowed and the receiver returned.
   */
  default DbtModelColumnConstraint constraintExpression(Supplier constraintExpression) {
    try {
      setLiteral(DbtKosTerms.constraintExpression, constraintExpression.get());
      return this;
    } catch (NullPointerException ignored) {
      return this;
    } catch (Throwable err) {
      return this;
    }
  }

  /**

   * @param hasConstraintType
   * @return - this resource to allow chaining builder methods
   */
  default DbtModelColumnConstraint hasConstraintType(DbtKosTerms.DbtModelColumnConstraintTypeEnum hasConstraintType) {
    // The enum constant is handed directly to setReference, so constraint types can be picked from
    // DbtKosTerms.DbtModelColumnConstraintTypeEnum without building a resource first.
    return (DbtModelColumnConstraint) setReference(DbtKosTerms.hasConstraintType, hasConstraintType);
  }

  default DbtModelColumnConstraint hasConstraintType(Resource hasConstraintType) {
    return (DbtModelColumnConstraint) setReference(DbtKosTerms.hasConstraintType, hasConstraintType);
  }

  default DbtModelColumnConstraint hasConstraintType(String hasConstraintType) {
    return (DbtModelColumnConstraint) setReference(DbtKosTerms.hasConstraintType, hasConstraintType);
  }

  default DbtModelColumnConstraint hasConstraintType(Iterable hasConstraintType) {
    // Each element is linked in iteration order; since validate sets no cardinality limit, several
    // types may be attached.
    hasConstraintType.forEach(ref -> setReference(DbtKosTerms.hasConstraintType, ref));
    return this;
  }

  /**
   * Only NullPointerException is caught here, unlike the literal Supplier overload above, which
   * catches everything.
   */
  default DbtModelColumnConstraint hasConstraintType(Supplier hasConstraintType) {
    try {
      setReference(DbtKosTerms.hasConstraintType, hasConstraintType.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
