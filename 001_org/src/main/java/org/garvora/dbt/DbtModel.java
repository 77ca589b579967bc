/*
 * Extends the compiled, tabular, source and base dbt resource interfaces into a dbt model type. It
 * adds builder methods that link the model to its column resources through
 * DbtKosTerms.hasModelColumn.
 */
package org.garvora.dbt;

import java.util.function.Supplier;

import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface DbtModel extends KosStatefulResourceGenerator, DbtModelSource, DbtTabularResource, DbtResource, DbtCompiledResource, Resource {

  /**
   * Column instances of a given dbt model. 

   * @param hasModelColumn
   * @return - this resource to allow chaining builder methods
   */
  default DbtModel hasModelColumn(DbtModelColumn hasModelColumn) {
    // The cast holds only if setReference's result implements DbtModel.
    return (DbtModel) setReference(DbtKosTerms.hasModelColumn, hasModelColumn);
  }

  default DbtModel hasModelColumn(org.apache.jena.rdf.model.Resource hasModelColumn) {
    return (DbtModel) setReference(DbtKosTerms.hasModelColumn, hasModelColumn);
  }

  default DbtModel hasModelColumn(String hasModelColumn) {
    return (DbtModel) setReference(DbtKosTerms.hasModelColumn, hasModelColumn);
  }

  /**
   * Each column in the Iterable is linked in order; an empty one links nothing.
   */
  default DbtModel hasModelColumn(Iterable hasModelColumn) {
    hasModelColumn.forEach(ref -> setReference(DbtKosTerms.hasModelColumn, ref));
    return this;
  }

  /**
   * Only NullPointerException from get() or setReference is swallowed; other exceptions propagate.
   */
  default DbtModel hasModelColumn(Supplier hasModelColumn) {
    try {
      setReference(DbtKosTerms.hasModelColumn, hasModelColumn.get());
    } catch (NullPointerException ignored) {
    }
    return this;
  }
}
