/*
 * Gives a field format chaining setters for two literal properties, formatPattern and formatType,
 * each written through setLiteral with its SigmaKosTerms term. It extends only
 * KosStatefulResourceGenerator, not SigmaResource or the kos Resource type, so it does not carry
 * their methods.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;

public interface SigmaFieldFormat extends KosStatefulResourceGenerator {

  default SigmaFieldFormat formatPattern(String literal) {
    return (SigmaFieldFormat) this.setLiteral(SigmaKosTerms.formatPattern, literal);
  }
  default SigmaFieldFormat formatPattern(Literal literal) {
    return (SigmaFieldFormat) this.setLiteral(SigmaKosTerms.formatPattern, literal);
  }
  default SigmaFieldFormat formatPattern(Iterable literals) {
    // An empty iterable makes no setLiteral call, and a null one throws NullPointerException from
    // forEach.
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formatPattern, lit));
    return this;
  }
  default SigmaFieldFormat formatPattern(Supplier supplier) {
    try {
      // Failures from the supplier or from setLiteral are caught by the handlers below and never
      // reach the caller; this is returned regardless.
      this.setLiteral(SigmaKosTerms.formatPattern, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaFieldFormat formatType(String literal) {
    return (SigmaFieldFormat) this.setLiteral(SigmaKosTerms.formatType, literal);
  }
  default SigmaFieldFormat formatType(Literal literal) {
    return (SigmaFieldFormat) this.setLiteral(SigmaKosTerms.formatType, literal);
  }
  default SigmaFieldFormat formatType(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formatType, lit));
    return this;
  }
  default SigmaFieldFormat formatType(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.formatType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }
}
