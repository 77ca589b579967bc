/*
 * Implements DbtModelColumnConstraint over a Jena model and IRI. validate checks the expression's
 * string datatype and single occurrence, then the constraint type's class, and throws
 * KosValidationException when one fails.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtModelColumnConstraintImpl extends KosStatefulResourceGenerator.Impl implements DbtModelColumnConstraint {

  public DbtModelColumnConstraintImpl(Model model, String iri) {
    super(model, iri, DbtKosTerms.DbtModelColumnConstraint);
  }

  @Override
  public DbtModelColumnConstraint validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
      // Checks short-circuit in order, so a datatype failure on constraintExpression skips the
      // cardinality check and the hasConstraintType check.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/constraintExpression", "http://www.w3.org/2001/XMLSchema#string", errors);
      valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt/constraintExpression", 1, errors);
      // hasConstraintType has only a class check and no cardinality limit.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/hasConstraintType", "https://open-kos.org/ext/kos-dbt/DbtModelColumnConstraintType", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
