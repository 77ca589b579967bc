/*
 * Setter mixin for a Power BI table with two literal properties, sourceExpression (text) and
 * tableIsHidden (a Boolean flag), each with a plain, Literal, Iterable and Supplier overload
 * writing through setLiteral. It also extends Table, Resource and DataResource, so one object
 * carries their members too.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface PowerBITable extends KosStatefulResourceGenerator,Table,Resource,DataResource {

  default PowerBITable sourceExpression(String literal) {
      return (PowerBITable) this.setLiteral(PowerBiKosTerms.sourceExpression, literal);
  }

  default PowerBITable sourceExpression(Literal literal) {
      return (PowerBITable) this.setLiteral(PowerBiKosTerms.sourceExpression, literal);
  }

  default PowerBITable sourceExpression(Iterable literals) {
      literals.forEach(lit -> this.setLiteral(PowerBiKosTerms.sourceExpression, lit));
      return this;
  }

  /**
   * Any exception from supplier.get() or setLiteral is caught; this comes back whether or not a
   * value was written.
   */
  default PowerBITable sourceExpression(Supplier supplier) {
      try {
          this.setLiteral(PowerBiKosTerms.sourceExpression, supplier.get());
          return this;
      } catch (java.lang.NullPointerException _e) {
          return this;
      } catch (java.lang.Throwable _e) {
          return this;
      }
  }

  /**
   * Boxed Boolean, so a null can be passed; what setLiteral does with it is decided there.
   */
  default PowerBITable tableIsHidden(Boolean literal) {
      return (PowerBITable) this.setLiteral(PowerBiKosTerms.tableIsHidden, literal);
  }

  default PowerBITable tableIsHidden(Literal literal) {
      return (PowerBITable) this.setLiteral(PowerBiKosTerms.tableIsHidden, literal);
  }

  /**
   * Each element is written in iteration order; an empty Iterable leaves the property untouched.
   */
  default PowerBITable tableIsHidden(Iterable literals) {
      literals.forEach(lit -> this.setLiteral(PowerBiKosTerms.tableIsHidden, lit));
      return this;
  }

  /**
   * Same catch-all handling as the sourceExpression Supplier overload.
   */
  default PowerBITable tableIsHidden(Supplier supplier) {
      try {
          this.setLiteral(PowerBiKosTerms.tableIsHidden, supplier.get());
          return this;
      } catch (java.lang.NullPointerException _e) {
          return this;
      } catch (java.lang.Throwable _e) {
          return this;
      }
  }

}
