package org.garvora.reltio;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.ReltioKosTerms;

/**
 * ReltioResource declares no constraints, so validate() always returns this.
 */
public class ReltioResourceImpl extends KosStatefulResourceGenerator.Impl
    implements ReltioResource {

  public ReltioResourceImpl(Model model, String iri) {
    super(model, iri, ReltioKosTerms.ReltioResource);
  }

  @Override
  public ReltioResource validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();

    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
