/*
 * Setter mixin for one literal, embedUrl, with URI, Literal, Iterable and Supplier overloads that
 * all write through setLiteral under the PowerBiKosTerms.embedUrl property.
 */
package org.garvora.powerbi;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;

public interface PowerBIEmbeddableResource extends KosStatefulResourceGenerator {

  default PowerBIEmbeddableResource embedUrl(URI literal) {
      return (PowerBIEmbeddableResource) this.setLiteral(PowerBiKosTerms.embedUrl, literal);
  }

  default PowerBIEmbeddableResource embedUrl(Literal literal) {
      return (PowerBIEmbeddableResource) this.setLiteral(PowerBiKosTerms.embedUrl, literal);
  }

  /**
   * Each element is written in order through setLiteral; an empty Iterable writes nothing.
   */
  default PowerBIEmbeddableResource embedUrl(Iterable literals) {
      literals.forEach(lit -> this.setLiteral(PowerBiKosTerms.embedUrl, lit));
      return this;
  }

  /**
   * Any exception from the supplier or from setLiteral is caught, and this is returned either way.
   */
  default PowerBIEmbeddableResource embedUrl(Supplier supplier) {
      try {
          this.setLiteral(PowerBiKosTerms.embedUrl, supplier.get());
          return this;
      } catch (java.lang.NullPointerException _e) {
          return this;
      } catch (java.lang.Throwable _e) {
          return this;
      }
  }

}
