/*
 * A concrete dataflow transformation bound to a Jena Model and IRI under the
 * AdfDataflowTransformation class term. Its validate checks the two relations that have declared
 * ranges and throws KosValidationException if a check fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfDataflowTransformationImpl extends KosStatefulResourceGenerator.Impl implements AdfDataflowTransformation {

  public AdfDataflowTransformationImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfDataflowTransformation);
  }

  @Override
  public AdfDataflowTransformation validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // The && short-circuits, so the second check is skipped once the first fails. exportsDataTo
    // and importsDataFrom are not checked here.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/containsTransformation", "https://open-kos.org/ext/kos-adf/AdfDataflowTransformation", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasTransformationType", "https://open-kos.org/ext/kos-adf/TransformationType", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
