/*
 * Gives a field formula chaining setters for four literal properties (formulaOp, formulaPath,
 * formulaType, formulaValue), set through setLiteral, and hasArgs, set through setReference. The
 * typed hasArgs overload takes another SigmaFieldFormula, so one formula can reference others.
 * Each property offers a direct, a Jena, an Iterable and a Supplier overload, all returning the
 * formula for chaining. Like SigmaFieldFormat, it extends only KosStatefulResourceGenerator.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;

public interface SigmaFieldFormula extends KosStatefulResourceGenerator {

  default SigmaFieldFormula formulaOp(String literal) {
    // The cast to SigmaFieldFormula throws ClassCastException unless setLiteral returns an object
    // implementing it.
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaOp, literal);
  }
  default SigmaFieldFormula formulaOp(Literal literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaOp, literal);
  }
  default SigmaFieldFormula formulaOp(Iterable literals) {
    // Makes one setLiteral call per element, each passed as a plain Object; an empty iterable
    // changes nothing.
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formulaOp, lit));
    return this;
  }
  default SigmaFieldFormula formulaOp(Supplier supplier) {
    try {
      // Exceptions from the supplier or from setLiteral are all dropped, and the formula is
      // returned either way.
      this.setLiteral(SigmaKosTerms.formulaOp, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaFieldFormula formulaPath(String literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaPath, literal);
  }
  default SigmaFieldFormula formulaPath(Literal literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaPath, literal);
  }
  default SigmaFieldFormula formulaPath(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formulaPath, lit));
    return this;
  }
  default SigmaFieldFormula formulaPath(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.formulaPath, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaFieldFormula formulaType(String literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaType, literal);
  }
  default SigmaFieldFormula formulaType(Literal literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaType, literal);
  }
  default SigmaFieldFormula formulaType(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formulaType, lit));
    return this;
  }
  default SigmaFieldFormula formulaType(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.formulaType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaFieldFormula formulaValue(String literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaValue, literal);
  }
  default SigmaFieldFormula formulaValue(Literal literal) {
    return (SigmaFieldFormula) this.setLiteral(SigmaKosTerms.formulaValue, literal);
  }
  default SigmaFieldFormula formulaValue(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.formulaValue, lit));
    return this;
  }
  default SigmaFieldFormula formulaValue(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.formulaValue, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  /**
   * The typed overload limits arguments to SigmaFieldFormula at compile time. The other overloads
   * accept any target, and validate later checks hasArgs against the SigmaFieldFormula term.
   */
  default SigmaFieldFormula hasArgs(SigmaFieldFormula reference) {
    return (SigmaFieldFormula) this.setReference(SigmaKosTerms.hasArgs, reference);
  }
  /**
   * Resource here is Jena's type, imported at the top of this file, whereas the other interfaces
   * import the kos Resource and write Jena's type out in full.
   */
  default SigmaFieldFormula hasArgs(Resource reference) {
    return (SigmaFieldFormula) this.setReference(SigmaKosTerms.hasArgs, reference);
  }
  default SigmaFieldFormula hasArgs(String reference) {
    return (SigmaFieldFormula) this.setReference(SigmaKosTerms.hasArgs, reference);
  }
  default SigmaFieldFormula hasArgs(Iterable references) {
    references.forEach(ref -> this.setReference(SigmaKosTerms.hasArgs, ref));
    return this;
  }
  default SigmaFieldFormula hasArgs(Supplier supplier) {
    try {
      // Only NullPointerException is caught, unlike in the literal suppliers above, so other
      // exceptions from the supplier or from setReference propagate.
      this.setReference(SigmaKosTerms.hasArgs, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    }
    return this;
  }
}
