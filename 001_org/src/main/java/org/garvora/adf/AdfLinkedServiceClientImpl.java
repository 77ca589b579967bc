/*
 * A concrete linked-service client bound to a Jena Model and IRI under the AdfLinkedServiceClient
 * class term. validate checks its two reference properties against the AdfIntegrationRuntime and
 * AdfLinkedService class IRIs and throws KosValidationException with the error list if a check
 * fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfLinkedServiceClientImpl extends KosStatefulResourceGenerator.Impl implements AdfLinkedServiceClient {

  public AdfLinkedServiceClientImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfLinkedServiceClient);
  }

  @Override
  public AdfLinkedServiceClient validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // If this check fails, the usesLinkedService check is skipped, so errors receives nothing from
    // it.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/usesIntegrationRuntime", "https://open-kos.org/ext/kos-adf/AdfIntegrationRuntime", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/usesLinkedService", "https://open-kos.org/ext/kos-adf/AdfLinkedService", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
