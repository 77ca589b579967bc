/*
 * Gives a field resource chaining setters: fieldType as a literal through setLiteral, and
 * hasFormat and hasFormula as references through setReference, whose typed overloads take
 * SigmaFieldFormat and SigmaFieldFormula. Each property has overloads for a typed value, a Jena
 * value or string, an Iterable and a Supplier, all returning the field so calls can be chained.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

public interface SigmaField extends KosStatefulResourceGenerator, SigmaResource, Resource {

  default SigmaField fieldType(String literal) {
    return (SigmaField) this.setLiteral(SigmaKosTerms.fieldType, literal);
  }
  default SigmaField fieldType(Literal literal) {
    return (SigmaField) this.setLiteral(SigmaKosTerms.fieldType, literal);
  }
  default SigmaField fieldType(Iterable literals) {
    // Elements reach setLiteral as plain Object values, so the overload used is chosen at compile
    // time, not by each element's runtime type. An empty iterable makes no call.
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.fieldType, lit));
    return this;
  }
  default SigmaField fieldType(Supplier supplier) {
    try {
      // Every exception, including one thrown by the supplier itself, is swallowed, and the field
      // is returned either way.
      this.setLiteral(SigmaKosTerms.fieldType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  /**
   * The typed overload lets the compiler restrict the reference to SigmaFieldFormat; the Jena
   * Resource and String overloads accept any target.
   */
  default SigmaField hasFormat(SigmaFieldFormat reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormat, reference);
  }
  default SigmaField hasFormat(org.apache.jena.rdf.model.Resource reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormat, reference);
  }
  default SigmaField hasFormat(String reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormat, reference);
  }
  default SigmaField hasFormat(Iterable references) {
    references.forEach(ref -> this.setReference(SigmaKosTerms.hasFormat, ref));
    return this;
  }
  default SigmaField hasFormat(Supplier supplier) {
    try {
      // Only NullPointerException is caught here, so other failures from the supplier or from
      // setReference propagate to the caller.
      this.setReference(SigmaKosTerms.hasFormat, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    }
    return this;
  }

  default SigmaField hasFormula(SigmaFieldFormula reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormula, reference);
  }
  default SigmaField hasFormula(org.apache.jena.rdf.model.Resource reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormula, reference);
  }
  default SigmaField hasFormula(String reference) {
    return (SigmaField) this.setReference(SigmaKosTerms.hasFormula, reference);
  }
  default SigmaField hasFormula(Iterable references) {
    references.forEach(ref -> this.setReference(SigmaKosTerms.hasFormula, ref));
    return this;
  }
  default SigmaField hasFormula(Supplier supplier) {
    try {
      this.setReference(SigmaKosTerms.hasFormula, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    }
    return this;
  }
}
