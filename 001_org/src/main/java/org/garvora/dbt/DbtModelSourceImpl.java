/*
 * Implements DbtModelSource over a Jena model and IRI. validate checks that every hasFollowingStep
 * value is a DbtModel and throws KosValidationException when the check fails.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtModelSourceImpl extends KosStatefulResourceGenerator.Impl implements DbtModelSource {

  public DbtModelSourceImpl(Model model, String iri) {
    super(model, iri, DbtKosTerms.DbtModelSource);
  }

  @Override
  public DbtModelSource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
      // There is no cardinality limit, so a source may feed any number of following models.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/hasFollowingStep", "https://open-kos.org/ext/kos-dbt/DbtModel", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
