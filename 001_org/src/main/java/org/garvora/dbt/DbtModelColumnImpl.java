/*
 * Implements DbtModelColumn over a Jena model and IRI. validate checks only that
 * manifestsConstraint values belong to the column-constraint class and throws
 * KosValidationException otherwise.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtModelColumnImpl extends KosStatefulResourceGenerator.Impl implements DbtModelColumn {

  public DbtModelColumnImpl(Model model, String iri) {
    super(model, iri, DbtKosTerms.DbtModelColumn);
  }

  @Override
  public DbtModelColumn validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
      // No cardinality check applies, so a column may carry any number of constraints.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/manifestsConstraint", "https://open-kos.org/ext/kos-dbt/DbtModelColumnConstraint", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
