/*
 * A concrete linked service bound to a Jena Model and IRI under the AdfLinkedService class term.
 * validate checks connectionString and domain against the XML Schema string type IRI.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfLinkedServiceImpl extends KosStatefulResourceGenerator.Impl implements AdfLinkedService {

  public AdfLinkedServiceImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfLinkedService);
  }

  @Override
  public AdfLinkedService validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/connectionString", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/domain", "http://www.w3.org/2001/XMLSchema#string", errors);
    // Reached when either check fails. If connectionString fails, domain was never checked because
    // of the && short-circuit.
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
