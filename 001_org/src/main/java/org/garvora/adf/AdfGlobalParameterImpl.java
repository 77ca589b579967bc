/*
 * A concrete global parameter bound to a Jena Model and IRI under the AdfGlobalParameter class
 * term.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfGlobalParameterImpl extends KosStatefulResourceGenerator.Impl implements AdfGlobalParameter {

  public AdfGlobalParameterImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfGlobalParameter);
  }

  @Override
  public AdfGlobalParameter validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // No checks run, so valid stays true, errors stays empty, and validate always returns this
    // without throwing.
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
