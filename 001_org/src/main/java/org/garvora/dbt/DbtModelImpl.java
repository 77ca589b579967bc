/*
 * Implements DbtModel over a Jena model and IRI. validate checks only that hasModelColumn values
 * are model columns and throws KosValidationException on failure.
 */
package org.garvora.dbt;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtModelImpl extends KosStatefulResourceGenerator.Impl implements DbtModel {

  public DbtModelImpl(Model model, String iri) {
    super(model, iri, DbtKosTerms.DbtModel);
  }

  @Override
  public DbtModel validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
      // Properties inherited from DbtCompiledResource are not checked here.
      valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt/hasModelColumn", "https://open-kos.org/ext/kos-dbt/DbtModelColumn", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }
}
