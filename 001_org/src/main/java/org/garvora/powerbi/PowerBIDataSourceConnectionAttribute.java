/*
 * Chainable setters that write an attribute name and an attribute value as literals on the
 * resource held by KosStatefulResourceGenerator, each under its own PowerBiKosTerms property. Each
 * property has four overloads: a plain String, a ready Jena Literal, an Iterable whose elements
 * are all written, and a Supplier read once. Every overload ends in setLiteral, so how a value is
 * stored, and whether a repeat adds or replaces, is decided there.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;

public interface PowerBIDataSourceConnectionAttribute extends KosStatefulResourceGenerator {

  /**
   * The cast keeps the return type as this interface, so calls can chain straight into the other
   * setters.
   */
  default PowerBIDataSourceConnectionAttribute attributeName(String literal) {
      return (PowerBIDataSourceConnectionAttribute) this.setLiteral(PowerBiKosTerms.attributeName, literal);
  }

  default PowerBIDataSourceConnectionAttribute attributeName(Literal literal) {
      return (PowerBIDataSourceConnectionAttribute) this.setLiteral(PowerBiKosTerms.attributeName, literal);
  }

  /**
   * forEach hands each element of the raw Iterable to setLiteral in order; an empty one writes
   * nothing and a null one throws NullPointerException.
   */
  default PowerBIDataSourceConnectionAttribute attributeName(Iterable literals) {
      literals.forEach(lit -> this.setLiteral(PowerBiKosTerms.attributeName, lit));
      return this;
  }

  /**
   * Any exception thrown by supplier.get() or by setLiteral is caught and dropped, so this is
   * returned whether or not a value was written.
   */
  default PowerBIDataSourceConnectionAttribute attributeName(Supplier supplier) {
      try {
          this.setLiteral(PowerBiKosTerms.attributeName, supplier.get());
          return this;
      } catch (java.lang.NullPointerException _e) {
          return this;
      } catch (java.lang.Throwable _e) {
          return this;
      }
  }

  default PowerBIDataSourceConnectionAttribute attributeValue(String literal) {
      return (PowerBIDataSourceConnectionAttribute) this.setLiteral(PowerBiKosTerms.attributeValue, literal);
  }

  default PowerBIDataSourceConnectionAttribute attributeValue(Literal literal) {
      return (PowerBIDataSourceConnectionAttribute) this.setLiteral(PowerBiKosTerms.attributeValue, literal);
  }

  default PowerBIDataSourceConnectionAttribute attributeValue(Iterable literals) {
      literals.forEach(lit -> this.setLiteral(PowerBiKosTerms.attributeValue, lit));
      return this;
  }

  default PowerBIDataSourceConnectionAttribute attributeValue(Supplier supplier) {
      try {
          this.setLiteral(PowerBiKosTerms.attributeValue, supplier.get());
          return this;
      } catch (java.lang.NullPointerException _e) {
          return this;
      } catch (java.lang.Throwable _e) {
          return this;
      }
  }

}
