/*
 * Gives a data-element resource chaining setters for four literal properties (elementType,
 * elementVizualizationType, query, queryError), written with setLiteral, and one reference
 * property, containsField, written with setReference. Every property offers overloads for a direct
 * value, a Jena value, an Iterable of values and a Supplier, and each returns the element for
 * chaining. SigmaDataElementImpl.validate later requires at least one containsField value and
 * checks the types of all five properties.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

public interface SigmaDataElement extends KosStatefulResourceGenerator, SigmaResource, Resource {

  default SigmaDataElement elementType(String literal) {
    // The cast throws ClassCastException unless setLiteral returns an object implementing
    // SigmaDataElement; every single-value overload in this interface depends on the same thing.
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.elementType, literal);
  }
  default SigmaDataElement elementType(Literal literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.elementType, literal);
  }
  default SigmaDataElement elementType(Iterable literals) {
    // Makes one setLiteral call per element; an empty iterable makes no call and changes nothing.
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.elementType, lit));
    return this;
  }
  default SigmaDataElement elementType(Supplier supplier) {
    try {
      // Any exception from the supplier or from setLiteral is caught and dropped, so the caller
      // gets this back either way.
      this.setLiteral(SigmaKosTerms.elementType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaDataElement elementVizualizationType(String literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.elementVizualizationType, literal);
  }
  default SigmaDataElement elementVizualizationType(Literal literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.elementVizualizationType, literal);
  }
  default SigmaDataElement elementVizualizationType(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.elementVizualizationType, lit));
    return this;
  }
  default SigmaDataElement elementVizualizationType(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.elementVizualizationType, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaDataElement query(String literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.query, literal);
  }
  default SigmaDataElement query(Literal literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.query, literal);
  }
  default SigmaDataElement query(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.query, lit));
    return this;
  }
  default SigmaDataElement query(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.query, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  default SigmaDataElement queryError(String literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.queryError, literal);
  }
  default SigmaDataElement queryError(Literal literal) {
    return (SigmaDataElement) this.setLiteral(SigmaKosTerms.queryError, literal);
  }
  default SigmaDataElement queryError(Iterable literals) {
    literals.forEach(lit -> this.setLiteral(SigmaKosTerms.queryError, lit));
    return this;
  }
  default SigmaDataElement queryError(Supplier supplier) {
    try {
      this.setLiteral(SigmaKosTerms.queryError, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    } catch (Throwable t) {
      // ignore
    }
    return this;
  }

  /**
   * The SigmaField, Jena Resource and String overloads all forward their argument unchanged to
   * setReference; only this typed overload limits the target to SigmaField at compile time.
   */
  default SigmaDataElement containsField(SigmaField reference) {
    return (SigmaDataElement) this.setReference(SigmaKosTerms.containsField, reference);
  }
  default SigmaDataElement containsField(org.apache.jena.rdf.model.Resource reference) {
    return (SigmaDataElement) this.setReference(SigmaKosTerms.containsField, reference);
  }
  default SigmaDataElement containsField(String reference) {
    return (SigmaDataElement) this.setReference(SigmaKosTerms.containsField, reference);
  }
  default SigmaDataElement containsField(Iterable references) {
    // The raw Iterable hands each element to the lambda as a plain Object. So which setReference
    // overload runs is fixed at compile time, not chosen by each element's runtime type.
    references.forEach(ref -> this.setReference(SigmaKosTerms.containsField, ref));
    return this;
  }
  default SigmaDataElement containsField(Supplier supplier) {
    try {
      // Unlike the literal suppliers above, only NullPointerException is caught here, so any other
      // exception from the supplier or from setReference reaches the caller.
      this.setReference(SigmaKosTerms.containsField, supplier.get());
    } catch (NullPointerException e) {
      // ignore
    }
    return this;
  }
}
