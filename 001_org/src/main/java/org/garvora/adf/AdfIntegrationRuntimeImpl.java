/*
 * A concrete integration runtime bound to a Jena Model and IRI under the AdfIntegrationRuntime
 * class term. validate pairs each reference property with its expected class IRI and throws
 * KosValidationException if a check fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfIntegrationRuntimeImpl extends KosStatefulResourceGenerator.Impl implements AdfIntegrationRuntime {

  public AdfIntegrationRuntimeImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfIntegrationRuntime);
  }

  @Override
  public AdfIntegrationRuntime validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // hasSsisResource is checked only when this check passes, because && skips the second call
    // once valid is false.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasComputeResource", "https://open-kos.org/ext/kos-adf/ComputeResource", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hasSsisResource", "https://open-kos.org/ext/kos-adf/SsisResource", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
